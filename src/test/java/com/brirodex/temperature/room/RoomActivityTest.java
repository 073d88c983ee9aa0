/*
 * Checks RoomActivity's indoor reading while offline. A shadow ambient-temperature sensor supplies
 * celsius, or the sticky battery broadcast does when no sensor is added. The binding's views show
 * the value rounded in the saved unit, with a comfort icon chosen from it. Taps on the unit, the
 * placement icons, back, refresh and the animated button are checked for the dialogs or screens
 * they open. The holder is cleared before each test, so a unit saved in one start is read back
 * only by a later start in the same test.
 */
package com.brirodex.temperature.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.thermometer.ui.PreferencesHolder;

import com.brirodex.temperature.R;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void offline() {
        PreferencesHolder.instance = null;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Starts the screen on a phone with an ambient sensor that reads celsius. */
    private RoomActivity startWithReading(float celsius) {
        // The sensor is added before the activity is built, so it exists when the screen looks for
        // one.
        SensorManager manager = app.getSystemService(SensorManager.class);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE);
        shadowOf(manager).addSensor(sensor);
        RoomActivity activity = Robolectric.buildActivity(RoomActivity.class).setup().get();
        // Sent after setup, to the listeners the screen has registered by then.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{celsius}).setTimestamp(1).build());
        // Idling one second lets the posted display work run and hides the loading view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static String shown(RoomActivity activity) {
        // The number and the unit are separate views; joined, they read "23" + "°C".
        return activity.binding.tvIndoorTemperature.getText() + "" + activity.binding.tvIndoorUnit.getText();
    }

    private boolean showsComfortIcon(RoomActivity activity, int icon) {
        // Compares constant states, since getDrawable returns a new Drawable object each time.
        return activity.binding.ivComfort.getDrawable().getConstantState().equals(app.getDrawable(icon).getConstantState());
    }

    @Test
    public void sensorReadingShowsInSavedUnitAndUnitsSwitch() {
        RoomActivity activity = startWithReading(23.4f);
        // 23.4 is shown as 23, and this value gets the comfort icon.
        assertEquals("23°C", shown(activity));
        assertTrue(showsComfortIcon(activity, R.drawable.ic_inside_comfort));
        assertEquals(View.GONE, activity.binding.indoorLoading.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvIndoorTemperature.getVisibility());

        activity.binding.btnFahrenheit.performClick();
        // 23.4 * 1.8 + 32 = 74.12, shown as 74.
        assertEquals("74°F", shown(activity));
        // A second start reads the saved unit and shows °F again without another tap.
        assertEquals("74°F", shown(startWithReading(23.4f)));
    }

    /** Battery in tenths of a degree: 31.3 °C (tenths kept) gives 25. */
    @Test
    public void batteryOnlyPhoneShowsEstimate() {
        // No sensor is added here, so the battery reading is the only source.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 313));
        RoomActivity activity = Robolectric.buildActivity(RoomActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("25°C", shown(activity));
    }

    @Test
    public void unitTapCyclesCelsiusFahrenheitKelvin() {
        RoomActivity activity = startWithReading(0f);
        // Starting from 0 °C, each tap on the number moves to the next unit: F gives 32, K gives
        // 273 (273.15 shown whole), and then back to C.
        String[] expected = {"32°F", "273°K", "0°C"};
        for (String text : expected) {
            activity.binding.tvIndoorTemperature.performClick();
            assertEquals(text, shown(activity));
        }
    }

    @Test
    public void exactlyFifteenIsNotComfortable() {
        // Exactly 15 counts as not comfortable, while 23.4 got the comfort icon.
        assertTrue(showsComfortIcon(startWithReading(15f), R.drawable.ic_not_comfortable));
    }

    private static String tip(Dialog dialog) {
        // The tip is read from the first child of the layout that holds the confirm button.
        return ((TextView) ((ViewGroup) dialog.findViewById(R.id.confirm_button).getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    public void placementDialogsOpenAndTheirButtonsAct() {
        RoomActivity activity = startWithReading(20f);
        activity.binding.ivInside.performClick();
        Dialog inside = ShadowDialog.getLatestDialog();
        assertTrue(tip(inside).contains("room"));
        // The cancel button closes the inside dialog.
        inside.findViewById(R.id.cancel_button).performClick();
        assertFalse(inside.isShowing());

        activity.binding.ivOutside.performClick();
        Dialog outside = ShadowDialog.getLatestDialog();
        assertTrue(outside.isShowing() && tip(outside).contains("window"));
        // Confirm on the outside dialog opens the store page for the app's package.
        outside.findViewById(R.id.confirm_button).performClick();
        assertEquals("market://details?id=com.brirodex.temperature",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensExitDialogWhoseButtonsAct() {
        RoomActivity activity = startWithReading(20f);
        int[] buttons = {R.id.btn_exit_cancel, R.id.btn_exit_rate, R.id.btn_exit_leave};
        for (int button : buttons) {
            // Each round opens a new exit dialog, and each of the three buttons closes it.
            activity.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // Checked once after the loop: the first screen started by these taps is an ACTION_VIEW
        // intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void refreshOpensSettingsAndAnimatedButtonOpensWeather() {
        RoomActivity activity = startWithReading(20f);
        activity.binding.ivRefresh.performClick();
        // The refresh icon opens the settings screen, and the animated button opens
        // WeatherActivity.
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.btnAnimated.performClick();
        assertEquals(WeatherActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
