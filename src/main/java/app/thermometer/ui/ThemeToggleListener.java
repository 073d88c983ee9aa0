/*
 * Saves the switch state under "dark-theme" and sets night mode 2 when checked or 1 when
 * unchecked. It then recreates SettingActivity so the screen is rebuilt in the new mode.
 */
package app.thermometer.ui;

import android.widget.CompoundButton;

import com.brirodex.temperature.room.SettingActivity;

import compat.ThemeDelegate;

public final class ThemeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public ThemeToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // apply updates the in-memory preferences at once and writes to disk later, so the value
        // is readable when the activity is recreated.
        PreferencesHolder.getInstance(activity).prefs.edit().putBoolean("dark-theme", isChecked).apply();

        if (isChecked) {
            ThemeDelegate.setNightMode(2);
        } else {
            ThemeDelegate.setNightMode(1);
        }

        activity.recreate();
    }
}
