/*
 * Writes the given display cutout mode into the window layout parameters object passed in.
 */
package app.display;

import android.view.WindowManager;

public abstract class CutoutModeSetter {

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
