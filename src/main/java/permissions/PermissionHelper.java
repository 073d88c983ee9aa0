package permissions;

import android.app.Activity;

public final class PermissionHelper {

    /**
     * Same as PermissionRequester.requestPermissions.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        PermissionRequester.requestPermissions(activity, permissions, requestCode);
    }
}
