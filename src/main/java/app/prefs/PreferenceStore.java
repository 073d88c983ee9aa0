package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values of any type kept as JSON in the "weather" preferences.
 */
public final class PreferenceStore {
    private final Gson gson = new Gson();
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("weather", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /** The value under key, or def when there is none. */
    public final <T> T get(String key, Class<T> type, T def) {
        String json = this.preferences.getString(key, null);
        return json == null ? def : this.gson.fromJson(json, type);
    }

    public final void put(Object value, String key) {
        this.editor.putString(key, this.gson.toJson(value)).apply();
    }
}
