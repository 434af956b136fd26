/*
 * Wraps the LinearLayoutCompat root of a layout that exposes no child views by id, so bind only
 * checks and casts the root; inflate creates the tree and optionally adds it to a parent first.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixtezo.huiying.R;

public final class LayoutPermissionTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutPermissionTipBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionTipBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, any view passes as long as the cast holds; a root of another type
    // throws ClassCastException.
    return new LayoutPermissionTipBinding((LinearLayoutCompat) rootView);
  }
}
