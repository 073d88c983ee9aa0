/*
 * Each round of the loop builds the activity named by the current intent, lets six seconds of
 * looper time pass, feeds in one GPS fix at 51.5, -0.12 and one 22.6 degree ambient reading, lets
 * two more seconds pass, then takes the next intent the application started. The loop ends when
 * the app starts nothing more or after eight screens, and the last screen built is the one drawn.
 * Device state (permissions, Wi-Fi, GPS provider, ambient sensor) is set once, before the first
 * screen.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import core.RetrofitClient;
import weather.WeatherStubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * The start command: launches the manifest's launcher activity in Robolectric as a phone would and
 * lets the app's own flow run, opening each screen that the app starts. It plays the phone's part
 * (network, granted permissions, a location fix, an ambient temperature reading), prints each
 * screen with its visible texts and writes a PNG of the last one to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("weather.base.url", WeatherStubServer.start());
        RetrofitClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Granting these up front means the app never has to show the runtime permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported as connected Wi-Fi.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider must be enabled for location listeners to be given the simulated fix
        // below.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor ambient = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE);
        // The ambient temperature sensor is registered so the app can find it and listen to it.
        shadowOf(sensors).addSensor(ambient);

        // Starts from the manifest's launcher activity, as a home screen would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // The step limit of 8 ends the run even if screens keep starting one another.
        for (int step = 0; intent != null && step < 8; step++) {
            // asSubclass throws a ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            // settle(6) is 60 rounds of 100 ms of looper time, plus 60 × 20 ms of real sleep for
            // network threads.
            settle(6);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(51.5);
            fix.setLongitude(-0.12);
            fix.setTime(System.currentTimeMillis());
            // The fix is sent after the screen has started and settled, so listeners it registered
            // during start-up receive it.
            shadowOf(locations).simulateLocation(fix);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ambient).setValues(new float[]{22.6f}).setTimestamp(System.nanoTime()).build());
            settle(2);
            System.out.println("== " + type.getSimpleName());
            printTexts(screen.getWindow().getDecorView());
            // getNextStartedActivity takes the next intent the app started; null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so an unmeasured root still gets a
        // 1 × 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // Creates the target folder first, so the output stream can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper for the given seconds of app time, letting network answers arrive. */
    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            // idleFor advances the looper clock by 100 ms, running any tasks due by then; the real
            // sleep lets worker threads answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so a hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are printed, each indented under the screen name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
