/*
 * Chainable helpers on BaseViewHolder that look up a child view by id and act on it. Image calls
 * are handed to ImageViewKt (loadAvatar with an anonymous flag, or loadImageSimple). The others
 * set a click listener or the selected state. Each returns the same holder.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseViewHolderKt {
    public static final BaseViewHolder setImage(BaseViewHolder baseViewHolder, int viewId, Object obj, boolean anonymous) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "<this>");
        // The view at viewId must be an ImageView, or this cast throws ClassCastException.
        ImageViewKt.loadAvatar((ImageView) baseViewHolder.getView(viewId), obj, anonymous);
        return baseViewHolder;
    }

    public static final BaseViewHolder setImageUrl(BaseViewHolder baseViewHolder, int viewId, Object obj) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "<this>");
        ImageViewKt.loadImageSimple((ImageView) baseViewHolder.getView(viewId), obj);
        return baseViewHolder;
    }

    public static final BaseViewHolder setOnClick(BaseViewHolder baseViewHolder, int viewId, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        baseViewHolder.getView(viewId).setOnClickListener(onClickListener);
        return baseViewHolder;
    }

    public static final BaseViewHolder setSelected2(BaseViewHolder baseViewHolder, int viewId, boolean selected) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "<this>");
        baseViewHolder.getView(viewId).setSelected(selected);
        return baseViewHolder;
    }
}
