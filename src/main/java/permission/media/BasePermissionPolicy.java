package permission.media;

import android.app.Activity;
import android.content.Context;

/**
 * Default grant rules: a permission is granted when the platform says so, and permanently denied
 * when it is refused and no rationale would be shown.
 */
public class BasePermissionPolicy {
    public boolean isGrantedPermission(Context context, String permission, boolean requestFlag) {
        return isPermissionGranted(context, permission);
    }

    public boolean isPermissionGranted(Context context, String permission) {
        return PermissionUtils.checkSelfPermission(context, permission);
    }

    public boolean isPermanentlyDenied(Activity activity, String permission) {
        return !PermissionUtils.checkSelfPermission(activity, permission)
                && !PermissionUtils.shouldShowRationale(activity, permission);
    }
}
