/*
 * Receives the current-weather response and stores a single CurrentWeather row through weatherDao.
 * It saves the store time and the city in prefStore, shows "name, country" in the toolbar and
 * stops the refresh spinner. The saved time and city are what CachedWeatherLoader reads to decide
 * on a reload.
 */
package app.weather;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.prefs.PreferenceStore;

import com.brirodex.temperature.model.CityInfo;
import com.brirodex.temperature.model.common.WeatherItem;
import com.brirodex.temperature.model.currentweather.CurrentWeatherResponse;
import com.brirodex.temperature.model.db.CurrentWeather;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import retrofit2.HttpException;

import disposables.DisposableSingleCallback;

import views.ViewHolder;

public final class CurrentWeatherCallback extends DisposableSingleCallback {
    public final WeatherActivity activity;
    public final boolean refreshRequested;

    public CurrentWeatherCallback(final WeatherActivity activity, final boolean refreshRequested) {
        this.activity = activity;
        this.refreshRequested = refreshRequested;
    }

    @Override
    public final void onError(final Throwable t) {
        ((SwipeRefreshLayout) this.activity.binding.swipeRefresh).setRefreshing(false);
        try {
            // The cast fails for non-HTTP errors. That ClassCastException, like any exception
            // thrown by handleError, is caught, and only the original error is printed.
            WeatherActivity.handleError(this.activity, (HttpException) t);
        } catch (Exception ex) {
            t.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        final CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) o;
        // Set before the data is stored; WeatherUiUpdater checks this flag to choose animated text
        // changes.
        this.activity.hasCurrentWeather = true;
        final CurrentWeather weatherDB = new CurrentWeather();
        weatherDB.setTemp(currentWeatherResponse.getMain().getTemp());
        weatherDB.setHumidity(currentWeatherResponse.getMain().getHumidity());
        // Only the first weather condition is kept. An empty weather list throws here, before the
        // row or the timestamp is stored.
        weatherDB.setDescription(((WeatherItem) currentWeatherResponse.getWeather().get(0)).getDescription());
        weatherDB.setMain(((WeatherItem) currentWeatherResponse.getWeather().get(0)).getMain());
        weatherDB.setWeatherId(((WeatherItem) currentWeatherResponse.getWeather().get(0)).getId());
        weatherDB.setWindDeg(currentWeatherResponse.getWind().getDeg());
        weatherDB.setWindSpeed(currentWeatherResponse.getWind().getSpeed());
        weatherDB.setStoreTimestamp(System.currentTimeMillis());
        // This is a second currentTimeMillis call, so it can differ slightly from the row's store
        // timestamp.
        this.activity.prefStore.put(System.currentTimeMillis(), "last-stored-current");
        // The table is cleared before the insert whenever it holds data, so the new row replaces
        // whatever was stored.
        if (!this.activity.weatherDao.isEmpty()) {
            this.activity.weatherDao.clear();
            this.activity.weatherDao.insert(weatherDB);
        } else {
            this.activity.weatherDao.insert(weatherDB);
        }
        final CityInfo cityInfo = new CityInfo();
        cityInfo.setCountry(currentWeatherResponse.getSys().getCountry());
        cityInfo.setId(currentWeatherResponse.getId());
        cityInfo.setName(currentWeatherResponse.getName());
        this.activity.cityInfo = cityInfo;
        this.activity.prefStore.put(cityInfo, "city-info");
        ((AppCompatTextView) ((ViewHolder) this.activity.binding.toolbar).primaryView).setText(cityInfo.getName() + ", " + cityInfo.getCountry());
        ((SwipeRefreshLayout) this.activity.binding.swipeRefresh).setRefreshing(false);
        if (this.refreshRequested) {
            // On a requested refresh, the saved five-day timestamp is deleted, and only when the
            // key exists.
            final PreferenceStore prefStore = this.activity.prefStore;
            if (prefStore.preferences.contains("last-stored-multiple-days")) {
                prefStore.editor.remove("last-stored-multiple-days").apply();
            }
        }
    }
}
