/*
 * Image helpers on ImageView. Each calls clearImage first, so a reused view does not keep its
 * previous picture while a new source is applied. A load is then built from the view only when
 * ContextUtils.isValid accepts the view's context; otherwise the view is left empty.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixtezo.huiying.R;

import kotlin.text.StringsKt;

public abstract class ImageViewKt {
    public static final void clearImage(ImageView imageView) {
        // The drawable is set to null on both sides of the call on the view, so the view ends up
        // empty whether or not the context check passes.
        imageView.setImageDrawable(null);
        if (com.ixtezo.huiying.utils.ContextUtils.isValid(imageView.getContext())) {
            Glide.with(imageView).clear(imageView);
        }
        imageView.setImageDrawable(null);
    }

    public static final void loadAvatar(ImageView imageView, Object obj, boolean anonymous) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        if (anonymous) {
            clearImage(imageView);
            imageView.setImageResource(R.mipmap.default_anonymous_icon);
        } else if (obj == null || StringsKt.isBlank(obj.toString()) || Intrinsics.areEqual(obj.toString(), "null")) {
            clearImage(imageView);
            imageView.setImageDrawable(null);
        } else {
            clearImage(imageView);
            if (com.ixtezo.huiying.utils.ContextUtils.isValid(imageView.getContext())) {
                Glide.with(imageView).load(obj).into(imageView);
            }
        }
    }

    public static void loadAvatar$default(ImageView imageView, Object obj, boolean anonymous, int mask, Object marker) {
        // Bit 1 of mask forces anonymous to false; bit 0 is never read, so obj always comes from
        // the argument.
        if ((mask & 2) != 0) {
            anonymous = false;
        }
        loadAvatar(imageView, obj, anonymous);
    }

    public static final void loadGif(ImageView imageView, Object obj) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        clearImage(imageView);
        if (com.ixtezo.huiying.utils.ContextUtils.isValid(imageView.getContext())) {
            Glide.with(imageView).asGif().load(obj).into(imageView);
        }
    }

    public static final void loadImage(ImageView imageView, Object obj) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        clearImage(imageView);
        if (com.ixtezo.huiying.utils.ContextUtils.isValid(imageView.getContext())) {
            Glide.with(imageView).load(obj).into(imageView);
        }
    }

    public static final void loadImageSimple(ImageView imageView, Object obj) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        clearImage(imageView);
        if (com.ixtezo.huiying.utils.ContextUtils.isValid(imageView.getContext())) {
            Glide.with(imageView).load(obj).into(imageView);
        }
    }

    /**
     * resId is passed to both c0 and k on the request before it is loaded into the view.
     */
    public static final void loadRounded(ImageView imageView, Object obj, int resId) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        clearImage(imageView);
        if (com.ixtezo.huiying.utils.ContextUtils.isValid(imageView.getContext())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(obj).placeholder(resId)).error(resId)).into(imageView);
        }
    }

    public static final void resetImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        clearImage(imageView);
    }
}
