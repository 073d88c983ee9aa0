// Stand-in for the ad SDK's ad loader builder (banner and native ads).
package ads;

import android.content.Context;

import banner.BannerListener;

public final class BannerBuilder {
    private BannerListener listener;

    public BannerBuilder(Context context, String adUnitId) {
    }

    /** The callback for a loaded ad; no ad fills, so it is never called. */
    public final void onLoaded(Object callback) {
    }

    public final void withListener(BannerListener listener) {
        this.listener = listener;
    }

    public final BannerLoader build() {
        return new BannerLoader(listener);
    }
}
