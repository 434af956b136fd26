/*
 * Immutable snapshot of one window's orientation and its measured heights for the status bar,
 * navigation bar, toolbar and three screen variants; DeviceInfoProvider builds these and caches
 * one per orientation. Equality and hashing cover the window and all seven other fields, so two
 * snapshots match only when every measurement agrees.
 */
package device;

import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    /**
     * Orientation the measurements were taken in; DeviceInfoProvider passes true only when it
     * builds its portrait snapshot.
     */
    public final boolean isPortrait;

    public final Window window;

    public final int statusBarHeight;
    public final int navigationBarHeight;
    public final int toolbarHeight;
    public final int screenHeight;
    public final int screenWithoutSystemUiHeight;
    public final int screenWithoutNavigationHeight;

    /**
     * Stores all values as given, with no range checks. Only window is checked, by the Kotlin
     * parameter check, which throws on null before any field is set.
     */
    public DeviceInfo(Window window, boolean isPortrait, int statusBarH, int navigationBarH, int toolbarH,
                      int screenH, int screenWithoutSystemUiH, int screenWithoutNavigationH) {
        Intrinsics.checkParameterIsNotNull(window, "window");
        this.window = window;
        this.isPortrait = isPortrait;
        this.statusBarHeight = statusBarH;
        this.navigationBarHeight = navigationBarH;
        this.toolbarHeight = toolbarH;
        this.screenHeight = screenH;
        this.screenWithoutSystemUiHeight = screenWithoutSystemUiH;
        this.screenWithoutNavigationHeight = screenWithoutNavigationH;
    }

    public final int resolveNavigationBarHeight(boolean fromAudioAdjust, boolean fromEditor) {
        // Returns the navigation bar height when either flag is set and 0 otherwise: (true, false)
        // and (false, true) both give navigationBarHeight, and (false, false) gives 0.
        return fromAudioAdjust ? navigationBarHeight : fromEditor ? navigationBarHeight : 0;
    }

    public final int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public final int getScreenHeight() {
        return screenHeight;
    }

    public final int getScreenWithoutNavigationHeight() {
        return screenWithoutNavigationHeight;
    }

    public final int getScreenWithoutSystemUiHeight() {
        return screenWithoutSystemUiHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceInfo) {
                DeviceInfo info = (DeviceInfo) other;
                // The window is compared with equals through areEqual, and the primitives are
                // compared directly; the first mismatch falls through to false.
                if (Intrinsics.areEqual(window, info.window) && isPortrait == info.isPortrait && statusBarHeight == info.statusBarHeight && navigationBarHeight == info.navigationBarHeight && toolbarHeight == info.toolbarHeight && screenHeight == info.screenHeight && screenWithoutSystemUiHeight == info.screenWithoutSystemUiHeight && screenWithoutNavigationHeight == info.screenWithoutNavigationHeight) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    /**
     * 状态栏高度
     */
    public final int getStatusBarHeight() {
        return statusBarHeight;
    }


    /**
     * 工具栏高度
     */
    public final int getToolbarHeight() {
        return toolbarHeight;
    }

    @Override
    public int hashCode() {
        int windowHash = window != null ? window.hashCode() : 0;
        int portrait = isPortrait ? 1 : 0;
        // Folds the fields in the same order as equals, using multiplier 31 and letting int
        // overflow wrap, so equal snapshots hash alike.
        return ((((((windowHash * 31 + portrait) * 31 + statusBarHeight) * 31 + navigationBarHeight) * 31 + toolbarHeight) * 31 + screenHeight) * 31 + screenWithoutSystemUiHeight) * 31 + screenWithoutNavigationHeight;
    }

    @Override
    public String toString() {
        return "DeviceInfo(window=" + window + ", isPortrait=" + isPortrait + ", statusBarH=" + statusBarHeight + ", navigationBarH=" + navigationBarHeight + ", toolbarH=" + toolbarHeight + ", screenH=" + screenHeight + ", screenWithoutSystemUiH=" + screenWithoutSystemUiHeight + ", screenWithoutNavigationH=" + screenWithoutNavigationHeight + ")";
    }
}
