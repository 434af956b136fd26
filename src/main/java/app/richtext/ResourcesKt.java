/*
 * Resource lookups for colors, dimensions and drawables, each offered on Context and, in most
 * cases, also on View, Fragment or an ViewBinding binding. The View forms go through the view's
 * context. The binding form goes through the view returned by b(). The Fragment forms use
 * requireContext or getResources, which throw when the fragment is not attached.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class ResourcesKt {
    public static final int getColor(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Colors and drawables are both read through ContextCompat with a context and the id, so every
        // receiver ends up at the same lookup.
        return ContextCompat.getColor(context, resId);
    }

    public static final int getColorFromBinding(ViewBinding binding, int resId) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return getColorFromView(root, resId);
    }

    public static final int getColorFromFragment(Fragment fragment, int resId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ContextCompat.getColor(fragment.requireContext(), resId);
    }

    public static final int getColorFromView(View view, int resId) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return getColor(context, resId);
    }

    public static final float getDimen(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // getDimen returns the raw float size, while getDimenPixelSize rounds to whole pixels and
        // never lets a non-zero size become 0; for example, 0.3 gives 1 and 2.6 gives 3.
        return context.getResources().getDimension(resId);
    }

    /** getDimen under the name the adapters call it by */
    public static final float dimen(Context context, int resId) {
        return getDimen(context, resId);
    }

    public static final int getDimenPixelSize(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static final int getDimenPixelSizeFromFragment(Fragment fragment, int resId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return fragment.getResources().getDimensionPixelSize(resId);
    }

    public static final int getDimenPixelSizeFromView(View view, int resId) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return getDimenPixelSize(context, resId);
    }

    public static final float getDimenFromFragment(Fragment fragment, int resId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return fragment.getResources().getDimension(resId);
    }

    public static final float getDimenFromView(View view, int resId) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return getDimen(context, resId);
    }

    public static final Drawable getDrawable(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getDrawable(context, resId);
    }
}
