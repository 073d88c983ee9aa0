/*
 * Runs the settings screen. onCreate inflates a ScrollView layout, checks seven required views,
 * binds them into SettingsViews and sets the theme switch from the saved preference. The remaining
 * public methods each take a View and start one action: a rating dialog, a share chooser, a store
 * page, a help dialog followed by an interstitial, or an interstitial before language selection. A
 * missing view raises a NullPointerException naming the id that was being looked up.
 */
package com.brirodex.temperature.room;

import compat.HtmlHelper;

import actions.ActivityAction;

import app.ads.InterstitialHelper;

import app.thermometer.ui.DialogActionListener;
import app.thermometer.ui.NoOpDialogListener;
import app.thermometer.ui.PreferencesHolder;
import app.thermometer.ui.ThemeToggleListener;

import views.ViewLookup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.brirodex.temperature.R;
import com.brirodex.temperature.weather.ui.activity.BaseActivity;

import client.SettingsViews;

import widget.ActionDispatcher;

public class SettingActivity extends BaseActivity {

    /**
     * Null until every required view has been found in onCreate.
     */
    public SettingsViews binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View viewRoot = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // i follows each lookup, so the exception at the end names the first view that is missing.
        int i = R.id.dark_mode_select;
        CardView dark_mode_select = (CardView) ViewLookup.findChildViewById(viewRoot, R.id.dark_mode_select);
        if (dark_mode_select != null) {
            i = R.id.helpus;
            CardView helpus = (CardView) ViewLookup.findChildViewById(viewRoot, R.id.helpus);
            if (helpus != null) {
                i = R.id.history_button;
                LinearLayout history_button = (LinearLayout) ViewLookup.findChildViewById(viewRoot, R.id.history_button);
                if (history_button != null) {
                    i = R.id.language_changed;
                    CardView language_changed = (CardView) ViewLookup.findChildViewById(viewRoot, R.id.language_changed);
                    if (language_changed != null) {
                        i = R.id.switchCompat;
                        SwitchCompat switchCompat = (SwitchCompat) ViewLookup.findChildViewById(viewRoot, R.id.switchCompat);
                        if (switchCompat != null) {
                            i = R.id.textView_fiveStarr;
                            CardView textView_fiveStarr = (CardView) ViewLookup.findChildViewById(viewRoot, R.id.textView_fiveStarr);
                            if (textView_fiveStarr != null) {
                                i = R.id.weatherForecast;
                                CardView weatherForecast = (CardView) ViewLookup.findChildViewById(viewRoot, R.id.weatherForecast);
                                if (weatherForecast != null) {
                                    ScrollView scrollView = (ScrollView) viewRoot;
                                    SettingsViews views = new SettingsViews(scrollView, dark_mode_select, helpus, history_button, language_changed, switchCompat, textView_fiveStarr, weatherForecast);
                                    this.binding = views;
                                    // After the content is set, the switch is checked from the
                                    // "dark-theme" preference, which counts as true when it has
                                    // never been saved. Its change listener is attached only after
                                    // setChecked, so restoring the saved state does not fire it.
                                    setContentView(scrollView);

                                    ((SwitchCompat) binding.themeSwitch).setChecked(PreferencesHolder.getInstance(this).prefs.getBoolean("dark-theme", true));
                                    ((SwitchCompat) binding.themeSwitch).setOnCheckedChangeListener(new ThemeToggleListener(this));

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(viewRoot.getResources().getResourceName(i)));
    }


    /**
     * Builds a two-button dialog: the positive button uses DialogActionListener code 1 and the
     * negative button code 0. Any exception while building or showing it is swallowed, so the tap
     * then does nothing.
     */
    public void RateUs(View view) {
        String title = getString(R.string.rate_message);
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SettingActivity.this, 3);
            dialogBuilder.params.message = title;


            DialogActionListener dialogActionListener = new DialogActionListener(this, 1);

            dialogBuilder.params.positiveText = dialogBuilder.params.context.getText(R.string.rate_now);
            dialogBuilder.params.positiveListener = dialogActionListener;

            DialogActionListener dialogActionListener2 = new DialogActionListener(this, 0);

            dialogBuilder.params.negativeText = dialogBuilder.params.context.getText(R.string.later);
            dialogBuilder.params.negativeListener = dialogActionListener2;


            dialogBuilder.create().show();


        } catch (Exception ignored) {

        }


    }

    public void shareUs(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        // The link is built from the running package name, so it points to this app's own store
        // listing.
        String message = "https://play.google.com/store/apps/details?id=" + getPackageName();
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " (Open it in Google Play Store to Download the Application)");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser lets the user pick the sending app each time instead of using a saved
        // default.
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    public void MoreApps(View view) {
        try {
            // The market: scheme needs an app that handles it; when none does,
            // ActivityNotFoundException switches to the https address, which a browser can open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Sample%20Apps%20Studio")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Apps%20Studio")));
        }
    }

    public void helpUs(View view) {

        String title = getString(R.string.help_title);
        String content = getString(R.string.help_content);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SettingActivity.this, 3);
        dialogBuilder.params.title = title;
        // On API 24 and later the content goes through HtmlHelper; older versions use the
        // single-argument Html.fromHtml.
        dialogBuilder.params.message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? HtmlHelper.fromHtml(content) : Html.fromHtml(content);
        dialogBuilder.params.iconId = android.R.drawable.ic_menu_help;
        // Cancelable, so back or a tap outside closes the dialog without pressing OK.
        dialogBuilder.params.cancelable = true;
        NoOpDialogListener dialogActionListener = new NoOpDialogListener();


        dialogBuilder.params.positiveText = dialogBuilder.params.context.getText(R.string.ok);

        dialogBuilder.params.positiveListener = dialogActionListener;

        dialogBuilder.create().show();

        // The interstitial is requested right after the dialog is shown, with an ActivityAction
        // built from 3 and this activity.
        InterstitialHelper.getInstance(this).show(new ActivityAction(3,this));
    }

    public void selectLang(View view) {

        // Shows an interstitial and passes an ActionDispatcher built from 3 and this activity,
        // instead of opening a screen directly.
        InterstitialHelper.getInstance(this).show(new ActionDispatcher(3,this));
    }

}
