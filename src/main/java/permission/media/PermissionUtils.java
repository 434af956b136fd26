/*
 * Static helpers for permission names and the platform's grant and rationale checks;
 * BasePermissionPolicy calls checkSelfPermission and shouldShowRationale to decide "granted" and
 * "permanently denied". equalsPermission treats a null first name as no match, and
 * containsPermission scans the array with it and returns at the first match.
 */
package permission.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission name matching and the platform's grant and rationale checks.
 */
public final class PermissionUtils {
    public static boolean equalsPermission(String permission, String other) {
        return permission != null && permission.equals(other);
    }

    public static boolean containsPermission(String[] permissions, String permission) {
        for (String p : permissions) {
            if (equalsPermission(p, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
