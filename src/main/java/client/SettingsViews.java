/*
 * Bundles the settings layout's views into final fields, so the screen reaches each card, switch
 * and button without further lookups. Values are stored as given, and nothing here checks them for
 * null.
 */
package client;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

/**
 * The views of the settings layout, looked up once by SettingActivity.
 */
public final class SettingsViews {
    public final ScrollView rootView;
    public final CardView darkModeCard;
    public final CardView helpCard;
    /**
     * historyButton is a LinearLayout, unlike the other entries, which are cards, so code that
     * expects a CardView cannot take it.
     */
    public final LinearLayout historyButton;
    public final CardView languageCard;
    public final SwitchCompat themeSwitch;
    public final CardView rateCard;
    public final CardView moreAppsCard;

    public SettingsViews(ScrollView rootView, CardView darkModeCard, CardView helpCard, LinearLayout historyButton, CardView languageCard, SwitchCompat themeSwitch, CardView rateCard, CardView moreAppsCard) {
        this.rootView = rootView;
        this.darkModeCard = darkModeCard;
        this.helpCard = helpCard;
        this.historyButton = historyButton;
        this.languageCard = languageCard;
        this.themeSwitch = themeSwitch;
        this.rateCard = rateCard;
        this.moreAppsCard = moreAppsCard;
    }
}
