/*
 * Sets the locale, the shared name tables and the theme in onCreate ahead of the framework's own
 * setup, and reads both choices from PreferencesHolder's shared preferences. Every screen
 * extending it therefore gets DateNames and Utils.conditionTexts refreshed for its language each
 * time it is created.
 */
package com.brirodex.temperature.weather.ui.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import app.thermometer.ui.PreferencesHolder;

import com.brirodex.temperature.R;
import com.brirodex.temperature.utils.DateNames;
import com.brirodex.temperature.utils.Utils;

import compat.CompatActivity;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Base of the app's screens: applies the saved language and the "dark-theme" choice (dark unless
 * turned off) before the screen builds its views.
 */
public class BaseActivity extends CompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = PreferencesHolder.getInstance(this).prefs;
        String language = prefs.getString("language", null);
        // With no saved language the device locale stays.
        if (language != null) {
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(new Locale(language));
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        // The condition, day and month names follow the screen's language.
        DateFormatSymbols symbols = new DateFormatSymbols(getResources().getConfiguration().getLocales().get(0));
        // getWeekdays puts Sunday at index 1 and leaves index 0 unused, so copying from 1 up to 8
        // yields seven names indexed from 0.
        DateNames.days = Arrays.copyOfRange(symbols.getWeekdays(), 1, 8);
        DateNames.months = symbols.getShortMonths();
        Utils.conditionTexts = getResources().getStringArray(R.array.conditions);
        setTheme(prefs.getBoolean("dark-theme", true)
                ? android.R.style.Theme_Material_NoActionBar
                : android.R.style.Theme_Material_Light_NoActionBar);
        // The theme is set before super.onCreate so it is in place before any view is built.
        super.onCreate(savedInstanceState);
    }
}
