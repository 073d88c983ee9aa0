/*
 * Lazily creates one shared holder of the private "Thermometer" SharedPreferences. The context
 * from the first getInstance call is used, and contexts passed later are ignored.
 */
package app.thermometer.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {
    public static PreferencesHolder instance;

    public final SharedPreferences prefs;

    public PreferencesHolder(Context context) {
        this.prefs = context.getSharedPreferences("Thermometer", 0);
    }

    public static PreferencesHolder getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesHolder(context);
        }

        return instance;
    }
}
