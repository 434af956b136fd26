/*
 * Holds typed references to the views of the dialog_select_project_text_input layout: a
 * FrameLayout root and the tv_confirm text view. Both inflate overloads end in bind, which looks
 * up the child by id and either builds the holder or throws when that view is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectProjectTextInputBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final FrameLayout rootView;

  public final AppCompatTextView tvConfirm;

  public DialogSelectProjectTextInputBinding(FrameLayout rootView,
      AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  public static DialogSelectProjectTextInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own root rather than the
    // parent, then attaches by hand. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_select_project_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectProjectTextInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSelectProjectTextInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new DialogSelectProjectTextInputBinding((FrameLayout) rootView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
