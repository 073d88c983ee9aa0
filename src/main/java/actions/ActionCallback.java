package actions;

import app.thermometer.ui.IntroClickListener;
import app.thermometer.ui.RoomClickListener;

import handlers.ResultHandler;

/**
 * Mode 1 (IntroClickListener): leaves the intro for the main screen. Mode 2 (RoomClickListener):
 * the retry's forced weather refresh.
 */
public final class ActionCallback implements callbacks.ActionCallback {
    public final int mode;
    public final Object target;

    public ActionCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void perform() {
        if (mode == 1) {
            new ResultHandler(4, (IntroClickListener) target).perform();
        } else {
            ((RoomClickListener) target).activity.refreshWeatherData(true);
        }
    }

    public final void invoke() {
        perform();
    }
}
