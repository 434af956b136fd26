/*
 * Compares the device's SDK_INT with platform version codes: isAndroid12 is true from API 31 (S),
 * and isAndroid14 from API 34.
 */
package permission.media;

import android.os.Build;

/**
 * Checks the running Android version.
 */
public final class AndroidVersion {
    public static boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAndroid14() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
