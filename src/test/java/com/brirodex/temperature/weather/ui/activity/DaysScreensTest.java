/*
 * Checks two forecast screens under Robolectric, with the weather API answered by a local server
 * and records put straight into ObjectBox. The first test seeds one stored day and a last-stored
 * time under an hour old, so MultipleDaysActivity must list that day without loading. A pull
 * gesture then has to replace it with the server's seven days, and the test reads those days back
 * through the same WeatherApi to build the expected row texts. The second test stores hours under
 * two day keys and opens HourlyActivity for one key, checking that its list and chart hold only
 * that day's hours, in order.
 */
package com.brirodex.temperature.weather.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.prefs.PreferenceStore;

import com.brirodex.temperature.R;
import com.brirodex.temperature.model.daysweather.ListItem;
import com.brirodex.temperature.model.daysweather.MultipleDaysWeatherResponse;
import com.brirodex.temperature.model.db.ItemHourlyDB;
import com.brirodex.temperature.model.db.MultipleDaysWeather;
import com.brirodex.temperature.model.db.MyObjectBox;
import com.github.mikephil.charting.data.LineDataSet;

import core.RetrofitClient;

import io.objectbox.BoxStore;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.WeatherApi;
import weather.WeatherStubServer;

/** The multi-day list and the hourly chart against the weather and ObjectBox stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DaysScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so each test builds its own BoxStore on the
     * Robolectric application, and the records it puts here are the ones the screens must show.
     */
    private final BoxStore store = MyObjectBox.builder().androidContext(app).build();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String degrees(double value) {
        // Formats a value the way the rows are expected to show it: rounded to a whole number in
        // the default locale, with a degree sign. For example, 15.6 gives "16°" and 12.4 gives
        // "12°".
        return String.format(Locale.getDefault(), "%.0f°", value);
    }

    @Test
    public void freshStoredDaysShowUntilAPullFetchesTheServersDays() throws Exception {
        // Sets weather.base.url to the local server started here and then resets the shared
        // RetrofitClient, so the app's requests in this test go to that server.
        System.setProperty("weather.base.url", WeatherStubServer.start());
        RetrofitClient.reset();
        MultipleDaysWeather stored = new MultipleDaysWeather();
        stored.setTemp(99);
        store.boxFor(MultipleDaysWeather.class).put(stored);
        // Stamps the stored days as saved 50 minutes ago (50 × 60000 ms = 3,000,000 ms), which the
        // screen must treat as fresh.
        new PreferenceStore(app).put(System.currentTimeMillis() - 50 * 60000L, "last-stored-multiple-days");
        MultipleDaysActivity a = Robolectric.buildActivity(MultipleDaysActivity.class,
                new Intent(app, MultipleDaysActivity.class).putExtra("city", "Paris")).setup().get();
        // Runs pending main-thread work so the stored list is bound before it is inspected.
        shadowOf(getMainLooper()).idle();
        // days_recycler_view is a container, and the day rows are the children of its first child.
        ViewGroup list = (ViewGroup) ((ViewGroup) a.findViewById(R.id.days_recycler_view)).getChildAt(0);
        assertEquals(1, list.getChildCount());
        assertEquals("99°", text(list.getChildAt(0), R.id.temp_text_view));
        // Not refreshing shows that the screen used the stored day and started no load.
        assertFalse(a.binding.swipeRefreshLayout.isRefreshing());

        View swipe = a.binding.swipeRefreshLayout;
        // A down event at y=10 and an up event at y=300, 100 ms later, form the pull-to-refresh
        // drag on the layout.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 50, 300, 0));
        // Waits while the refresh runs, for up to 3000 rounds of a 10 ms sleep plus a looper idle,
        // so the worker thread's answer can reach the main thread.
        for (int i = 0; i < 3000 && a.binding.swipeRefreshLayout.isRefreshing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(a.binding.swipeRefreshLayout.isRefreshing());

        // The expected values come from the same server through the app's WeatherApi, so the
        // asserts follow whatever days the server serves rather than fixed numbers.
        MultipleDaysWeatherResponse paris = (MultipleDaysWeatherResponse) RetrofitClient.getInstance().create(WeatherApi.class)
                .getDailyWeather("Paris", "metric", "en", "key").call.execute().body();
        assertEquals(7, list.getChildCount());
        for (int i = 0; i < 7; i++) {
            ListItem day = paris.getList().get(i);
            View row = list.getChildAt(i);
            Calendar date = Calendar.getInstance();
            // dt is in seconds, so it is multiplied by 1000 into the milliseconds Calendar takes,
            // in the default time zone.
            date.setTimeInMillis(day.getDt() * 1000L);
            assertEquals(date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US), text(row, R.id.day_name_text_view));
            // The date row reads the short US month name, a space, then the day of the month
            // without padding.
            assertEquals(date.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US) + " " + date.get(Calendar.DAY_OF_MONTH),
                    text(row, R.id.date_text_view));
            assertEquals(degrees(day.getTemp().getDay()), text(row, R.id.temp_text_view));
            assertEquals("L: " + degrees(day.getTemp().getMin()), text(row, R.id.min_temp_text_view));
            assertEquals("H: " + degrees(day.getTemp().getMax()), text(row, R.id.max_temp_text_view));
            assertEquals("Humidity: " + day.getHumidity() + "%", text(row, R.id.humidity_text_view));
        }
    }

    @Test
    public void hourlyScreenShowsOnlyItsDaysHoursInOrder() {
        double[] temps = {12.4, 15.6, 9.1, 30, 31};
        for (int i = 0; i < temps.length; i++) {
            ItemHourlyDB hour = new ItemHourlyDB();
            // The first three hours (i = 0, 1, 2) go under day key 7 and the last two under key 8,
            // so key 7 must show exactly three.
            hour.setFiveDayWeatherId(i < 3 ? 7 : 8);
            // Each hour is 10800 s (three hours) after the one before, so the key-7 hours are
            // stored in ascending time.
            hour.setDt(1700000000 + i * 10800);
            hour.setTemp(temps[i]);
            store.boxFor(ItemHourlyDB.class).put(hour);
        }
        HourlyActivity a = Robolectric.buildActivity(HourlyActivity.class,
                new Intent(app, HourlyActivity.class).putExtra("fiveDayWeatherId", 7L)).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewGroup list = (ViewGroup) ((ViewGroup) a.findViewById(R.id.hourly_recycler_view)).getChildAt(0);
        // The chart's first data set holds one entry per hour of the chosen day.
        LineDataSet set = a.chartHolder.chart.getData().getDataSetByIndex(0);
        assertEquals(3, list.getChildCount());
        assertEquals(3, set.getEntryCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(degrees(temps[i]), text(list.getChildAt(i), R.id.hourly_temp));
            // An entry's x is its position in the day (0, 1, 2), not its timestamp.
            assertEquals(i, set.getEntryForIndex(i).getX(), 0);
            // Chart y values are floats, so the double temperatures are compared within 0.001.
            assertEquals(temps[i], set.getEntryForIndex(i).getY(), 0.001);
        }
    }
}
