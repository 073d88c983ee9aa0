// Stand-in for the ad SDK's initialisation listener: marks the initializer as done.
package client;

public final class InitListener {
    private final AdsInitializer initializer;

    public InitListener(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    final void onInitialized() {
        synchronized (initializer.stateLock) {
            initializer.initializing = false;
            initializer.initialized = true;
        }
    }
}
