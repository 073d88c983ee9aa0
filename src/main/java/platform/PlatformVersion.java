package platform;

import android.os.Build;

public final class PlatformVersion {
    /** The device's API level. */
    public static Integer apiLevel = Build.VERSION.SDK_INT;
}
