package permissions;

import android.app.Activity;

public final class PermissionRequester {

    /**
     * Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
