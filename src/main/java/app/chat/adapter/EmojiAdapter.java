/*
 * Binds emoji grid items, where each EmojiCategoryBean shows its image and a name cut to at most
 * eight characters. convert casts the generic binding and item and passes them to bindEmojiItem.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.EmojiCategoryBean;
import com.ixtezo.huiying.databinding.ItemEmojiBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class EmojiAdapter extends BaseAdapter {

    @Override
    public void convert(androidx.viewbinding.ViewBinding viewBinding, Object o, int position) {
        bindEmojiItem((ItemEmojiBinding) viewBinding, (EmojiCategoryBean) o, position);
    }

    public void bindEmojiItem(ItemEmojiBinding binding, EmojiCategoryBean item, int i) {
        ShapeableImageView ivCover = binding.ivCover;

        ImageViewKt.loadImageSimple(ivCover,  item.getImage());

        TextView textView = binding.tvName;
        String name = item.getName();

        // 名称最多显示前 8 个字符
        String substring = (name != null ? name : "").substring(0, Math.min((name != null ? name : "").length(), 8));
        textView.setText(substring);
    }

    @Override
    public ItemEmojiBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemEmojiBinding.inflate(inflater, parent, false);
    }
}
