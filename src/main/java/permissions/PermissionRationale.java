package permissions;

import android.app.Activity;

public final class PermissionRationale {

    /**
     * Whether the activity should explain the permission before asking for it (API 23 and up).
     */
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
