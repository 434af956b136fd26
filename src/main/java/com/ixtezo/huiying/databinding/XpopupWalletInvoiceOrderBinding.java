/*
 * Binds the xpopup_wallet_invoice_order layout: a LinearLayout root holding title and select-all
 * icons, two inner LinearLayouts, a RecyclerView, and four text views for confirm, select-all,
 * selected amount and selected count. inflate builds the tree and delegates to bind, which
 * resolves the nine children in alphabetical id order. bind returns an instance only if every
 * child resolves; otherwise it throws naming the first one missing. Filling the list and updating
 * the texts is left to the caller, since the binding only holds references.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class XpopupWalletInvoiceOrderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout layoutPanel;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvSelectedAmount;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  /**
   * Takes all ten views in the same order bind finds them; no argument is checked, so direct
   * callers must supply non-null views.
   */
  public XpopupWalletInvoiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectAll, @NonNull AppCompatImageView ivTitle,
      @NonNull LinearLayout layoutPanel, @NonNull LinearLayout layoutSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvSelectAll, @NonNull AppCompatTextView tvSelectedAmount,
      @NonNull AppCompatTextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.ivTitle = ivTitle;
    this.layoutPanel = layoutPanel;
    this.layoutSelectAll = layoutSelectAll;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedAmount = tvSelectedAmount;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupWalletInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupWalletInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to this layout's root; the
    // manual addView below means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_wallet_invoice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupWalletInvoiceOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and each sets id first, so id always identifies the lookup
    // that was in progress when a break occurs.
    missingId: {
      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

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

      id = R.id.layout_select_all;
      LinearLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      // Example: if the first four views resolve but recycler_view does not, id stays
      // R.id.recycler_view and the four text lookups after it never run.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selected_amount;
      AppCompatTextView tvSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAmount == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      AppCompatTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new XpopupWalletInvoiceOrderBinding((LinearLayout) rootView, ivSelectAll, ivTitle,
          layoutPanel, layoutSelectAll, recyclerView, tvConfirm, tvSelectAll, tvSelectedAmount,
          tvSelectedCount);
    }
    // getResourceName maps the failed id to its full package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
