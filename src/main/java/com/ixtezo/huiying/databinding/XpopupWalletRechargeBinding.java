/*
 * Binds the xpopup_wallet_recharge layout: a LinearLayout root holding a title icon, a panel, and
 * two rows, rowAlipay and rowWechat. inflate creates the tree and calls bind, which resolves the
 * four children in order and returns only when all exist. The rows are exposed as plain
 * LinearLayouts and the binding registers no listeners on them.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class XpopupWalletRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout layoutPanel;

  @NonNull
  public final LinearLayout rowAlipay;

  @NonNull
  public final LinearLayout rowWechat;

  /**
   * Each reference is final and set only here; bind is the path that guarantees none of them is
   * null.
   */
  public XpopupWalletRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayout layoutPanel,
      @NonNull LinearLayout rowAlipay, @NonNull LinearLayout rowWechat) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.layoutPanel = layoutPanel;
    this.rowAlipay = rowAlipay;
    this.rowWechat = rowWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, because attachToRoot is false; when attachToParent is
    // true the tree is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupWalletRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw below, with id left at
    // the failing view's id.
    missingId: {
      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      LinearLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      // Example: if iv_title and layout_panel resolve but row_alipay does not, id stays
      // R.id.row_alipay, row_wechat is never searched, and the message names row_alipay.
      id = R.id.row_alipay;
      LinearLayout rowAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rowAlipay == null) {
        break missingId;
      }

      id = R.id.row_wechat;
      LinearLayout rowWechat = ViewBindings.findChildViewById(rootView, id);
      if (rowWechat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new XpopupWalletRechargeBinding((LinearLayout) rootView, ivTitle, layoutPanel,
          rowAlipay, rowWechat);
    }
    // getResourceName expands the numeric id into its package:type/entry name so the exception
    // reads as a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
