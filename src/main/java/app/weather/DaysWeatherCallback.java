/*
 * Turns a multi-day forecast response into FiveDayWeather entries on the activity, one per list
 * item. Each entry gets a color pair and the local-day time window for its position. Afterwards it
 * requests a forecast for the same query in metric units, with the activity's language and API
 * key. That request runs on the worker scheduler and delivers to a WeatherResultObserver on the
 * main thread, and the observer is then registered with the activity's disposables.
 */
package app.weather;

import app.thermometer.ui.WeatherResultObserver;

import reactive.WorkScheduler;
import reactive.SingleSource;

import com.brirodex.temperature.utils.Utils;
import com.brirodex.temperature.model.common.WeatherItem;
import com.brirodex.temperature.model.daysweather.ListItem;
import com.brirodex.temperature.model.daysweather.MultipleDaysWeatherResponse;
import com.brirodex.temperature.model.db.FiveDayWeather;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import data.ForecastRepository;
import mainthread.AndroidSchedulers;
import schedulers.SchedulerPool;
import observers.ObserveOnObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import disposables.DisposableSingleCallback;
import retrofit2.HttpException;

public final class DaysWeatherCallback extends DisposableSingleCallback {
    public final WeatherActivity activity;
    public final String query;

    public DaysWeatherCallback(final WeatherActivity activity, final String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void onError(final Throwable t) {
        try {
            // A refused request is shown as CurrentWeatherCallback shows it; any other error is
            // only printed.
            WeatherActivity.handleError(this.activity, (HttpException) t);
        } catch (Exception ex) {
            t.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        final MultipleDaysWeatherResponse multipleDaysWeatherResponse = (MultipleDaysWeatherResponse) o;
        final int requestCode = WeatherActivity.requestCode;
        final WeatherActivity activity = this.activity;
        final int n = 0;
        // A fresh list replaces any earlier result, so entries never accumulate across calls.
        activity.fiveDayWeathers = new ArrayList<FiveDayWeather>();
        int n2 = 0;
        // n2 counts items from 0 and serves as both the color index and the day offset.
        for (final ListItem listItem : multipleDaysWeatherResponse.getList()) {
            final int n3 = n2 + 1;
            // Colors are picked by position, so the response must not hold more items than colors
            // or colorAlphas.
            final int n4 = activity.colors[n2];
            final int n5 = activity.colorAlphas[n2];
            final Calendar instance = Calendar.getInstance(TimeZone.getDefault());
            // instance2 starts as a copy of the current time, before the day offset is added.
            final Calendar instance2 = Calendar.getInstance(TimeZone.getDefault());
            instance2.setTimeInMillis(instance.getTimeInMillis());
            // Item n2 is dated n2 days from today, so the third item (n2 = 2) falls two days ahead.
            // The item's own dt does not affect these bounds.
            instance2.add(Calendar.DAY_OF_MONTH, n2);
            final FiveDayWeather fiveDayWeather = new FiveDayWeather();
            // n is 0: here it picks the first weather condition, and below it zeroes the time
            // fields.
            fiveDayWeather.setWeatherId(((WeatherItem) listItem.getWeather().get(n)).getId());
            fiveDayWeather.setDt(listItem.getDt());
            fiveDayWeather.setMaxTemp(listItem.getTemp().getMax());
            fiveDayWeather.setMinTemp(listItem.getTemp().getMin());
            fiveDayWeather.setTemp(listItem.getTemp().getDay());
            fiveDayWeather.setColor(n4);
            fiveDayWeather.setColorAlpha(n5);
            // Start and end of the day the item belongs to
            final Calendar instance3 = Calendar.getInstance(TimeZone.getDefault());
            instance3.setTimeInMillis(instance2.getTimeInMillis());
            // Zeroing the time of day gives local midnight.
            instance3.set(Calendar.HOUR_OF_DAY, n);
            instance3.set(Calendar.MINUTE, n);
            instance3.set(Calendar.SECOND, n);
            instance3.set(Calendar.MILLISECOND, n);
            fiveDayWeather.setTimestampStart(instance3.getTimeInMillis());
            // The end of the same day is set to 23:59:59.000. Item 1 read today therefore spans
            // tomorrow from 00:00:00.000 to 23:59:59.000 local time, one second short of the next
            // midnight.
            final Calendar instance4 = Calendar.getInstance(TimeZone.getDefault());
            instance4.setTimeInMillis(instance2.getTimeInMillis());
            instance4.set(Calendar.HOUR_OF_DAY, 23);
            instance4.set(Calendar.MINUTE, 59);
            instance4.set(Calendar.SECOND, 59);
            instance4.set(Calendar.MILLISECOND, n);
            fiveDayWeather.setTimestampEnd(instance4.getTimeInMillis());
            activity.fiveDayWeathers.add(fiveDayWeather);
            n2 = n3;
        }
        final ForecastRepository forecastRepository = activity.forecastRepository;
        final String apiKey = activity.apiKey;
        final String language = activity.language;
        final SingleSource source = forecastRepository.fetchForecast(this.query, "metric", language, apiKey).subscribeOn(SchedulerPool.worker);
        final WorkScheduler mainThread = AndroidSchedulers.mainThread();
        final WeatherResultObserver observer = new WeatherResultObserver(activity, 2);
        try {
            source.subscribeActual(new ObserveOnObserver(observer, mainThread));
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            Utils.onUndeliverableError(t);
            final NullPointerException ex2 = new NullPointerException("subscribeActual failed");
            ex2.initCause(t);
            throw ex2;
        }
        // Registered only after a successful subscribe; if the subscribe throws, the observer is
        // never added.
        activity.disposables.add(observer);
    }
}
