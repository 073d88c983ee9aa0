// Stand-in for the ad SDK's device id helper.
package support;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIds {
    /** The id the SDK knows this device by. */
    public static String currentId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
