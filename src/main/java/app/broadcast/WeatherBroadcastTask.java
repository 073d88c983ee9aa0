package app.broadcast;

import app.weather.CachedWeatherLoader;

import callbacks.ActionCallback;

import com.brirodex.temperature.model.db.FiveDayWeather;

/**
 * Runs after the interstitial of a five-day row click (mode 15): the hourly screen for that day.
 */
public final class WeatherBroadcastTask implements ActionCallback {
    public final CachedWeatherLoader loader;
    public final FiveDayWeather day;

    public WeatherBroadcastTask(CachedWeatherLoader loader, int mode, FiveDayWeather day) {
        this.loader = loader;
        this.day = day;
    }

    @Override
    public final void perform() {
        this.loader.activity.openHourly(this.day);
    }
}
