/*
 * Holds typed references to the dialog_sign_in_success layout: a FrameLayout root and the tv_point
 * text view. Each inflate overload ends in bind, which finds the child by id and builds the
 * holder, or throws when that view is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignInSuccessBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final FrameLayout rootView;

  public final BLTextView tvPoint;

  public DialogSignInSuccessBinding(FrameLayout rootView, BLTextView tvPoint) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
  }

  public static DialogSignInSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSignInSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSignInSuccessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_point;
      BLTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new DialogSignInSuccessBinding((FrameLayout) rootView, tvPoint);
    }
    // Reached only when tv_point is missing; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
