/*
 * Resolves the popup_verify_option layout into a binding holding its ConstraintLayout root
 * together with a BLTextView, an AppCompatTextView and a WheelView found by ID. inflate inflates
 * the layout, optionally attaches it to a non-null parent, and hands the root to bind, which
 * checks the three IDs in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupVerifyOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as the wheel library's WheelView; bind casts the view under R.id.wheel_view to it, so a
   * different class under that ID fails with ClassCastException.
   */
  @NonNull
  public final WheelView wheelView;

  public PopupVerifyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvTitle,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerifyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerifyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_verify_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerifyOptionBinding bind(@NonNull View rootView) {
    // Left holding the ID that failed when a break exits the block.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      BLTextView tvConfirm = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Built only once tv_confirm, tv_title and wheel_view have all been found.
      return new PopupVerifyOptionBinding((ConstraintLayout) rootView, tvConfirm, tvTitle,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
