// Stand-in for the ad SDK's ad listener: told when an ad fails to load.
package banner;

public abstract class BannerListener {
    public abstract void onFailed(BannerError error);
}
