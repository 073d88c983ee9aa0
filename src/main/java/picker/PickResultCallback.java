package picker;

import app.weather.ClickHandler;

import callbacks.ActionCallback;

/**
 * Runs after the interstitial of ClickHandler's default action (mode 9): the hourly screen for
 * today, the city screen's currentFiveDay.
 */
public final class PickResultCallback implements ActionCallback {
    public final ClickHandler handler;

    public PickResultCallback(int mode, ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void perform() {
        this.handler.activity.openHourly(this.handler.activity.currentFiveDay);
    }
}
