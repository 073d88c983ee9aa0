package platform;

import android.os.Build;

public final class SdkVersions {

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33.
     */
    public static boolean supportsNotificationPermission() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
