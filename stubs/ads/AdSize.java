// Stand-in for the ad SDK's banner size.
package ads;

import android.content.Context;

public final class AdSize {
    /** The adaptive banner size for a width in dp. */
    public static AdSize getAdaptiveSize(Context context, int widthDp) {
        return new AdSize();
    }
}
