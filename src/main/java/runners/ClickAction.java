package runners;

import callbacks.ActionCallback;
import widget.ActionDispatcher;

/**
 * Runs after the interstitial; mode 2 (the only one used) does what ActionDispatcher type 2
 * does with the same RoomClickListener: open WeatherActivity.
 */
public final class ClickAction implements ActionCallback {
    public final int mode;
    public final Object value;

    public ClickAction(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void perform() {
        new ActionDispatcher(mode, value).perform();
    }
}
