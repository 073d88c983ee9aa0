package grants;

import android.content.Context;
import android.os.Process;

public final class SelfPermissionChecker {

    /**
     * PackageManager.PERMISSION_GRANTED when this app holds the permission.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
