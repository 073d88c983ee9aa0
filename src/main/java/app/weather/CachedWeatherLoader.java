/*
 * Decides on load whether the weather activity needs a network reload. With a stored city whose
 * cached current weather is over an hour old, it calls loadWeather; otherwise it only stops the
 * refresh spinner. It also routes five-day item taps through an interstitial ad.
 */
package app.weather;

import app.broadcast.WeatherBroadcastTask;
import app.ads.InterstitialHelper;

import items.ForecastItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirodex.temperature.model.CityInfo;
import com.brirodex.temperature.model.db.FiveDayWeather;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import loaders.Loader;
import refresh.LoadCallback;

public final class CachedWeatherLoader implements LoadCallback, Loader {
    public final WeatherActivity activity;

    public CachedWeatherLoader(final WeatherActivity activity) {
        this.activity = activity;
    }

    public final void onFiveDayItem(final ForecastItem forecastItem) {
        InterstitialHelper.getInstance(this.activity).show(new WeatherBroadcastTask(this, 15, (FiveDayWeather) forecastItem));
    }

    // Reloads the stored city's weather when the cached current weather is older than an hour.
    @Override
    public final void onLoad() {
        this.activity.cityInfo = (CityInfo) this.activity.prefStore.get("city-info", CityInfo.class, null);
        if (this.activity.cityInfo != null) {
            // 3600000 ms is one hour. A missing timestamp reads as 0, so a stored city with no
            // saved time always reloads.
            if (System.currentTimeMillis() - (Long) this.activity.prefStore.get("last-stored-current", Long.class, 0L) > 3600000) {
                this.activity.loadWeather(this.activity.cityInfo.getName(), false);
            } else {
                ((SwipeRefreshLayout) this.activity.binding.swipeRefresh).setRefreshing(false);
            }
        } else {
            ((SwipeRefreshLayout) this.activity.binding.swipeRefresh).setRefreshing(false);
        }
    }
}
