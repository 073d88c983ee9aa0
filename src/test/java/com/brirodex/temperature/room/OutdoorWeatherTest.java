/*
 * Runs RoomActivity against a local weather server whose base URL goes into the "weather.base.url"
 * system property before RetrofitClient.reset() is called. Tests hand the screen a location,
 * either through the shadow GPS or straight to its listener. They then pump the main looper until
 * the loading flag clears and check the temperature, unit, humidity, error text and snackbar
 * actions. AppState holds the last weather and its time. Tests seed it and call AppState.save to
 * choose between showing the saved values and a refresh.
 */
package com.brirodex.temperature.room;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.brirodex.temperature.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.thermometer.ui.WeatherResultObserver;
import core.AppState;
import core.RetrofitClient;
import model.TemperatureUnit;
import retrofit2.HttpException;
import service.WeatherApi;
import weather.WeatherStubServer;

/** The outdoor weather of the main screen against the weather stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorWeatherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<RoomActivity> controller;

    @Before
    public void setUp() {
        System.setProperty("weather.base.url", WeatherStubServer.start());
        // Called after the property is set and before any screen or API is created in the test.
        RetrofitClient.reset();
    }

    private RoomActivity start(boolean network, boolean permission) {
        if (!network) {
            // With no active network info, the screen finds no connection.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        if (permission) {
            // Permission is granted only on request, so start(true, false) exercises the refusal
            // path.
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        }
        // Sent sticky and before setup, so the indoor reading is already present when the screen
        // registers for battery broadcasts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 250));
        controller = Robolectric.buildActivity(RoomActivity.class).setup();
        return controller.get();
    }

    private static Location location(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** A fix from the GPS; waits for the worker thread's answer and runs it on the main looper. */
    private void fix(RoomActivity activity, double lat, double lon) throws InterruptedException {
        shadowOf(activity.locationManager).simulateLocation(location(lat, lon));
        // Polls up to 3000 times at 10 ms, about 30 s, idling the main looper each round so that
        // an answer posted back gets run. The loop stops early once loading is false.
        for (int i = 0; i < 3000 && activity.loading; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static String text(RoomActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static double londonTemp(String units) throws Exception {
        WeatherApi api = RetrofitClient.getInstance().create(WeatherApi.class);
        // Asks the same server for London directly, so the screen's number can be compared with
        // the server's own value in the requested units.
        return api.getCurrentWeatherByCity("London", units, "en", "key").call.execute().body().getMain().getTemp();
    }

    private static View find(RoomActivity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // When several views share the text, the last match is returned; null means none, which
        // tests use to show that a snackbar action is gone.
        return views.isEmpty() ? null : views.get(views.size() - 1);
    }

    @Test
    public void fixNearCityShowsItsTemperatureInCelsiusThenFahrenheit() throws Exception {
        RoomActivity activity = start(true, true);
        // These coordinates lie in London, so the screen's answer can be checked against
        // londonTemp.
        fix(activity, 51.49, -0.10);

        // A tolerance of 0.51 allows for the screen rounding to a whole number; for example, 15.4
        // is shown as "15".
        assertEquals(londonTemp("metric"), Integer.parseInt(text(activity, R.id.tv_ind_temperature)), 0.51);
        assertEquals("°C", text(activity, R.id.ll_market_temperature));
        assertTrue(text(activity, R.id.tv_humidity).matches("Humidity : \\d+%"));
        // saved with the time of the answer
        assertTrue(System.currentTimeMillis() - AppState.lastUpdate.getTime() < 60_000);

        activity.findViewById(R.id.tv_indoor_unit).performClick();
        // Fahrenheit is celsius * 1.8 + 32 before rounding; for example, 15.0 °C is shown as "59".
        assertEquals(londonTemp("metric") * 1.8 + 32, Integer.parseInt(text(activity, R.id.tv_ind_temperature)), 0.55);
        assertEquals("°F", text(activity, R.id.ll_market_temperature));
    }

    @Test
    public void refusedCoordinatesShowTheErrorAndASnackbar() throws Exception {
        RoomActivity activity = start(true, true);
        // The server refuses 0,0. The screen shows invalid_location_au with an "update" snackbar
        // action, and tapping the action removes it.
        fix(activity, 0, 0);

        assertEquals(activity.getString(R.string.invalid_location_au), text(activity, R.id.error));
        View action = find(activity, activity.getString(R.string.update));
        action.performClick();
        assertNull(find(activity, activity.getString(R.string.update)));
    }

    @Test
    public void latitudeOutOfRangeShowsTheGenericError() throws Exception {
        RoomActivity activity = start(true, true);
        // A latitude of 95 is past the 90 limit; it ends in an_error_occurred and a
        // check_internet_connection snackbar.
        fix(activity, 95, 0);

        assertEquals(activity.getString(R.string.an_error_occurred), text(activity, R.id.error));
        assertTrue(find(activity, activity.getString(R.string.check_internet_connection)) != null);
    }

    @Test
    public void missingKeyShowsTheAuthenticationError() throws Exception {
        RoomActivity activity = start(true, true);
        WeatherApi api = RetrofitClient.getInstance().create(WeatherApi.class);
        // An empty key makes the server refuse. The response is wrapped in an HttpException and
        // given straight to WeatherResultObserver, bypassing the location path.
        HttpException refused = new HttpException(api.getCurrentWeather(51.5, -0.1, "").call.execute());

        new WeatherResultObserver(activity, 0).onError(refused);
        assertEquals(activity.getString(R.string.unable_to_authenticate), text(activity, R.id.error));
        assertTrue(find(activity, activity.getString(R.string.retry)) != null);
    }

    @Test
    public void requestsAreDisposedWithTheScreen() throws Exception {
        RoomActivity activity = start(true, true);
        Date saved = AppState.lastUpdate;
        activity.locationListener.onLocationChanged(location(51.49, -0.10));
        // The screen is destroyed while the request it started is still running.
        controller.destroy();
        assertTrue(shadowOf(activity.locationManager).getLocationUpdateListeners().isEmpty());
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        // After a one-second wait and an idle, lastUpdate is the same object and the temperature
        // is still empty, so the late answer was never applied.
        assertSame(saved, AppState.lastUpdate);
        assertEquals("", text(activity, R.id.tv_ind_temperature));
    }

    @Test
    public void withinTenMinutesTheSavedWeatherIsShownUnlessForcedOrAfterAnError() {
        // Saved weather that is five minutes old: with the network off, 21.4 in DEGREE is shown as
        // "21" and the error stays hidden.
        AppState.temperatureUnit = TemperatureUnit.DEGREE;
        AppState.weatherTemperature = 21.4f;
        AppState.iconCode = "01d";
        Calendar fiveMinutesAgo = Calendar.getInstance();
        fiveMinutesAgo.add(Calendar.MINUTE, -5);
        AppState.lastUpdate = fiveMinutesAgo.getTime();
        AppState.save(app);
        RoomActivity activity = start(false, true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("21", text(activity, R.id.tv_ind_temperature));
        assertEquals(View.GONE, activity.findViewById(R.id.error).getVisibility());

        // Forcing ignores how recent the saved weather is and, offline, shows
        // no_network_connection.
        activity.refreshWeatherData(true);
        assertEquals(activity.getString(R.string.no_network_connection), text(activity, R.id.error));
        // not forced now, but the error makes it refresh
        ((TextView) activity.findViewById(R.id.error)).setText("");
        activity.refreshWeatherData(false);
        assertEquals(activity.getString(R.string.no_network_connection), text(activity, R.id.error));
    }

    @Test
    public void olderThanTenMinutesRefreshesAndNoNetworkShowsTheError() {
        // Eleven minutes is past the ten-minute window, so the start itself refreshes. Offline,
        // the error is already there without idling the looper.
        Calendar elevenMinutesAgo = Calendar.getInstance();
        elevenMinutesAgo.add(Calendar.MINUTE, -11);
        AppState.lastUpdate = elevenMinutesAgo.getTime();
        AppState.save(app);
        RoomActivity activity = start(false, true);
        assertEquals(activity.getString(R.string.no_network_connection), text(activity, R.id.error));
    }

    @Test
    public void refusedPermissionShowsTheErrorWhoseTapAsksAgain() {
        RoomActivity activity = start(true, false);
        Object asked = shadowOf(activity).getLastRequestedPermission();
        // Answers the permission request with a denial; request code 2 is the code the screen
        // uses, as the check below shows.
        activity.onRequestPermissionsResult(2, new String[]{ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.location_permission_required), text(activity, R.id.error));

        activity.findViewById(R.id.error).performClick();
        // Tapping the error makes a new request object rather than reusing the first, and its code
        // is again 2.
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void nullFixShowsTheLocationErrorWhoseTapOpensTheSettings() {
        RoomActivity activity = start(true, true);
        // A null location counts as location services being off.
        activity.locationListener.onLocationChanged((Location) null);
        assertEquals(activity.getString(R.string.enable_location_services), text(activity, R.id.error));

        // Tapping that error opens the location source settings screen.
        activity.findViewById(R.id.error).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
