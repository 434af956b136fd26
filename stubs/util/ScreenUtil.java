// Stand-in for the face/OCR SDK's ScreenUtil (screen and system-bar sizes for its capture screens):
// read from the platform: orientation from the configuration, fullscreen from the window's flags,
// the bars from the window's insets once it is laid out (before that from the system's own
// settings and sizes), screen heights from the display.
package util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ScreenUtil {
    public static final ScreenUtil INSTANCE = new ScreenUtil();

    private ScreenUtil() {
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isFullscreen(Window window) {
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static boolean hasNavigationBar(Context context, Window window) {
        Insets bar = insets(window, WindowInsetsCompat.Type.navigationBars());
        if (bar != null) {
            return bar.bottom > 0 || bar.left > 0 || bar.right > 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && res.getBoolean(id);
    }

    /** The navigation bar's thickness (its height at the bottom, its width at a side); 0 without one. */
    public static int getNavigationBarHeight(Context context, Window window) {
        Insets bar = insets(window, WindowInsetsCompat.Type.navigationBars());
        if (bar != null) {
            return Math.max(bar.bottom, Math.max(bar.left, bar.right));
        }
        return hasNavigationBar(context, window) ? systemDimen(context, "navigation_bar_height") : 0;
    }

    public static int getStatusBarHeight(Window window) {
        Insets bar = insets(window, WindowInsetsCompat.Type.statusBars());
        if (bar != null) {
            return bar.top;
        }
        return isFullscreen(window) ? 0 : systemDimen(window.getContext(), "status_bar_height");
    }

    /** How far down the window its content starts (status bar and any title or action bar); 0 before layout. */
    public static int getToolbarHeight(Window window) {
        View decor = window.peekDecorView();
        View content = decor == null ? null : decor.findViewById(Window.ID_ANDROID_CONTENT);
        if (content == null) {
            return 0;
        }
        int[] location = new int[2];
        content.getLocationInWindow(location);
        return location[1];
    }

    /** The display's full height, system bars included. */
    public int getScreenHeight(Window window) {
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** The height left between the status bar and the navigation bar. */
    public static int getScreenHeightWithoutSystemUi(Window window) {
        return getScreenHeightWithoutNavigation(window.getContext()) - getStatusBarHeight(window);
    }

    /** The height the app is given, that is the display's without the navigation bar. */
    public static int getScreenHeightWithoutNavigation(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static Insets insets(Window window, int types) {
        View decor = window.peekDecorView();
        WindowInsetsCompat insets = decor == null ? null : ViewCompat.getRootWindowInsets(decor);
        return insets == null ? null : insets.getInsets(types);
    }

    private static int systemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
