package callbacks;

import app.ads.InterstitialHelper;

import fullscreen.FullScreenAd;

/**
 * Mode 1: when the interstitial closes, the helper drops it, runs the action and loads the next.
 */
public final class AdShowCallback implements FullScreenAd.Callback {
    public final InterstitialHelper helper;
    public final ActionCallback action;

    public AdShowCallback(InterstitialHelper helper, ActionCallback action, int mode) {
        this.helper = helper;
        this.action = action;
    }

    @Override
    public final void onDismissed() {
        helper.ad = null;
        action.perform();
        helper.load();
    }
}
