/*
 * Gives typed access to one goods card in the exchange mall, inflated from item_exchange_mall: the
 * cover image, the coin container and its text, the exchange text, the goods count and the goods
 * name. The inflate overloads build the view tree and call bind. bind resolves the six children
 * below a ConstraintLayout root one by one and then constructs the binding. No state is shared
 * between bindings, the fields are final, and a child that cannot be found makes bind throw.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 兑换商城商品 Item 布局 Binding。
 *
 * 布局文件：item_exchange_mall.xml
 * 展示内容：
 * - 商品封面（ivCover）
 * - 商品名称（tvGoodsName）
 * - 所需金币（tvCoin）与金币区域（layoutCoin）
 * - 兑换按钮（tvExchange）
 * - 商品数量（tvGoodsCount）
 */
public final class ItemExchangeMallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivCover;

    /**
     * A LinearLayout looked up by its own id; bind does not check how it relates to tvCoin in the
     * tree.
     */
    @NonNull
    public final LinearLayout layoutCoin;

    @NonNull
    public final AppCompatTextView tvCoin;

    /**
     * Declared as BLTextView, so the view with id tv_exchange has to be of that class.
     */
    @NonNull
    public final BLTextView tvExchange;

    @NonNull
    public final AppCompatTextView tvGoodsCount;

    @NonNull
    public final AppCompatTextView tvGoodsName;

    public ItemExchangeMallBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ShapeableImageView ivCover,
                                   @NonNull LinearLayout layoutCoin,
                                   @NonNull AppCompatTextView tvCoin,
                                   @NonNull BLTextView tvExchange,
                                   @NonNull AppCompatTextView tvGoodsCount,
                                   @NonNull AppCompatTextView tvGoodsName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.layoutCoin = layoutCoin;
        this.tvCoin = tvCoin;
        this.tvExchange = tvExchange;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsName = tvGoodsName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the card is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating detached keeps the card as the return value; a given parent only contributes
        // layout params.
        View root = inflater.inflate(R.layout.item_exchange_mall, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExchangeMallBinding bind(@NonNull View rootView) {
        int id = R.id.iv_cover;
        // Six lookups in a row, each setting id first; a missing tv_goods_count with all earlier
        // views present reports tv_goods_count and skips the tv_goods_name check.
        missingId: {
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layout_coin;
            LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            BLTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            AppCompatTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root has to be a ConstraintLayout for
            // this cast.
            return new ItemExchangeMallBinding((ConstraintLayout) rootView, ivCover, layoutCoin, tvCoin, tvExchange,
                    tvGoodsCount, tvGoodsName);
        }
        // id here is whatever the last lookup set, which is the one that returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
