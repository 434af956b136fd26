/*
 * Adjusts a base permission policy for the Android 14 user-selected media permission. Grant checks
 * for images and video are routed to that permission, which is itself treated as granted below
 * Android 14. The permanent-denial check for it needs Android 14, no grant and no rationale to
 * show. Every other permission falls through to the base policy.
 */
package permission.media;

import android.app.Activity;
import android.content.Context;

public class ReadMediaPermissionPolicy extends BasePermissionPolicy {

    // On Android 14 and later, image and video access counts as granted when user-selected media access is granted
    @Override // permission.media.BasePermissionPolicy
    public boolean isGrantedPermission(Context context, String str, boolean flag) {
        if (AndroidVersion.isAndroid14() && PermissionUtils.containsPermission(new String[]{"android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO"}, str)) {
            // This call goes through this class's own isPermissionGranted override, which on
            // Android 14 and later is a plain self-permission check.
            return isPermissionGranted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
        return super.isGrantedPermission(context, str, flag);
    }

    @Override // permission.media.BasePermissionPolicy
    public boolean isPermanentlyDenied(Activity activity, String str) {
        if (PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            // Below Android 14 this is always false; on 14 and later it is true only when the
            // permission is not held and no rationale would be shown.
            return AndroidVersion.isAndroid14() && !PermissionUtils.checkSelfPermission(activity, str) && !PermissionUtils.shouldShowRationale(activity, str);
        }
        return super.isPermanentlyDenied(activity, str);
    }

    @Override // permission.media.BasePermissionPolicy
    public boolean isPermissionGranted(Context context, String str) {
        if (PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            // Below Android 14 this returns true, so callers are never blocked on this permission
            // on older systems.
            return !AndroidVersion.isAndroid14() || PermissionUtils.checkSelfPermission(context, str);
        }
        return super.isPermissionGranted(context, str);
    }
}
