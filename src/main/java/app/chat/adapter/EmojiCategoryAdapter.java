/*
 * Binds the emoji category strip, where each category shows its image with a stroke that marks
 * whether it is the selected one. The selection is held in selectedId and compared with each
 * item's id during bind.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;
import app.richtext.ResourcesKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.EmojiCategoryBean;
import com.ixtezo.huiying.databinding.ItemEmojiCategoryBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class EmojiCategoryAdapter extends BaseAdapter {

    /**
     * The initial value is -1, so no category is outlined as selected unless an item's id is -1.
     */
    public int selectedId = -1;

    @Override
    public void convert(androidx.viewbinding.ViewBinding viewBinding, Object o, int position) {
        bindEmojiCategoryItem((ItemEmojiCategoryBinding) viewBinding, (EmojiCategoryBean) o, position);
    }

    public void bindEmojiCategoryItem(ItemEmojiCategoryBinding binding, EmojiCategoryBean item, int i) {
        ShapeableImageView ivCover = binding.ivCover;

        ImageViewKt.loadImageSimple(ivCover, item.getImage());

        int color;
        // The selected item gets the primary theme color and all others the line color, so every
        // bind resets the stroke on a recycled view.
        if( item.getId() == selectedId){
            Context context = binding.getRoot().getContext();
            color = ResourcesKt.getColor(context, R.color.theme_primary);
        }else{
            Context context = binding.getRoot().getContext();
            color = ResourcesKt.getColor(context, R.color.theme_line);

        }
        binding.ivCover.setStrokeColor(ColorStateList.valueOf(color));

    }

    @Override
    public ItemEmojiCategoryBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemEmojiCategoryBinding.inflate(inflater, parent, false);
    }

    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Rebinds every row so that both the old and the new selected items redraw. Assigning the
        // public field directly skips this refresh.
        notifyDataSetChanged();
    }
}
