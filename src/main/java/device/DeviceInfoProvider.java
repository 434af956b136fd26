/*
 * Measures a window's system-bar and screen heights into DeviceInfo snapshots and caches one
 * snapshot per orientation. The constructor records the screen size class, orientation,
 * navigation-bar presence and fullscreen state. getDeviceInfo refreshes the last three on every
 * call. It then either returns the cached snapshot for the current orientation or measures again
 * through ScreenUtil and overwrites that orientation's cache.
 */
package device;

import android.content.Context;
import android.content.res.Resources;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;
import util.ScreenUtil;

public final class DeviceInfoProvider {

    public final Context context;

    public final Window window;

    public boolean isLargeScreen;

    public boolean isPortrait;

    public boolean hasNavigationBar;

    public boolean isFullscreen;

    /**
     * Last portrait snapshot. Only getDeviceInfo fills it, and it is reused only when
     * getDeviceInfo is called with fullscreen set; landscapeInfo works the same way for landscape.
     */
    public DeviceInfo portraitInfo;

    public DeviceInfo landscapeInfo;

    public DeviceInfoProvider(Context context, Window window) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(window, "window");
        this.context = context;
        this.window = window;
        Resources res = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(res, "context.resources");
        // Masks the size bits of Configuration.screenLayout (mask 15) and compares them with the
        // large size class (3), so both large and extra-large screens count as large.
        isLargeScreen = (res.getConfiguration().screenLayout & 15) >= 3;
        isPortrait = ScreenUtil.isPortrait(context);
        hasNavigationBar = ScreenUtil.hasNavigationBar(context, window);
        isFullscreen = ScreenUtil.isFullscreen(window);
    }

    /**
     * Default-argument bridge: when bit 1 of i is set, fullscreen falls back to false before the
     * call is delegated.
     */
    public static DeviceInfo getDeviceInfo(DeviceInfoProvider device, boolean fullscreen, int i, Object obj) {
        if ((i & 1) != 0)
            fullscreen = false;
        return device.getDeviceInfo(fullscreen);
    }

    public final DeviceInfo getDeviceInfo(boolean fullscreen) {
        isPortrait = ScreenUtil.isPortrait(context);
        hasNavigationBar = ScreenUtil.hasNavigationBar(context, window);
        isFullscreen = ScreenUtil.isFullscreen(window);
        // With fullscreen set, a cached snapshot for the current orientation is returned without
        // measuring again; after a rotation, the other orientation's cache is checked.
        if (fullscreen && isPortrait && portraitInfo != null) {
            if (portraitInfo == null) {
                Intrinsics.throwNpe();
            }
            return portraitInfo;
        } else if (fullscreen && !isPortrait && landscapeInfo != null) {
            if (landscapeInfo == null) {
                Intrinsics.throwNpe();
            }
            return landscapeInfo;
        } else {
            int navigationBarHeight = ScreenUtil.getNavigationBarHeight(context, window);
            int statusBarHeight = ScreenUtil.getStatusBarHeight(window);
            int toolbarHeight = ScreenUtil.getToolbarHeight(window);
            // A toolbar height equal to the status bar height is recorded as 0.
            if (toolbarHeight == statusBarHeight)
                toolbarHeight = 0;
            int screenHeight = ScreenUtil.INSTANCE.getScreenHeight(window);
            int screenWithoutSystemUiHeight = ScreenUtil.getScreenHeightWithoutSystemUi(window);
            int screenWithoutNavigationHeight = ScreenUtil.getScreenHeightWithoutNavigation(context);
            DeviceInfo info;
            // Without fullscreen, every call measures again and replaces the cache for the current
            // orientation.
            if (isPortrait) {
                info = new DeviceInfo(window, true, statusBarHeight, navigationBarHeight, toolbarHeight, screenHeight, screenWithoutSystemUiHeight, screenWithoutNavigationHeight);
                portraitInfo = info;
            } else {
                info = new DeviceInfo(window, false, statusBarHeight, navigationBarHeight, toolbarHeight, screenHeight, screenWithoutSystemUiHeight, screenWithoutNavigationHeight);
                landscapeInfo = info;
            }
            return info;
        }
    }

    public final Window getWindow() {
        return window;
    }

    public final boolean isFullscreen() {
        return isFullscreen;
    }

    public final boolean hasNavigationBar() {
        return hasNavigationBar;
    }

    public final boolean isLargeScreen() {
        return isLargeScreen;
    }

    public final boolean isPortrait() {
        return isPortrait;
    }
}
