/*
 * Builds an adaptive banner for the intro or language screen and loads it into that screen's ad
 * frame. Mode 25 picks IntroActivity and any other mode SelectLanguagesActivity, so the activity
 * passed must match or the cast fails. The activity keeps the banner as its lifecycle listener,
 * the frame is emptied and given the banner, and only then are the size and the request set.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.brirodex.temperature.R;
import com.brirodex.temperature.room.IntroActivity;
import com.brirodex.temperature.room.SelectLanguagesActivity;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSize;
import banner.BannerView;

/**
 * Loads a banner into the screen's ad frame: mode 25 IntroActivity, 27 SelectLanguagesActivity.
 */
public final class BannerTask implements Runnable {
    public final int mode;
    public final Activity activity;

    public BannerTask(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BannerView banner = new BannerView(activity);
        FrameLayout frame;
        if (mode == 25) {
            ((IntroActivity) activity).lifecycleListener = banner;
            frame = ((IntroActivity) activity).frameLayout;
        } else {
            ((SelectLanguagesActivity) activity).lifecycleListener = banner;
            frame = (FrameLayout) ((SelectLanguagesActivity) activity).binding.adFrame;
        }
        banner.setAdUnitId(activity.getString(R.string.banneradaptive));
        // The container holds only the new banner.
        frame.removeAllViews();
        frame.addView(banner);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // the screen width while the frame is not laid out yet, in dp
        float width = frame.getWidth() == 0 ? metrics.widthPixels : frame.getWidth();
        // Pixels are divided by density to give dp, e.g. 1080 px at density 2.625 gives 411.43,
        // cut to 411 by the cast.
        banner.setAdSize(AdSize.getAdaptiveSize(activity, (int) (width / metrics.density)));
        banner.loadAd(new AdRequest(new AdRequestBuilder(5)));
    }
}
