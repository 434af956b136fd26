package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.BlackListBean;
import com.ixtezo.huiying.databinding.ItemBlackListBinding;
import com.google.android.material.imageview.ShapeableImageView;

import wf.l_2;

import xf.m_2;

/**
 * Binds blacklist rows. Tapping a row's clear text passes that row's item to onItemClick.
 */
public final class BlackListAdapter extends BaseAdapter<BlackListBean, ItemBlackListBinding> {
    public l_2 onItemClick;

    @Override
    public void convert(ItemBlackListBinding binding, BlackListBean item, int position) {
        bindBlackItem(binding, item, position);
    }

    public void bindBlackItem(@NonNull ItemBlackListBinding binding, @NonNull BlackListBean item, int position) {
        m_2.f(binding, "binding");
        m_2.f(item, "item");
        // Black user info may be null; avatar and nickname are then given null.
        BlackListBean.BlackUserInfo blackUserinfo = item.getBlackUserInfo();
        ShapeableImageView ivAvatar = binding.ivAvatar;
        m_2.e(ivAvatar, "ivAvatar");
        ImageViewKt.loadImageSimple(ivAvatar, blackUserinfo != null ? blackUserinfo.getAvatar() : null);
        binding.nickname.setText(blackUserinfo != null ? blackUserinfo.getNickname() : null);

        // Listener is set on every bind so a recycled row reports the item it currently shows.
        binding.clearText.setOnClickListener(view -> this.dispatchItemClick(this, item, view));
    }

    @NonNull
    @Override
    public ItemBlackListBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        m_2.f(inflater, "inflater");
        m_2.f(parent, "parent");
        // Inflated with attachToRoot false; the list attaches the row itself.
        ItemBlackListBinding binding = ItemBlackListBinding.inflate(inflater, parent, false);
        m_2.e(binding, "inflate(...)");
        return binding;
    }

    public final void setOnItemClick(l_2 listener) {
        this.onItemClick = listener;
    }

    public static final void dispatchItemClick(@NonNull BlackListAdapter adapter, BlackListBean item, View view) {
        m_2.f(item, "$item");
        // With no listener set the click is ignored.
        l_2 listener = adapter.onItemClick;
        if (listener != null) {
            listener.invoke(item);
        }
    }
}
