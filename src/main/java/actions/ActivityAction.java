package actions;

import android.app.Activity;

import callbacks.ActionCallback;

/**
 * Runs after the interstitial on a screen. Mode 3 follows the help dialog of the settings, which
 * is already on screen, so it has nothing more to do.
 */
public final class ActivityAction implements ActionCallback {

    public ActivityAction(int mode, Activity activity) {
    }

    @Override
    public final void perform() {
    }
}
