package androidx.activity.result;

import android.app.Activity;
import android.content.Context;

import banner.BannerError;
import banner.BannerListener;
import callbacks.ActionCallback;
import callbacks.AdShowCallback;
import fullscreen.FullScreenAd;

/**
 * The interstitial helper, one per process: n is the screen it was last asked from, o the loaded
 * ad or null.
 */
public final class h_2 extends BannerListener {
    private static h_2 instance;

    public Object n;
    public Object o;

    public static synchronized h_2 b(Context context) {
        if (instance == null) {
            instance = new h_2();
        }
        instance.n = context;
        return instance;
    }

    /** Loads an interstitial into o. */
    public final void c() {
        FullScreenAd.load((Context) n, this);
    }

    @Override
    public final void onFailed(BannerError error) {
        o = null;
    }

    /** Shows the loaded ad and runs the action when it closes; with none, runs it at once. */
    public final void d(ActionCallback action) {
        FullScreenAd ad = (FullScreenAd) o;
        if (ad != null) {
            ad.setCallback(new AdShowCallback(this, action, 1));
            ad.show((Activity) n);
        } else {
            action.perform();
            c();
        }
    }
}
