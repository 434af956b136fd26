/*
 * Binds plain friend rows, where each FriendBean's user supplies avatar, nickname and bio, and
 * convert casts the generic binding and item for bindFriendItem. When the user is null, every
 * value passed on is null, so the image loader gets no URL and the text views show empty text.
 * Unlike the address book rows, no default signature is substituted.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.FriendBean;
import com.ixtezo.huiying.databinding.ItemFriendBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class FriendAdapter extends BaseAdapter {

    @Override
    public void convert(androidx.viewbinding.ViewBinding viewBinding, Object o, int position) {
        bindFriendItem((ItemFriendBinding) viewBinding, (FriendBean) o, position);
    }

    public void bindFriendItem(ItemFriendBinding binding, FriendBean item, int i) {
        ShapeableImageView ivAvatar = binding.ivAvatar;

        ImageViewKt.loadImageSimple(ivAvatar, item.getUser() != null ? item.getUser().getAvatar() : null);
        binding.tvNickname.setText(item.getUser() != null ? item.getUser().getNickname() : null);
        binding.tvSignature.setText(item.getUser() != null ? item.getUser().getBio() : null);
    }

    @Override
    public ItemFriendBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemFriendBinding.inflate(inflater, parent, false);
    }
}
