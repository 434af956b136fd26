package com.ixtezo.huiying.ui.mine.creator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.BannerBean;
import com.ixtezo.huiying.databinding.ItemCreatorCenterSupportBannerBinding;
import com.google.android.material.imageview.ShapeableImageView;

import wf.l_2;

/**
 * Binds one banner image per row and reports taps by passing that row's BannerBean to onItemClick.
 */
public final class CreatorBannerAdapter extends BaseAdapter<BannerBean, ItemCreatorCenterSupportBannerBinding> {
    public final l_2 onItemClick;

    public CreatorBannerAdapter(l_2 onItemClick) {
        xf.m_2.f(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public ItemCreatorCenterSupportBannerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        xf.m_2.f(inflater, "inflater");
        xf.m_2.f(parent, "parent");
        ItemCreatorCenterSupportBannerBinding inflate = ItemCreatorCenterSupportBannerBinding.inflate(inflater, parent, false);
        xf.m_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void bindItem(ItemCreatorCenterSupportBannerBinding binding, final BannerBean item, int position) {
        xf.m_2.f(binding, "binding");
        xf.m_2.f(item, "item");
        ShapeableImageView ivBanner = binding.ivBanner;
        xf.m_2.e(ivBanner, "ivBanner");
        // R.mipmap.mine_response_encyclopedia_bg is handed to loadRounded as the fallback image
        // for this row.
        ImageViewKt.loadRounded(ivBanner, item.getImage(), R.mipmap.mine_response_encyclopedia_bg);
        binding.getRoot().setOnClickListener(view -> bindBanner$lambda$3(this, item, view));
        // The image sets its own listener, which takes its taps from the root; both report the
        // same item, so a tap anywhere gives one onItemClick call.
        binding.ivBanner.setOnClickListener(view -> bindBanner$lambda$4(this, item, view));
    }

    public static final void bindBanner$lambda$3(CreatorBannerAdapter this$0, BannerBean item, View it) {
        xf.m_2.f(this$0, "this$0");
        xf.m_2.f(item, "$item");
        this$0.onItemClick.invoke(item);
    }

    public static final void bindBanner$lambda$4(CreatorBannerAdapter this$0, BannerBean item, View it) {
        xf.m_2.f(this$0, "this$0");
        xf.m_2.f(item, "$item");
        this$0.onItemClick.invoke(item);
    }
}
