/*
 * Binds the FrameLayout root of a layout to an icon, two nested LinearLayouts and two text views.
 * inflate builds the tree from the layout resource and passes its root to bind. bind resolves the
 * five children by id in a fixed order, returning a binding only when all exist and otherwise
 * throwing for the first missing one by resource name. Every reference is final and set once.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class PopupAppToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutToast;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Assigns the arguments directly; the two LinearLayout and two text view parameters must be
   * passed in this exact order, since same-typed swaps still compile.
   */
  public PopupAppToastBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutToast,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutAction = layoutAction;
    this.layoutToast = layoutToast;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, needed for the FrameLayout cast in bind.
    View root = inflater.inflate(R.layout.popup_app_toast, parent, false);
    // Attaching happens here instead; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppToastBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Returns null if no child carries this id, which sends control straight to the throw below.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // Each later lookup runs only after every earlier one succeeded, so a missing layout_toast
      // is reported only if iv_icon and layout_action were found.
      id = R.id.layout_toast;
      LinearLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PopupAppToastBinding((FrameLayout) rootView, ivIcon, layoutAction, layoutToast,
          tvAction, tvMessage);
    }
    // Example: with tv_action absent, id holds R.id.tv_action and the message ends with
    // id/tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
