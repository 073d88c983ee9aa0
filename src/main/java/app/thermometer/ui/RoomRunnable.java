/*
 * Runnable that performs one of three RoomActivity UI updates, chosen by action. Action 0 reveals
 * the indoor reading and hides its loader, and action 1 redraws the weather view from the values
 * kept in AppState. Any other value builds an adaptive banner and loads it into flContainer.
 */
package app.thermometer.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.brirodex.temperature.R;
import com.brirodex.temperature.room.RoomActivity;

import ads.AdRequest;
import ads.AdSize;
import banner.BannerView;
import ads.AdRequestBuilder;
import core.AppState;

public final class RoomRunnable implements Runnable {
    public final int action;
    public final RoomActivity activity;

    public RoomRunnable(RoomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        RoomActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.binding.tvIndoorTemperature.setVisibility(View.VISIBLE);
                activity.binding.tvIndoorUnit.setVisibility(View.VISIBLE);
                activity.binding.ivComfort.setVisibility(View.VISIBLE);
                activity.binding.indoorLoading.setVisibility(View.GONE);
                break;

            case 1:
                float temperature = AppState.weatherTemperature;
                int humidity = AppState.humidity;
                String icon = AppState.iconCode;

                // Uses the last temperature, humidity and icon stored in AppState rather than a
                // fresh response.
                activity.updateWeatherView(icon, humidity, temperature);
                break;

            default:
                // A new BannerView replaces any earlier one in lifecycleHelper, and removeAllViews
                // empties the container before it is added.
                activity.lifecycleHelper = new BannerView(activity);
                activity.lifecycleHelper.setAdUnitId(activity.getResources().getString(R.string.banneradaptive));
                activity.binding.flContainer.removeAllViews();
                activity.binding.flContainer.addView(activity.lifecycleHelper);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // The adaptive width is in dp, found as pixel width divided by density. For a 1080
                // px container at density 2.75 it is (int)392.7 = 392. A container not yet
                // measured has width 0 and uses the screen width instead.
                float density = outMetrics.density;
                float adWidthPixels = (float) activity.binding.flContainer.getWidth();
                // fall back to the screen width while the container is not laid out yet
                int adWidth = (int) ((adWidthPixels == 0.0F ? (float) outMetrics.widthPixels : adWidthPixels) / density);
                AdSize adSize = AdSize.getAdaptiveSize(activity, adWidth);
                activity.lifecycleHelper.setAdSize(adSize);
                AdRequestBuilder requestBuilder = new AdRequestBuilder(5);
                AdRequest adRequest = new AdRequest(requestBuilder);
                activity.lifecycleHelper.loadAd(adRequest);

        }

    }
}
