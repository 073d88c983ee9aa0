/*
 * Checks the launch path, which is steered by two preference flags, "islang" and "intro". Five
 * seconds after the splash starts, its timer sends a first launch to SelectLanguagesActivity, a
 * launch with a language but no intro to IntroActivity, and any later launch to RoomActivity.
 * Choosing a language saves its code and sets "islang". The intro sets "intro" before it opens the
 * main screen. Each test seeds the flags through prefs before it launches, after setUp has cleared
 * the holder singleton.
 */
package com.brirodex.temperature.room;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import app.thermometer.ui.PreferencesHolder;

import com.brirodex.temperature.R;
import com.brirodex.temperature.utils.DateNames;
import com.brirodex.temperature.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launch flow: splash timer routing, language choice and the intro pages. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        PreferencesHolder.instance = null;
        prefs = PreferencesHolder.getInstance(RuntimeEnvironment.getApplication()).prefs;
    }

    /** Launches the splash screen and returns the screen its timer opens after 5 s. */
    private Intent launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 4 s first proves that nothing starts early; the extra second then crosses the 5 s
        // mark.
        ShadowLooper.idleMainLooper(4, SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String component(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsSixLanguages() {
        Intent next = launch();
        assertEquals(SelectLanguagesActivity.class.getName(), component(next));
        // Pins the exact flag value that the splash puts on the language intent.
        assertEquals(0x10008000, next.getFlags());

        Activity languages = Robolectric.buildActivity(SelectLanguagesActivity.class, next).setup().get();
        // The first child of rvlist_lang holds the row views, one per language, in the order of
        // names.
        ViewGroup list = (ViewGroup) ((ViewGroup) languages.findViewById(R.id.rvlist_lang)).getChildAt(0);
        String[] names = {"English", "German", "Spanish", "Italian", "Turkish", "Dutch"};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.dayTxt)).getText().toString());
        }
    }

    @Test
    public void choosingGermanSavesItAndShowsIntro() {
        Activity languages = Robolectric.buildActivity(SelectLanguagesActivity.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) languages.findViewById(R.id.rvlist_lang)).getChildAt(0);
        // Index 1 is German in the order the first test checks; the click goes to the row's
        // cnst_cont view.
        list.getChildAt(1).findViewById(R.id.cnst_cont).performClick();

        assertEquals("de", prefs.getString("language", null));
        assertTrue(prefs.getBoolean("islang", false));
        assertEquals(IntroActivity.class.getName(), component(shadowOf(languages).getNextStartedActivity()));
        // The language screen finishes itself after starting the intro, so back does not return to
        // it.
        assertTrue(languages.isFinishing());
    }

    @Test
    public void dutchChosenAfterTheIntroReopensTheMainScreenInDutch() {
        // With "intro" already set, a language choice leads to RoomActivity instead of the intro.
        prefs.edit().putBoolean("intro", true).apply();
        Activity languages = Robolectric.buildActivity(SelectLanguagesActivity.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) languages.findViewById(R.id.rvlist_lang)).getChildAt(0);
        // Index 5 is Dutch, the last of the six rows.
        list.getChildAt(5).findViewById(R.id.cnst_cont).performClick();

        Intent next = shadowOf(languages).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), component(next));
        // Gives the main screen a battery reading before it is built from the intent the language
        // screen started.
        languages.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 250));
        Activity room = Robolectric.buildActivity(RoomActivity.class, next).setup().get();
        // All three checks read Dutch text: the button label, Utils.getConditionText for code 800
        // and the first entry of DateNames.days.
        assertEquals("Weer per stad", ((TextView) room.findViewById(R.id.btn_animated)).getText().toString());
        assertEquals("Onbewolkt", Utils.getConditionText(800));
        assertEquals("zondag", DateNames.days[0]);
    }

    @Test
    public void threeTapsPassPagesTwoAndThreeAndOpenMainScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Runs posted work so that the first page is in place before any taps.
        shadowOf(intro.getMainLooper()).idle();
        TextView title = intro.findViewById(R.id.textheprecise2);
        TextView action = intro.findViewById(R.id.textview_installed);

        // The first tap shows heading2 and the second shows thermometer, with no screen started
        // yet; the third tap saves "intro" and opens RoomActivity.
        action.performClick();
        assertEquals(intro.getString(R.string.heading2), title.getText().toString());
        action.performClick();
        assertEquals(intro.getString(R.string.thermometer), title.getText().toString());
        assertNull(shadowOf(intro).getNextStartedActivity());
        action.performClick();

        assertTrue(prefs.getBoolean("intro", false));
        assertEquals(RoomActivity.class.getName(), component(shadowOf(intro).getNextStartedActivity()));
    }

    @Test
    public void introLinkOpensMainScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // textview_name skips the remaining pages: one tap saves "intro" and opens the main
        // screen.
        intro.findViewById(R.id.textview_name).performClick();

        assertTrue(prefs.getBoolean("intro", false));
        assertEquals(RoomActivity.class.getName(), component(shadowOf(intro).getNextStartedActivity()));
    }

    @Test
    public void launchWithLanguageButNoIntroShowsIntro() {
        // Only "islang" is set, so the intro still has to be shown.
        prefs.edit().putBoolean("islang", true).apply();
        assertEquals(IntroActivity.class.getName(), component(launch()));
    }

    @Test
    public void laterLaunchGoesToMainScreen() {
        prefs.edit().putBoolean("islang", true).putBoolean("intro", true).apply();
        assertEquals(RoomActivity.class.getName(), component(launch()));
    }
}
