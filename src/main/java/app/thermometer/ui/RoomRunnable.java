package app.thermometer.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.brirodex.temperature.R;
import com.brirodex.temperature.room.RoomActivity;

import banner.BannerRequest;
import banner.BannerSize;
import banner.BannerView;
import banner.RequestBuilder;
import storage.AppState;

/**
 * UI steps for RoomActivity, chosen by action. 0 swaps the loading view for the reading, 1 redraws
 * the stored weather, and any other value loads a banner.
 */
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
                activity.binding.valueView.setVisibility(View.VISIBLE);
                activity.binding.unitText.setVisibility(View.VISIBLE);
                activity.binding.infoView.setVisibility(View.VISIBLE);
                activity.binding.loadingView.setVisibility(View.GONE);
                break;

            case 1:
                float temperature = AppState.temperature;
                int humidity = AppState.humidity;
                String icon = AppState.icon;

                // Shows the last values held in AppState, not a new reading.
                activity.updateWeatherView(icon, humidity, temperature);
                break;

            default:
                activity.lifecycleHelper = new BannerView(activity);
                activity.lifecycleHelper.setAdUnitId(activity.getResources().getString(R.string.banneradaptive));
                // Earlier banners are removed so the container holds only the new one.
                activity.binding.adContainer.removeAllViews();
                activity.binding.adContainer.addView(activity.lifecycleHelper);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = (float) activity.binding.adContainer.getWidth();
                // fall back to the screen width while the container is not laid out yet
                int adWidth = (int) ((adWidthPixels == 0.0F ? (float) outMetrics.widthPixels : adWidthPixels) / density);
                BannerSize adSize = BannerSize.fromWidth(activity, adWidth);
                activity.lifecycleHelper.setAdSize(adSize);
                RequestBuilder requestBuilder = new RequestBuilder(5);
                BannerRequest adRequest = new BannerRequest(requestBuilder);
                activity.lifecycleHelper.loadAd(adRequest);

        }

    }
}
