/*
 * Checks SettingActivity's cards and dialogs. The theme switch writes "dark-theme" and
 * ThemeDelegate.mode, and a stopped RoomActivity comes back with the light theme. The rate
 * dialog's buttons save a RateStatus in the "room.RoomActivity" preferences. The share, more-apps,
 * help and language cards start the expected intents or dialogs.
 */
package com.brirodex.temperature.room;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;

import com.brirodex.temperature.R;

import app.thermometer.ui.PreferencesHolder;

import compat.ThemeDelegate;

import model.RateStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    {
        // The holder keeps the first context's preferences; start each test from a fresh one.
        PreferencesHolder.instance = null;
    }
    /**
     * Field initializers and instance blocks run in text order, so this activity is built after
     * the holder is reset.
     */
    private final SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click runs posted work, such as showing a dialog, before the test
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog rateAndPress(int button) {
        click(R.id.textView_fiveStarr);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Every rate dialog opened here must show rate_message.
        assertEquals(activity.getString(R.string.rate_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private RateStatus savedStatus() {
        // Reads the int saved under the rate_status key, 0 when absent, and turns it back into the
        // enum.
        return RateStatus.fromValue(activity.getSharedPreferences("room.RoomActivity", Context.MODE_PRIVATE)
                .getInt(activity.getString(R.string.rate_status), 0));
    }

    private static boolean isLight(Activity screen) {
        TypedValue light = new TypedValue();
        // True only when the attribute resolves and its value is non-zero.
        return screen.getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true) && light.data != 0;
    }

    @Test
    public void themeSwitchSavesChoiceAndRestylesTheMainScreenBeneath() {
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 250));
        // The main screen is built, paused and stopped, so it stays beneath settings; it starts
        // dark.
        ActivityController<RoomActivity> room = Robolectric.buildActivity(RoomActivity.class).setup().pause().stop();
        assertFalse(isLight(room.get()));
        // The switch starts checked because dark is the default; one tap saves false and sets
        // ThemeDelegate.mode to 1.
        assertTrue(activity.binding.themeSwitch.isChecked());
        activity.binding.themeSwitch.performClick();
        assertFalse(PreferencesHolder.getInstance(activity).prefs.getBoolean("dark-theme", true));
        assertEquals(1, ThemeDelegate.mode);
        // Restarting and resuming, then idling, lets the main screen apply the light theme.
        room.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isLight(room.get()));
    }

    @Test
    public void rateButtonsSaveStatus() {
        // Negative closes the dialog and saves LATER.
        assertFalse(rateAndPress(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertSame(RateStatus.LATER, savedStatus());
        // Positive saves RATED and opens an ACTION_VIEW intent.
        rateAndPress(AlertDialog.BUTTON_POSITIVE);
        assertSame(RateStatus.RATED, savedStatus());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void shareSendsChooser() {
        click(R.id.share_card);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.brirodex.temperature", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Thermometer (Open it in Google Play Store to Download the Application)", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void moreAppsFallsBackToWebLink() {
        String web = "https://play.google.com/store/apps/developer?id=Sample%20Apps%20Studio";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        // Registers a browser only for the web URL. With activity checks on, a start with no
        // handler would fail, so the card has to end up on the web link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.weatherForecast);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void helpShowsHtmlDialog() {
        click(R.id.helpus);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("How to use", shadowOf(dialog).getTitle().toString());
        // Only the prefix of the help message is checked.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Indoor: read from"));
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void languageCardOpensLanguageScreen() {
        click(R.id.language_changed);
        // The language card reopens the same language screen that a first launch uses.
        assertEquals(SelectLanguagesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
