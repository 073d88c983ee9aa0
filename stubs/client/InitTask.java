// Stand-in for the ad SDK's task that initialises on a background thread.
package client;

import android.content.Context;

public final class InitTask implements Runnable {
    private final AdsInitializer initializer;
    private final Context context;

    public InitTask(AdsInitializer initializer, Context context, int mode) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        initializer.startInitialization(context);
    }
}
