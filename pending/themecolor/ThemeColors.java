/*
 * Resolves colors from Material theme attributes and mixes them. Each lookup goes through
 * MaterialAttributes to a TypedValue, and resolveTypedValueColor turns that into a color: a color
 * resource is looked up, otherwise the inline data is used. The "OrThrow" paths fail on a missing
 * attribute, while resolveThemeColor returns null and getThemeColor substitutes a default. The
 * blend helpers first scale the overlay's alpha, then composite it over a base color.
 */
package themecolor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

import androidx.core.content.ContextCompat;

public abstract class ThemeColors {
    // Scales the color's own alpha by alpha / 255.
    public static int withAlpha(int i, int i2) {
        // Example: a color with alpha 128 and alpha argument 128 gives 128 * 128 / 255 = 64 after
        // integer division.
        return ColorUtils.setAlphaComponent(i, (Color.alpha(i) * i2) / 255);
    }

    public static int getThemeColor(Context context, int i, int i2) {
        Integer resolveThemeColor = resolveThemeColor(context, i);
        // The fallback i2 is used only when the attribute cannot be resolved at all.
        return resolveThemeColor != null ? resolveThemeColor.intValue() : i2;
    }

    public static int getNamedColor(Context context, int i, String str) {
        return resolveTypedValueColor(context, MaterialAttributes.resolveTypedValueOrThrow(context, i, str));
    }

    public static int getViewColor(View view, int i) {
        return resolveTypedValueColor(view.getContext(), MaterialAttributes.resolveTypedValueOrThrow(view, i));
    }

    public static int getViewColorOrDefault(View view, int i, int i2) {
        return getThemeColor(view.getContext(), i, i2);
    }

    public static Integer resolveThemeColor(Context context, int i) {
        TypedValue typedValue = MaterialAttributes.resolve(context, i);
        return typedValue != null ? Integer.valueOf(resolveTypedValueColor(context, typedValue)) : null;
    }

    public static int resolveTypedValueColor(Context context, TypedValue typedValue) {
        // A nonzero resourceId means the attribute points at a color resource, so its raw data is
        // not the color and must be looked up.
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }
        return typedValue.data;
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        TypedValue typedValue = MaterialAttributes.resolve(context, i);
        if (typedValue == null) {
            return null;
        }
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColorStateList(context, typedValue.resourceId);
        }
        int data = typedValue.data;
        // An inline value of 0 yields null rather than a fully transparent state list.
        if (data != 0) {
            return ColorStateList.valueOf(data);
        }
        return null;
    }

    public static boolean isDark(int i) {
        // Color 0 never counts as dark, whatever calculateLuminance returns for it.
        return i != 0 && ColorUtils.calculateLuminance(i) < 0.5d;
    }

    public static int blendColors(int i, int i2) {
        // Argument order is swapped: i2 is composited as the foreground over i as the background.
        return ColorUtils.compositeColors(i2, i);
    }

    public static int blendWithAlpha(int i, int i2, float f) {
        // Example: an overlay with alpha 255 and f = 0.5 gets Math.round(127.5) = 128 before it is
        // composited over i.
        return blendColors(i, ColorUtils.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)));
    }

    public static int blendViewColors(View view, int i, int i2, float f) {
        return blendWithAlpha(getViewColor(view, i), getViewColor(view, i2), f);
    }
}
