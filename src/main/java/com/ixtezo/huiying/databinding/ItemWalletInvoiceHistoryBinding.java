/*
 * View binding for the item_wallet_invoice_history layout: a FrameLayout root with four text views
 * for amount, email, project and time. Both inflate overloads end in bind. bind looks up the
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWalletInvoiceHistoryBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, and bind casts to it, so the layout's top view must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView project;

  @NonNull
  public final AppCompatTextView time;

  public ItemWalletInvoiceHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView email,
      @NonNull AppCompatTextView project, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.email = email;
    this.project = project;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item root, not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_wallet_invoice_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletInvoiceHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run amount, email, project, time. If tv_email and tv_time are both missing, the
      // message names tv_email and tv_time is never looked up.
      id = R.id.tv_amount;
      AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView email = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.tv_project;
      AppCompatTextView project = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemWalletInvoiceHistoryBinding((FrameLayout) rootView, amount, email, project,
          time);
    }
    // Only reached through a break, so id holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
