/*
 * Binds the xpopup_wallet_date layout: a ConstraintLayout root with a title, a confirm text, a
 * handle view, a FrameLayout and two WheelView widgets for month and year. inflate builds the tree
 * and calls bind; bind resolves the six children in a fixed order and stops at the first one
 * missing. The binding only holds references and attaches no data or listeners to the wheels.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

public final class XpopupWalletDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutWheels;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHandle;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * Fields are assigned once and never change; getRoot returns the same rootView object that bind
   * was given.
   */
  public XpopupWalletDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutWheels, @NonNull BLTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewHandle, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.layoutWheels = layoutWheels;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewHandle = viewHandle;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupWalletDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupWalletDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the returned root is this layout's
    // ConstraintLayout; attaching to parent, which must then be non-null, is done by hand.
    View root = inflater.inflate(R.layout.xpopup_wallet_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupWalletDateBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches rootView's descendants at any depth, so nested views such as the
    // wheels are found without first resolving their container.
    missingId: {
      id = R.id.layout_wheels;
      FrameLayout layoutWheels = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheels == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_handle;
      // Example: if layout_wheels, tv_confirm and tv_title resolve but view_handle does not, id
      // stays R.id.view_handle, both wheel lookups are skipped, and the exception names
      // view_handle.
      View viewHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandle == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a ConstraintLayout root or
      // throws ClassCastException.
      return new XpopupWalletDateBinding((ConstraintLayout) rootView, layoutWheels, tvConfirm,
          tvTitle, viewHandle, wheelMonth, wheelYear);
    }
    // id still holds the lookup that failed, and getResourceName expands it to a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
