package app.ads;

import android.app.Activity;
import android.content.Context;

import banner.BannerError;
import banner.BannerListener;
import callbacks.ActionCallback;
import callbacks.AdShowCallback;
import fullscreen.FullScreenAd;

/**
 * The interstitial helper, one per process: context is the screen it was last asked from, ad the
 * loaded ad or null.
 */
public final class InterstitialHelper extends BannerListener {
    private static InterstitialHelper instance;

    public Context context;
    public FullScreenAd ad;

    public static synchronized InterstitialHelper getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialHelper();
        }
        instance.context = context;
        return instance;
    }

    /** Loads an interstitial into ad. */
    public final void load() {
        FullScreenAd.load(context, this);
    }

    @Override
    public final void onFailed(BannerError error) {
        ad = null;
    }

    /** Shows the loaded ad and runs the action when it closes; with none, runs it at once. */
    public final void show(ActionCallback action) {
        if (ad != null) {
            ad.setCallback(new AdShowCallback(this, action, 1));
            ad.show((Activity) context);
        } else {
            action.perform();
            load();
        }
    }
}
