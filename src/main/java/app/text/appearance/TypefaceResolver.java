package app.text.appearance;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Applies the system's font weight adjustment (bold text setting) to a typeface; null when there is
 * none to apply.
 */
final class TypefaceResolver {
    static Typeface resolve(Context context, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
            if (adjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && adjustment != 0) {
                int weight = Math.min(Math.max(typeface.getWeight() + adjustment, 1), 1000);
                return Typeface.create(typeface, weight, typeface.isItalic());
            }
        }
        return null;
    }
}
