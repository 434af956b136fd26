/*
 * Chainable helpers on BaseViewHolder that look up a child view by id and act on it. Image calls
 * are handed to ImageViewKt (loadAvatar with an anonymous flag, or loadImageSimple). The others
 * set a click listener or the selected state. Each returns the same holder.
 */
package app.richtext;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseViewHolderKt {
    public static final BaseViewHolder setImage(BaseViewHolder baseViewHolder, int viewId, Object obj, boolean anonymous) {
        xf.m_2.f(baseViewHolder, "<this>");
        // The view at viewId must be an ImageView, or this cast throws ClassCastException.
        ImageViewKt.loadAvatar((ImageView) baseViewHolder.getView(viewId), obj, anonymous);
        return baseViewHolder;
    }

    public static final BaseViewHolder setImageUrl(BaseViewHolder baseViewHolder, int viewId, Object obj) {
        xf.m_2.f(baseViewHolder, "<this>");
        ImageViewKt.loadImageSimple((ImageView) baseViewHolder.getView(viewId), obj);
        return baseViewHolder;
    }

    public static final BaseViewHolder setOnClick(BaseViewHolder baseViewHolder, int viewId, View.OnClickListener onClickListener) {
        xf.m_2.f(baseViewHolder, "<this>");
        xf.m_2.f(onClickListener, "listener");
        baseViewHolder.getView(viewId).setOnClickListener(onClickListener);
        return baseViewHolder;
    }

    public static final BaseViewHolder setSelected2(BaseViewHolder baseViewHolder, int viewId, boolean selected) {
        xf.m_2.f(baseViewHolder, "<this>");
        baseViewHolder.getView(viewId).setSelected(selected);
        return baseViewHolder;
    }
}
