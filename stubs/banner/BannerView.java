// Stand-in for the ad SDK's banner view: an empty FrameLayout; no banner ever fills.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdRequest;
import ads.AdSize;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
    }

    public final void setAdSize(AdSize size) {
    }

    /** No ad fills, so the view stays empty. */
    public final void loadAd(AdRequest request) {
    }

    public final void pause() {
    }

    public final void resume() {
    }

    public final void destroy() {
    }
}
