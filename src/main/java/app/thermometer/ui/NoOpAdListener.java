/*
 * Banner listener whose failure callback does nothing.
 */
package app.thermometer.ui;

import banner.BannerError;
import banner.BannerListener;

public final class NoOpAdListener extends BannerListener {

    @Override
    public final void onFailed(BannerError error) {
    }
}
