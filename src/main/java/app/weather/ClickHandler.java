/*
 * Handles clicks on the weather screen, with the behaviour chosen by the action code given at
 * construction: opening the toolbar search, reloading the current city, or showing an interstitial
 * before a follow-up callback.
 */
package app.weather;

import android.view.View;

import app.ads.InterstitialHelper;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.brirodex.temperature.model.CityInfo;
import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import actions.ResultCallback;
import picker.PickResultCallback;
import views.ViewHolder;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final WeatherActivity activity;

    public ClickHandler(WeatherActivity weatherActivity, int data) {
        this.action = data;
        this.activity = weatherActivity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final WeatherActivity activity = this.activity;
        // Action 1 does nothing, and actions 0 and 3 behave the same.
        switch (action) {
            case 0: {
                ((MaterialSearchView) ((ViewHolder) activity.binding.toolbar).secondaryView).showSearch(true);
                return;
            }
            case 1: {
                break;
            }
            // Reloads the city last loaded, or opens search while activity.cityInfo is still null.
            case 2: {
                final CityInfo cityInfo = activity.cityInfo;
                if (cityInfo != null) {
                    activity.loadWeather(cityInfo.getName(), false);
                    break;
                }
                ((MaterialSearchView) ((ViewHolder) activity.binding.toolbar).secondaryView).showSearch(true);
                break;
            }
            case 3: {
                ((MaterialSearchView) ((ViewHolder) activity.binding.toolbar).secondaryView).showSearch(true);
                return;
            }
            case 4: {
                InterstitialHelper.getInstance(activity).show(new ResultCallback(6, this));
                return;
            }
            default: {
                // Any action above 4 does nothing until currentFiveDay is set, which
                // WeatherUiUpdater does in its non-zero mode when a five-day list arrives.
                if (activity.currentFiveDay != null) {
                    InterstitialHelper.getInstance(activity).show(new PickResultCallback(9, this));
                }
                return;
            }
        }
    }
}
