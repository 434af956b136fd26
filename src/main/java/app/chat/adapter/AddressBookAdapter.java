/*
 * Binds friend rows for an alphabetical address book list, where each FriendBean shows avatar,
 * nickname, signature and a section letter only where the letter changes from the row above.
 * convert casts the generic binding and item and hands them to bindAddressBookItem. That method
 * reads the adapter's own data list to compare each row with the previous one. Taps on the row
 * container and the delete view are reported as child clicks.
 */
package app.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.FriendBean;
import com.ixtezo.huiying.databinding.ItemAddressBookBinding;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class AddressBookAdapter extends BaseAdapter {

    public AddressBookAdapter() {
        super();
        // Registers the container and delete view ids so the base adapter reports taps on them as
        // child clicks; without this the delete control on each row would not reach a click
        // listener.
        addChildClickViewIds(R.id.ll_container, R.id.tv_delete);

    }

    @Override
    public void convert(androidx.viewbinding.ViewBinding viewBinding, Object o, int position) {
        bindAddressBookItem((ItemAddressBookBinding) viewBinding, (FriendBean) o, position);
    }

    /**
     * Section letters: the row at position getHeaderLayoutCount() shows its letter unless the letter is null or
     * empty. Later rows hide the letter when it equals the previous row's letter. i is the layout
     * position, which counts the header, so the previous row's data sits at i - header - 1.
     */
    public void bindAddressBookItem(ItemAddressBookBinding binding, FriendBean item, int i) {
        if (i == getHeaderLayoutCount() + 0) {
            if (item.getFirstLetter() == null || item.getFirstLetter().isEmpty()) {
                View tvInit = binding.tvInit;
                tvInit.setVisibility(View.GONE);
            } else {
                View tvInit = binding.tvInit;
                tvInit.setVisibility(View.VISIBLE);
                binding.tvInit.setText(item.getFirstLetter());
            }
        } else if (Objects.equals(((FriendBean) getData().get(i - getHeaderLayoutCount() - 1)).getFirstLetter(), item.getFirstLetter())) {
            View tvInit = binding.tvInit;
            tvInit.setVisibility(View.GONE);
        } else {
            View tvInit = binding.tvInit;
            tvInit.setVisibility(View.VISIBLE);
            binding.tvInit.setText(item.getFirstLetter());
        }
        ShapeableImageView ivAvatar = binding.ivAvatar;
        ImageViewKt.loadImageSimple(ivAvatar, item.getUser() != null ? item.getUser().getAvatar() : null);
        binding.tvNickname.setText(item.getUser() != null ? item.getUser().getNickname() : null);
        // The fixed default signature is used both when there is no user and when the bio is null
        // or empty.
        binding.tvSignature.setText(item.getUser() != null ? TextUtils.isEmpty(item.getUser().getBio()) ? "独立、自信、勇敢、快乐的生活着～" : item.getUser().getBio() : "独立、自信、勇敢、快乐的生活着～");
    }

    @Override
    public ItemAddressBookBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemAddressBookBinding.inflate(inflater, parent, false);
    }
}
