/*
 * Holds typed references to a FrameLayout root and seven text views of one layout, so callers can
 * set text without repeated id lookups. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind looks each child up by id in a fixed order and
 * returns a binding only when all seven are found; otherwise it throws for the first one absent.
 * Every field is final and set once in the constructor, so a binding stays tied to the views it
 * was built from.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class ItemWalletWithdrawRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvArriveAmount;

  @NonNull
  public final AppCompatTextView tvArriveTime;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWithdrawTime;

  /**
   * Stores the references as given without checking them; bind is the path that ensures none is
   * null. All seven text views share one type, so swapping two arguments still compiles and
   * silently mislabels fields.
   */
  public ItemWalletWithdrawRecordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvArriveAmount, @NonNull AppCompatTextView tvArriveTime,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvWithdrawTime) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvArriveAmount = tvArriveAmount;
    this.tvArriveTime = tvArriveTime;
    this.tvOrder = tvOrder;
    this.tvStatus = tvStatus;
    this.tvWithdrawTime = tvWithdrawTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which the
    // FrameLayout cast in bind depends on; a non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_wallet_withdraw_record, parent, false);
    // Attachment is done by hand instead, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tv_account;
      // Searches the children of rootView for the id and yields null when none matches; a view of
      // another class under this id fails the assignment with ClassCastException.
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrive_amount;
      AppCompatTextView tvArriveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      AppCompatTextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      AppCompatTextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ItemWalletWithdrawRecordBinding((FrameLayout) rootView, tvAccount, tvAmount,
          tvArriveAmount, tvArriveTime, tvOrder, tvStatus, tvWithdrawTime);
    }
    // Example: if tv_amount is absent, id still holds R.id.tv_amount, so getResourceName gives a
    // package:type/entry name ending in id/tv_amount and the message reports that view; lookups
    // after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
