/*
 * Receives the result of a single weather request and writes it to the screen or the local stores,
 * according to mode. Mode 0 reads a current-weather response for RoomActivity, showing and saving
 * temperature, humidity and icon. Mode 1 replaces the stored multi-day list and ends the swipe
 * refresh, and any other mode refills the five-day and hourly stores of WeatherActivity. Errors
 * are routed by the same mode, and the activity must be the subclass the mode expects or the casts
 * fail.
 */
package app.thermometer.ui;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirodex.temperature.model.common.WeatherItem;
import com.brirodex.temperature.model.currentweather.CurrentWeatherResponse;
import com.brirodex.temperature.model.daysweather.ListItem;
import com.brirodex.temperature.model.daysweather.MultipleDaysWeatherResponse;
import com.brirodex.temperature.model.db.FiveDayWeather;
import com.brirodex.temperature.model.db.ItemHourlyDB;
import com.brirodex.temperature.model.db.MultipleDaysWeather;
import com.brirodex.temperature.model.fivedayweather.FiveDayResponse;
import com.brirodex.temperature.model.fivedayweather.ItemHourly;
import com.brirodex.temperature.room.RoomActivity;
import com.brirodex.temperature.weather.ui.activity.BaseActivity;
import com.brirodex.temperature.weather.ui.activity.MultipleDaysActivity;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import service.UnitConverter;
import disposables.DisposableSingleCallback;
import core.AppState;
import model.TemperatureUnit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import retrofit2.HttpException;

public final class WeatherResultObserver extends DisposableSingleCallback {
    /**
     * Selects both the response type and the activity subclass in both callbacks: 0 is
     * RoomActivity, 1 is MultipleDaysActivity, and any other value is WeatherActivity.
     */
    public final int mode;

    public final BaseActivity activity;


    public WeatherResultObserver(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        BaseActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                CurrentWeatherResponse result = (CurrentWeatherResponse) obj;

                // The API temperature is taken as Kelvin and converted to the unit chosen in
                // AppState.temperatureUnit.
                double temp = result.getMain().getTemp();
                TemperatureUnit fromUnit = TemperatureUnit.KELVIN;
                TemperatureUnit toUnit = AppState.temperatureUnit;

                double rawTemperature = UnitConverter.convert(temp, fromUnit, toUnit);
                float temperature = (float) rawTemperature;
                // Rounded to the nearest whole number, so 64.5 becomes 65.
                int humidity = Math.round(result.getMain().getHumidity());
                String weatherIcon = "";
                WeatherItem weatherItem;
                // Only the first weather entry supplies the icon. A null or empty list leaves it
                // as the empty string.
                if (result.getWeather() != null && !result.getWeather().isEmpty()
                        && (weatherItem = (WeatherItem) result.getWeather().get(0)) != null) {
                    weatherIcon = weatherItem.getIcon();
                }

                String icon = weatherIcon;

                ((RoomActivity) activity).updateWeatherView(icon, humidity, temperature);

                // The values shown are also kept in AppState and saved, with the current time as
                // lastUpdate.
                AppState.weatherTemperature = temperature;
                AppState.humidity = humidity;
                AppState.iconCode = icon;
                AppState.lastUpdate = Calendar.getInstance().getTime();
                AppState.save((RoomActivity) activity);

                break;

            case 1:
                MultipleDaysWeatherResponse multiple = (MultipleDaysWeatherResponse) obj;
                MultipleDaysActivity multipleDaysActivity = (MultipleDaysActivity) activity;

                // The store is emptied first, so the new days replace the old rows instead of
                // being added to them.
                multipleDaysActivity.weatherBox.removeAll();
                Iterator listIterator = multiple.getList().iterator();

                while (listIterator.hasNext()) {
                    ListItem listItem = (ListItem) listIterator.next();
                    MultipleDaysWeather multipleDaysWeather = new MultipleDaysWeather();
                    multipleDaysWeather.setDt(listItem.getDt());
                    multipleDaysWeather.setMaxTemp(listItem.getTemp().getMax());
                    multipleDaysWeather.setMinTemp(listItem.getTemp().getMin());
                    multipleDaysWeather.setTemp(listItem.getTemp().getDay());
                    multipleDaysWeather.setHumidity(listItem.getHumidity());
                    multipleDaysWeather.setWeatherId(((WeatherItem) listItem.getWeather().get(0)).getId());
                    multipleDaysActivity.weatherBox.put(multipleDaysWeather);
                }

                multipleDaysActivity.preferences.put(System.currentTimeMillis(), "last-stored-multiple-days");
                ((SwipeRefreshLayout) multipleDaysActivity.binding.swipeRefreshLayout).setRefreshing(false);

                break;

            default:
                FiveDayResponse five = (FiveDayResponse) obj;
                WeatherActivity weatherActivity = (WeatherActivity) activity;

                // Both stores are cleared before refilling, so days and hours from an earlier
                // response do not remain.
                if (!weatherActivity.fiveDayBox.isEmpty()) {
                    weatherActivity.fiveDayBox.removeAll();
                }

                if (!weatherActivity.hourlyBox.isEmpty()) {
                    weatherActivity.hourlyBox.removeAll();
                }

                Iterator dayIterator = weatherActivity.fiveDayWeathers.iterator();

                while (dayIterator.hasNext()) {
                    FiveDayWeather fiveDayWeather = (FiveDayWeather) dayIterator.next();

                    // put returns the key of the stored day, and each matching hour saves it as
                    // fiveDayWeatherId to link the hour to its day.
                    long currDayKey = weatherActivity.fiveDayBox.put(fiveDayWeather);
                    // The whole hourly list is scanned once per day, so the work is days times
                    // hours.
                    List<ItemHourly> listCopy = new ArrayList(five.getList());
                    Iterator hourIterator = listCopy.iterator();

                    while (hourIterator.hasNext()) {
                        ItemHourly itemHourly = (ItemHourly) hourIterator.next();
                        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                        // dt is treated as seconds and multiplied by 1000 to match the millisecond
                        // day bounds.
                        cal.setTimeInMillis(1000L * (long) itemHourly.getDt());
                        // An hour belongs to a day when start < time <= end, so an hour exactly on
                        // a boundary goes to the earlier day. For start 0 and end 86400000, an
                        // hour at 86400000 stays with this day.
                        if (cal.getTimeInMillis() <= fiveDayWeather.getTimestampEnd() && cal.getTimeInMillis() > fiveDayWeather.getTimestampStart()) {
                            ItemHourlyDB itemHourlyDB = new ItemHourlyDB();
                            itemHourlyDB.setDt(itemHourly.getDt());
                            itemHourlyDB.setFiveDayWeatherId(currDayKey);
                            itemHourlyDB.setTemp(itemHourly.getMain().getTemp());
                            itemHourlyDB.setWeatherCode(((WeatherItem) itemHourly.getWeather().get(0)).getId());
                            weatherActivity.hourlyBox.put(itemHourlyDB);
                        }
                    }
                }

        }

    }

    @Override
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                try {
                    // Any exception from this cast or from handleRequestError is caught, and only
                    // the original error is printed. A non-HTTP failure is therefore logged rather
                    // than handled.
                    HttpException httpException = (HttpException) e;
                    RoomActivity.handleRequestError((RoomActivity) this.activity, httpException);
                } catch (Exception exception) {
                    e.printStackTrace();
                    break;
                }

                break;

            // Mode 1 stops the refresh spinner even on failure, so the screen leaves its loading
            // state, and it logs the message.
            case 1:
                ((SwipeRefreshLayout)((MultipleDaysActivity) activity).binding.swipeRefreshLayout).setRefreshing(false);
                Log.e("MainActivity", "onError: " + e.getMessage());
                break;

            // Errors for the five-day request are only printed, and both stores keep their current
            // contents.
            default:
                e.printStackTrace();
        }

    }
}
