/*
 * Keeps the main screen's unit, last weather reading, update count and rating status in static
 * fields, and save copies all of them into one preferences file in a single edit.
 */
package core;

import android.content.Context;

import com.brirodex.temperature.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import model.RateStatus;
import model.TemperatureUnit;

/**
 * The main screen's state, which RoomActivity reads back from its own preferences.
 */
public final class AppState {
    /**
     * Saved by its value field (1 to 3), not by its ordinal.
     */
    public static TemperatureUnit temperatureUnit = TemperatureUnit.DEGREE;
    public static float weatherTemperature;
    public static int humidity;
    public static String iconCode = "";
    /**
     * The epoch until a first update; save formats it in the default time zone.
     */
    public static Date lastUpdate = new Date(0);
    public static int updateCount;
    /**
     * Saved by ordinal, which RateStatus.fromValue reads back.
     */
    public static RateStatus rateStatus = RateStatus.NOT_ASKED;

    /**
     * Writes the state where RoomActivity.getPreferences reads it, under the same keys and date
     * pattern.
     */
    public static void save(Context context) {
        // apply() writes the batch to disk in the background, so this returns before the file is
        // written.
        context.getSharedPreferences("room.RoomActivity", Context.MODE_PRIVATE).edit()
                .putInt(context.getString(R.string.unit), temperatureUnit.value)
                .putString(context.getString(R.string.last_update), new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(lastUpdate))
                .putFloat(context.getString(R.string.weather_temperature), weatherTemperature)
                .putInt(context.getString(R.string.humidity_key), humidity)
                .putString(context.getString(R.string.icon_code), iconCode)
                .putInt(context.getString(R.string.update_count), updateCount)
                .putInt(context.getString(R.string.rate_status), rateStatus.ordinal())
                .apply();
    }
}
