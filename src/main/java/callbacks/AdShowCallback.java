package callbacks;

import androidx.activity.result.h_2;

import fullscreen.FullScreenAd;

/**
 * Mode 1: when the interstitial closes, the helper drops it, runs the action and loads the next.
 */
public final class AdShowCallback implements FullScreenAd.Callback {
    public final h_2 helper;
    public final ActionCallback action;

    public AdShowCallback(h_2 helper, ActionCallback action, int mode) {
        this.helper = helper;
        this.action = action;
    }

    @Override
    public final void onDismissed() {
        helper.o = null;
        action.perform();
        helper.c();
    }
}
