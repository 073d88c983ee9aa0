// Stand-in for the ad SDK's ad loader: every load fails with "no fill".
package ads;

import banner.BannerError;
import banner.BannerListener;

public final class BannerLoader {
    private final BannerListener listener;

    BannerLoader(BannerListener listener) {
        this.listener = listener;
    }

    public final void load(AdRequest request) {
        listener.onFailed(new BannerError());
    }
}
