/*
 * Drives WeatherActivity as a user would, through the search action and the IME search key, then
 * polls the main looper until the activity's fields show that the answers have arrived. Every test
 * starts with the local weather server behind RetrofitClient. One test swaps in a loopback server
 * that counts requests and answers 500, to show that a reopened screen lives on stored data. Other
 * tests call DaysWeatherCallback and CachedWeatherLoader directly, to check how day bounds and
 * colours are derived and when stored weather counts as stale.
 */
package com.brirodex.temperature.weather.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.brirodex.temperature.R;
import com.brirodex.temperature.model.CityInfo;
import com.brirodex.temperature.model.currentweather.CurrentWeatherResponse;
import com.brirodex.temperature.model.daysweather.MultipleDaysWeatherResponse;
import com.brirodex.temperature.model.db.FiveDayWeather;
import com.brirodex.temperature.model.db.ItemHourlyDB;
import com.brirodex.temperature.model.db.ItemHourlyDB_;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.weather.CachedWeatherLoader;
import app.weather.DaysWeatherCallback;
import core.RetrofitClient;
import data.ForecastRepository;
import service.WeatherApi;
import weather.WeatherStubServer;

/** The city weather screen against the weather and ObjectBox stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
    @Before
    public void setUp() {
        // Runs before each test, so every test starts pointed at a freshly started local weather
        // server.
        point(WeatherStubServer.start());
    }

    private static void point(String url) {
        System.setProperty("weather.base.url", url);
        RetrofitClient.reset();
    }

    /** Runs the main looper until done holds, giving worker threads time to answer. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 3000 rounds of a 10 ms sleep followed by a looper idle; the assert after
        // the loop fails the test if the condition never held, instead of letting the loop end
        // quietly.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String current(WeatherActivity a, int switcher) {
        // A TextSwitcher keeps two children, and only the current one holds the text on screen.
        return text(((TextSwitcher) a.findViewById(switcher)).getCurrentView());
    }

    private static WeatherActivity search(String city) {
        WeatherActivity a = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        a.findViewById(R.id.search_action).performClick();
        // The search view's first child is its text field; isShown checks that the search_action
        // click opened it before any text is typed.
        EditText field = (EditText) ((ViewGroup) a.findViewById(R.id.search_view)).getChildAt(0);
        assertTrue(field.isShown());
        field.setText(city);
        // Firing IME_ACTION_SEARCH on the field acts as the keyboard's search key and submits the
        // typed city.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return a;
    }

    private static WeatherActivity searchLondon() throws InterruptedException {
        WeatherActivity a = search("London");
        // A London search is complete for these tests only when all three hold: current weather
        // shown, hourly records stored and today's FiveDayWeather set.
        await(() -> a.hasCurrentWeather && !a.hourlyBox.isEmpty() && a.currentFiveDay != null);
        return a;
    }

    @Test
    public void searchShowsCurrentWeatherFiveDaysAndStoredHours() throws Exception {
        WeatherActivity a = searchLondon();
        WeatherApi api = RetrofitClient.getInstance().create(WeatherApi.class);
        // The expected values are fetched straight through ForecastRepository from the same
        // server, so the asserts do not depend on fixed numbers.
        CurrentWeatherResponse london = (CurrentWeatherResponse) new ForecastRepository(api)
                .fetchCurrent("London", "metric", "en", "key").call.execute().body();
        assertEquals("London, GB", text(a.findViewById(R.id.toolbar_title)));
        // The temperature shows rounded to a whole degree, so 14.6 would read "15°".
        assertEquals(String.format(Locale.getDefault(), "%.0f°", london.getMain().getTemp()), text(a.findViewById(R.id.temperature_text)));
        assertEquals(london.getMain().getHumidity() + "%", current(a, R.id.humidity_switcher));
        assertTrue(a.findViewById(R.id.weather_block).isShown());

        // Seven days: today is kept, the other six are listed in their colours.
        ViewGroup list = (ViewGroup) ((ViewGroup) a.findViewById(R.id.five_day_list)).getChildAt(0);
        // Seven days arrive, but today becomes currentFiveDay, so six rows are listed.
        assertEquals(6, list.getChildCount());
        // Today takes colors[0], and list row i takes colors[i + 1]; for example, row 0 is painted
        // colors[1].
        assertEquals(a.colors[0], a.currentFiveDay.getColor());
        for (int i = 0; i < 6; i++) {
            assertEquals(a.colors[i + 1], ((ColorDrawable) list.getChildAt(i).getBackground()).getColor());
        }
        // Every stored hour is under the key of the day whose bounds hold it.
        int hours = 0;
        for (FiveDayWeather day : a.fiveDayBox.getAll()) {
            List<ItemHourlyDB> dayHours = a.hourlyBox.query().equal(ItemHourlyDB_.fiveDayWeatherId, day.getId()).build().find();
            for (ItemHourlyDB hour : dayHours) {
                // dt is in seconds and the bounds are in milliseconds; a day's start is exclusive
                // and its end inclusive.
                assertTrue(hour.getDt() * 1000L > day.getTimestampStart() && hour.getDt() * 1000L <= day.getTimestampEnd());
            }
            hours += dayHours.size();
        }
        // The per-day counts adding up to the box's total show that no stored hour has a key
        // outside the stored days.
        assertEquals(a.hourlyBox.getAll().size(), hours);
        assertTrue(hours >= 30);

        // A day row opens the hourly screen for that day.
        list.getChildAt(0).performClick();
        Intent hourly = shadowOf(a).getNextStartedActivity();
        assertEquals(HourlyActivity.class.getName(), hourly.getComponent().getClassName());
        // The hourly intent carries the first adapter item's id as a long extra, with 0 as the
        // default if the extra is missing.
        assertEquals(a.hourlyAdapter.getAdapterItems().get(0).getId(), hourly.getLongExtra("fiveDayWeatherId", 0));
    }

    @Test
    public void nextDaysOpensForTheSearchedCity() throws Exception {
        WeatherActivity a = search("Tokyo");
        await(() -> a.hasCurrentWeather);
        a.findViewById(R.id.next_days_button).performClick();
        Intent days = shadowOf(a).getNextStartedActivity();
        assertEquals(MultipleDaysActivity.class.getName(), days.getComponent().getClassName());
        assertEquals("Tokyo", days.getStringExtra("city"));
    }

    @Test
    public void reopenedWithinTheHourShowsStoredWeatherWithoutRequest() throws Exception {
        WeatherActivity a = searchLondon();
        String temperature = text(a.findViewById(R.id.temperature_text));
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port; each request is counted and answered
        // 500 with no body (length -1).
        HttpServer counting = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        counting.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        counting.start();
        try {
            point("http://127.0.0.1:" + counting.getAddress().getPort() + "/");
            // The new activity gets no search, so anything it shows has to come from what the
            // London search stored.
            WeatherActivity b = Robolectric.buildActivity(WeatherActivity.class).setup().get();
            await(() -> b.currentFiveDay != null);
            // The extra 100 ms sleep and idle give a request that was about to go out time to
            // reach the counter before it is read.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            assertEquals("London, GB", text(b.findViewById(R.id.toolbar_title)));
            assertEquals(temperature, text(b.findViewById(R.id.temperature_text)));
            assertEquals(6, ((ViewGroup) ((ViewGroup) b.findViewById(R.id.five_day_list)).getChildAt(0)).getChildCount());
            assertEquals(0, requests.get());
        } finally {
            // Stopping in finally frees the port even when an assert above fails.
            counting.stop(0);
        }
    }

    @Test
    public void unknownCityShowsTheError() throws Exception {
        WeatherActivity a = search("Atlantis");
        String notFound = a.getString(R.string.city_not_found);
        View content = a.findViewById(android.R.id.content);
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // string, ignoring case, anywhere under the content view.
        await(() -> hasText(content, notFound));
        assertFalse(a.binding.swipeRefresh.isRefreshing());
        // The box stays empty because a failed search stores no days.
        assertTrue(a.fiveDayBox.isEmpty());
    }

    private static boolean hasText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void dayBoundsRunFromMidnightToTheLastSecondOfEachDay() {
        WeatherActivity a = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // All three days are identical with dt = 1, so the bounds asserted below cannot come from
        // dt.
        String day = "{\"dt\":1,\"temp\":{\"day\":20,\"min\":10,\"max\":25},\"weather\":[{\"id\":800}]}";
        MultipleDaysWeatherResponse response = new Gson().fromJson("{\"list\":[" + day + "," + day + "," + day + "]}", MultipleDaysWeatherResponse.class);
        // Calls the callback directly with the parsed response, so no network is involved.
        new DaysWeatherCallback(a, "London").onSuccess(response);
        Calendar start = Calendar.getInstance();
        // The expected start is built from the current time, two days ahead at 00:00:00.000, which
        // matches the third item (index 2).
        start.add(Calendar.DAY_OF_MONTH, 2);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        FiveDayWeather third = a.fiveDayWeathers.get(2);
        assertEquals(start.getTimeInMillis(), third.getTimestampStart());
        start.set(Calendar.HOUR_OF_DAY, 23);
        start.set(Calendar.MINUTE, 59);
        start.set(Calendar.SECOND, 59);
        // The end is 23:59:59 of the same day with milliseconds still 0, one second before the
        // next midnight.
        assertEquals(start.getTimeInMillis(), third.getTimestampEnd());
        // The colour and alpha are taken from the arrays at the item's index, here 2.
        assertEquals(a.colors[2], third.getColor());
        assertEquals(a.colorAlphas[2], third.getColorAlpha());
    }

    @Test
    public void storedWeatherOlderThanAnHourReloads() {
        WeatherActivity a = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        CityInfo city = new CityInfo();
        city.setName("Paris");
        // A stored city gives the loader something to reload.
        a.prefStore.put(city, "city-info");
        CachedWeatherLoader loader = new CachedWeatherLoader(a);
        // 61 minutes ago (3,660,000 ms) is just past an hour; onLoad must then start a refresh,
        // which the assert checks through isRefreshing.
        a.prefStore.put(System.currentTimeMillis() - 61 * 60000L, "last-stored-current");
        loader.onLoad();
        assertTrue(a.binding.swipeRefresh.isRefreshing());
    }
}
