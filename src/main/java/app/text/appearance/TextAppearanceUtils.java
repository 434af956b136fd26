package app.text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class TextAppearanceUtils {
    /**
     * A resource id is resolved through AppCompatResources first. The TypedArray's own lookup is used
     * when the attribute is absent, holds no resource id (such as an inline color), or
     * AppCompatResources returns null.
     */
    public static ColorStateList getColorStateList(
            @NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value =
                        AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList, for a TintTypedArray.
     */
    public static ColorStateList getColorStateListCompat(
            @NonNull Context context, @NonNull TintTypedArray tta, @StyleableRes int index) {
        if (tta.hasValue(index)) {
            int resourceId = tta.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value =
                        AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return tta.getColorStateList(index);
    }

    @SuppressWarnings("deprecation")
    public static int getComplexUnit(@NonNull TypedValue value) {
        return value.getComplexUnit();
    }

    public static int getDimensionPixelSize(@NonNull Context context,
                                            @NonNull TypedArray typedArray, @StyleableRes int index,
                                            int defaultValue) {
        TypedValue value = new TypedValue();
        // A theme attribute reference is resolved against the current theme before the size is
        // read. The temporary array is recycled before returning.
        if (typedArray.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray attributeArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimensionPixelSize = attributeArray.getDimensionPixelSize(0, defaultValue);
            attributeArray.recycle();
            return dimensionPixelSize;
        } else {
            return typedArray.getDimensionPixelSize(index, defaultValue);
        }
    }

    /**
     * Same lookup order as getColorStateList, applied to drawables.
     */
    public static Drawable getDrawable(
            @NonNull Context context, @NonNull TypedArray attrs, @StyleableRes int textAppearanceId) {
        if (attrs.hasValue(textAppearanceId)) {
            int resourceId = attrs.getResourceId(textAppearanceId, 0);
            if (resourceId != 0) {
                Drawable value =
                        AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attrs.getDrawable(textAppearanceId);
    }

    public static float getFontScale(@NonNull Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    /* Get the given index if hasValue(index) is true, else get the <code>fallbackIndex</code> */
    public static @StyleableRes int getIndexOrDefault(
            @NonNull TypedArray attrs, @StyleableRes int index, @StyleableRes int fallbackIndex) {
        return attrs.hasValue(index) ? index : fallbackIndex;
    }

    @Nullable
    public static TextAppearance createTextAppearance(
            @NonNull Context context, @NonNull TypedArray inA, @StyleableRes int index) {
        // Returns null when the attribute is missing or is not a resource reference.
        if (inA.hasValue(index)) {
            int resourceId = inA.getResourceId(index, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        return null;
    }

    /**
     * Returns a text size value from a text appearance resource. If the resource is specifying a
     * size in SP, then the value will be multiplied by the required screen scale density.
     *
     * @param context      The context to retrieve display metrics from.
     * @param textAppearance The identifier of the text appearance resource to get the value from.
     * @param fallback     The default value to return in case the appearance does not specify a size.
     * @return The resolved text size of the specified text appearance resource or the fallback
     * value if the appearance does not specify a size.
     */
    public static int getTextSizeFromAppearance(
            @NonNull Context context, @StyleRes int textAppearance,
            int fallback) {
        // A style id of 0 means no style, so no attributes are read.
        if (textAppearance == 0) {
            return fallback;
        }
        TypedArray a =
                context.obtainStyledAttributes(textAppearance, R.styleable.TextAppearance);
        TypedValue value = new TypedValue();
        boolean hasValue = a.getValue(R.styleable.TextAppearance_android_textSize, value);
        // Recycled as soon as the value is read; only the TypedValue is used afterwards.
        a.recycle();
        if (!hasValue) {
            return fallback;
        }
        // Handle the case where the text size is in SP so that we know to apply the display metrics
        // density to that size.
        if (getComplexUnit(value) == TypedValue.COMPLEX_UNIT_SP) {
            // For example, 14sp at density 2.0 gives 28px. The user's font scale is ignored here,
            // unlike in complexToDimensionPixelSize.
            return Math.round(
                    TypedValue.complexToFloat(value.data) * context.getResources().getDisplayMetrics().density);
        }
        // Other units are converted through the display metrics to a whole pixel size.
        return TypedValue.complexToDimensionPixelSize(
                value.data, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns true if the font scale is 1.3 or above.
     */
    public static boolean isLargeFontScale(@NonNull Context context) {
        return getFontScale(context) >= 1.3f;
    }

    /**
     * Returns true if the font scale is 2.0 or above.
     */
    public static boolean isHugeFontScale(@NonNull Context context) {
        // For example, a scale of 1.5 is large but not huge, and 2.0 is both.
        return getFontScale(context) >= 2f;
    }
}
