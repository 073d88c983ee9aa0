/*
 * Runs one of three deferred actions chosen by its type. It can build an adaptive banner ad and
 * load it into the weather activity's ad container. It can also complete a MaybeSubscriber's
 * downstream and then dispose its upstream, or dispose a held disposable. Each branch casts the
 * target, so the target's class must match the type.
 */
package app.weather;

import com.brirodex.temperature.R;

import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.brirodex.temperature.weather.ui.activity.WeatherActivity;

import banner.BannerView;
import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSize;

import operators.DisposableHolder;
import operators.MaybeSubscriber;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object target;

    public DeferredTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final WeatherActivity activity = (WeatherActivity) this.target;
                final int requestCode = WeatherActivity.requestCode;
                // A new BannerView replaces activity.adView on every run of type 0. The container
                // is emptied before the banner is added, so only this banner remains in it.
                activity.adView = new BannerView(activity);
                activity.adView.setAdUnitId(activity.getResources().getString(R.string.weather_banner_unit_id));
                ((FrameLayout) activity.binding.adContainer).removeAllViews();
                ((FrameLayout) activity.binding.adContainer).addView(activity.adView);
                final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                final float density = displayMetrics.density;
                // Banner width in dp; falls back to the screen width before the container is laid out
                float width;
                final float n = width = (float) ((FrameLayout) activity.binding.adContainer).getWidth();
                if (n == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                // Pixels become dp by dividing by density: a 1080 px width at density 2.625 gives
                // 411 dp after truncation.
                final int n2 = (int) (width / density);
                final AdSize adSize = AdSize.getAdaptiveSize(activity, n2);
                activity.adView.setAdSize(adSize);
                final AdRequestBuilder requestBuilder = new AdRequestBuilder(5);
                activity.adView.loadAd(new AdRequest(requestBuilder));
                return;
            }
            case 1: {
                // The finally block disposes upstream even when onComplete throws.
                try {
                    ((MaybeSubscriber) this.target).downstream.onComplete();
                } finally {
                    ((MaybeSubscriber) this.target).upstream.dispose();
                }
                return;
            }
            // Any type other than 0 and 1 takes this branch.
            default: {
                ((DisposableHolder) this.target).disposable.dispose();
                return;
            }
        }
    }
}
