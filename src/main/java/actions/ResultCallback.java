package actions;

import android.content.Intent;

import app.weather.ClickHandler;

import callbacks.ActionCallback;

import com.brirodex.temperature.weather.ui.activity.MultipleDaysActivity;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

/**
 * Mode 5 is the city screen's native-ad callback and shows nothing; mode 6 runs after
 * ClickHandler 4's interstitial and opens the multi-day screen for the city shown.
 */
public final class ResultCallback implements ActionCallback {
    public final int mode;
    public final Object value;

    public ResultCallback(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void perform() {
        if (this.mode == 6) {
            WeatherActivity activity = ((ClickHandler) this.value).activity;
            Intent intent = new Intent(activity, MultipleDaysActivity.class);
            intent.putExtra("city", activity.cityInfo != null ? activity.cityInfo.getName() : null);
            activity.startActivity(intent);
        }
    }
}
