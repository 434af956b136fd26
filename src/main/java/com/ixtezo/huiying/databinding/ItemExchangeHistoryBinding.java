/*
 * Holds typed references into one exchange-history row inflated from item_exchange_history: the
 * shaped cover image, coin text, date-time text, goods name and a BLTextView for logistics.
 * inflate creates the tree and passes its root to bind. bind finds the five children below a
 * BLConstraintLayout root in a fixed order and hands them to the constructor. The binding is
 * immutable and carries no other state, and bind throws if any child is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 兑换记录 Item 布局 Binding。
 *
 * 布局文件：item_exchange_history.xml
 * 展示内容：
 * - 兑换商品封面（ivCover）
 * - 商品名称（tvGoodsName）
 * - 金币（tvCoin）
 * - 兑换时间（tvDateTime）
 * - 物流（tvLogistics）
 */
public final class ItemExchangeHistoryBinding implements ViewBinding {
    /**
     * The row root, cast from the view given to bind; the layout's top element has to be a
     * BLConstraintLayout for that cast to work.
     */
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final AppCompatTextView tvCoin;

    @NonNull
    public final AppCompatTextView tvDateTime;

    @NonNull
    public final AppCompatTextView tvGoodsName;

    /**
     * A BLTextView rather than an AppCompatTextView; the tv_logistics lookup in bind expects that
     * type.
     */
    @NonNull
    public final BLTextView tvLogistics;

    public ItemExchangeHistoryBinding(@NonNull BLConstraintLayout rootView,
                                      @NonNull ShapeableImageView ivCover,
                                      @NonNull AppCompatTextView tvCoin,
                                      @NonNull AppCompatTextView tvDateTime,
                                      @NonNull AppCompatTextView tvGoodsName,
                                      @NonNull BLTextView tvLogistics) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvCoin = tvCoin;
        this.tvDateTime = tvDateTime;
        this.tvGoodsName = tvGoodsName;
        this.tvLogistics = tvLogistics;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is created detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Not attached by inflate itself, so the returned view is the row and not the parent.
        View root = inflater.inflate(R.layout.item_exchange_history, parent, false);
        if (attachToParent) {
            // This branch dereferences parent, so parent must be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExchangeHistoryBinding bind(@NonNull View rootView) {
        // Lookups run as iv_cover, tv_coin, tv_date_time, tv_goods_name, tv_logistics; the first
        // null ends the block and its id goes into the message.
        int id = R.id.iv_cover;
        missingId: {
            // The generic result is cast to the declared type, so a view of another class at this
            // id throws ClassCastException.
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_logistics;
            BLTextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvLogistics == null) {
                break missingId;
            }

            return new ItemExchangeHistoryBinding((BLConstraintLayout) rootView, ivCover, tvCoin, tvDateTime, tvGoodsName,
                    tvLogistics);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
