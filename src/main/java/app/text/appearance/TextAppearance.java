/*
 * Reads a text appearance style into fields, resolves a Typeface for it and applies size, color,
 * shadow, typeface and letter spacing to a TextPaint. The constructor reads the TextAppearance
 * attributes, then the Material letter spacing, recycling each TypedArray. The typeface methods
 * share the mutable typeface and fontLoaded fields: ensureTypeface builds a fallback, loadTypeface
 * loads the font resource synchronously, and fetchFontAsync either finishes at once or asks
 * ResourcesCompat for the font and reports through a callback. updateDrawState and updateTextPaint
 * pick the synchronous or asynchronous path through isFontResourceAvailable.
 */
package app.text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceConfig;
import com.google.android.material.resources.TextAppearanceFontCallback;

import com.google.android.material.R;

public class TextAppearance {
    public final int textStyle;
    public final boolean allCaps;
    /**
     * Defaults to 1 when the style has no android:typeface; ensureTypeface maps 1, 2 and 3 to a
     * generic family and any other value to Typeface.DEFAULT.
     */
    public final int typefaceIndex;
    public final int fontFamilyId; // res id or 0 if not found
    public final String fontFamily;

    // other attributes
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    // attributes provided by TextAppearance
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    /**
     * Pixel size read with getDimension, 0 when the style sets none; applyTypefaceToPaint copies
     * it onto the paint unconditionally.
     */
    public float textSize;
    public ColorStateList textColor;
    public Typeface typeface;
    /**
     * Once true, loadTypeface returns the cached typeface and fetchFontAsync reports
     * synchronously; it is set on success and on failure, so a failed load is not retried.
     */
    public boolean fontLoaded = false;

    public TextAppearance(@NonNull Context context, @StyleRes int id) {
        TypedArray appearance =
                context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        setTextSize(appearance.getDimension(R.styleable.TextAppearance_android_textSize, 0));
        setTextColor(TextAppearanceUtils.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColor));
        textColorHint = TextAppearanceUtils.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorHint);
        textColorLink = TextAppearanceUtils.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorLink);
        textStyle = appearance.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        typefaceIndex =
                appearance.getInt(R.styleable.TextAppearance_android_typeface, 1);

        // The app-namespace fontFamily wins when present; otherwise android:fontFamily is read,
        // and the same index yields both the resource id and the string below.
        final int fontFamilyIndex = TextAppearanceUtils.getIndexOrDefault(appearance, R.styleable.TextAppearance_fontFamily, R.styleable.TextAppearance_android_fontFamily);
        fontFamilyId = appearance.getResourceId(fontFamilyIndex, 0);
        fontFamily = appearance.getString(fontFamilyIndex);

        allCaps = appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        shadowColor = TextAppearanceUtils.getColorStateList(context, appearance, R.styleable.TextAppearance_android_shadowColor);
        shadowDx = appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
        // The first TypedArray is recycled before the second is obtained, so no value may be read
        // from it after this line.
        appearance.recycle();

        TypedArray materialAppearance = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        // Recorded separately so that an absent letterSpacing leaves the paint's spacing untouched
        // instead of forcing it to 0.
        hasLetterSpacing =
                materialAppearance.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        letterSpacing =
                materialAppearance.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);

        materialAppearance.recycle();
    }

    public final void ensureTypeface() {
        // A family name is tried first; Typeface.create applies textStyle to it.
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }
        // Reached when no name was given or creating it returned null; for example typefaceIndex 3
        // with textStyle BOLD ends as Typeface.create(MONOSPACE, BOLD).
        if (typeface == null) {
            // 1 = sans, 2 = serif, 3 = monospace
            switch (typefaceIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;

                case 2:
                    typeface = Typeface.SERIF;
                    break;

                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;

                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    @NonNull
    public Typeface resolveTypeface() {
        ensureTypeface();
        return typeface;
    }

    /**
     * Loads a font synchronously and returns the typeface asked.
     *
     * @param context the context used
     * @return the loaded typeface
     */
    public Typeface loadTypeface(@NonNull Context context) {
        if (fontLoaded) {
            return typeface;
        }
        // A restricted context skips the resource lookup, so ensureTypeface below supplies the
        // fallback.
        if (!context.isRestricted()) {
            try {
                typeface = ResourcesCompat.getFont(context, fontFamilyId);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // ignored, the default typeface is used below
            } catch (Exception e) {
                new StringBuilder().append("Error loading font ").append(fontFamily);
            }
        }
        ensureTypeface();
        // Marked loaded even when the resource failed, so later calls return the fallback without
        // another lookup.
        fontLoaded = true;
        return typeface;
    }

    /**
     * The fallback typeface is applied at once so the paint is usable immediately; if a font
     * arrives later it is reapplied to the same paint before the caller's callback, while a
     * failure is only forwarded and the fallback stays.
     */
    public void applyToPaintAsync(@NonNull Context context, @NonNull final TextPaint paint, @NonNull final TextAppearanceFontCallback callback) {
        applyTypefaceToPaint(context, paint, resolveTypeface());
        fetchFontAsync(context, new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
                applyTypefaceToPaint(context, paint, typeface);
                callback.onFontRetrieved(typeface, fontResolvedSynchronously);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onFontRetrievalFailed(reason);
            }
        });
    }

    public void fetchFontAsync(@NonNull Context context, @NonNull final TextAppearanceFontCallback callback) {
        // Load the font synchronously when it is available, otherwise request it asynchronously.
        if (isFontResourceAvailable(context)) {
            loadTypeface(context);
        } else {
            ensureTypeface();
        }
        // With no font resource id there is nothing to fetch, so the fallback counts as the final
        // typeface.
        if (fontFamilyId == 0) {
            fontLoaded = true;
        }

        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            // The null handler argument leaves the choice of callback thread to ResourcesCompat.
            ResourcesCompat.getFont(context,
                    fontFamilyId,
                    new ResourcesCompat.FontCallback() {
                        @Override
                        public void onFontRetrievalFailed(int message) {
                            // Marked loaded on failure so the typeface keeps the fallback and
                            // later calls do not request again.
                            fontLoaded = true;
                            callback.onFontRetrievalFailed(message);
                        }

                        @Override
                        public void onFontRetrieved(Typeface loadedFont) {
                            // The loaded font gets textStyle applied, matching the synchronous
                            // path.
                            typeface =
                                    Typeface.create(loadedFont, textStyle);
                            fontLoaded = true;
                            callback.onFontRetrieved(typeface, false);
                        }
                    }, null);
        } catch (Resources.NotFoundException e) {
            // A missing resource or any other exception ends the request as failed, with the code
            // passed straight to the caller's callback.
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            new StringBuilder().append("Error loading font ").append(fontFamily);
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * True when TextAppearanceConfig forces synchronous loading, or when ResourcesCompat already
     * caches the font; with fontFamilyId 0 it is false unless loading is forced.
     */
    public final boolean isFontResourceAvailable(@NonNull Context context) {
        if (TextAppearanceConfig.shouldLoadFontSynchronously()) {
            return true;
        }
        Typeface cachedFont =
                fontFamilyId != 0 ? ResourcesCompat.getCachedFont(context, fontFamilyId) : null;
        return cachedFont != null;
    }

    /**
     * Color and shadow color are picked for the paint's drawableState; without a textColor the
     * text is black, and without a shadowColor the shadow layer is transparent.
     */
    public void updateDrawState(
            @NonNull Context context, @NonNull TextPaint drawState, @NonNull TextAppearanceFontCallback callback) {
        updateTextPaint(context, drawState, callback);
        int color = textColor != null ? textColor.getColorForState(drawState.drawableState, textColor.getDefaultColor()) : Color.BLACK;
        drawState.setColor(color);
        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        ColorStateList shadowColor = this.shadowColor;
        int shadowColorInt = shadowColor != null ? shadowColor.getColorForState(drawState.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT;
        drawState.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorInt);
    }

    /**
     * A cached or forced-synchronous font is applied directly; otherwise the paint gets the
     * fallback now and the font later through applyToPaintAsync.
     */
    public void updateTextPaint(
            @NonNull Context context, @NonNull TextPaint textPaint, @NonNull TextAppearanceFontCallback callback) {
        if (isFontResourceAvailable(context)) {
            applyTypefaceToPaint(context, textPaint, loadTypeface(context));
        } else {
            applyToPaintAsync(context, textPaint, callback);
        }
    }

    public void applyTypefaceToPaint(
            @NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        // A non-null result from TypefaceResolver.resolve replaces the given typeface; null keeps
        // the argument.
        Typeface original = TypefaceResolver.resolve(context, typeface);
        if (original != null) {
            typeface = original;
        }
        textPaint.setTypeface(typeface);
        // Only the style bits the typeface lacks are faked; for textStyle BOLD_ITALIC (3) on a
        // BOLD typeface (1), fakeStyle is 2, giving a -0.25 skew and no fake bold.
        int fakeStyle = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
