// Stand-in for the ad SDK's full-screen (interstitial and app-open) ad: none ever loads, so no
// instance exists and show() and setCallback() are never reached.
package fullscreen;

import android.app.Activity;
import android.content.Context;

import banner.BannerError;
import banner.BannerListener;

public final class FullScreenAd {
    /** Told when the ad is closed. */
    public interface Callback {
        void onDismissed();
    }

    private FullScreenAd() {
    }

    /** Requests an ad; there is never a fill, so the listener hears a failure. */
    public static void load(Context context, BannerListener listener) {
        listener.onFailed(new BannerError());
    }

    public final void setCallback(Callback callback) {
    }

    public final void show(Activity activity) {
    }
}
