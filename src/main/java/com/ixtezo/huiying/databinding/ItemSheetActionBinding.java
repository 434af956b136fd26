/*
 * Binds the item_sheet_action layout, a FrameLayout root with one BLTextView, so callers reach the
 * action text through tvAction instead of findViewById. With only one child to check, bind uses a
 * plain if rather than a labelled block, and throws with the resource name when tv_action is
 * absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

public final class ItemSheetActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final BLTextView tvAction;

  public ItemSheetActionBinding(@NonNull FrameLayout root, @NonNull BLTextView tvAction) {
    this.root = root;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root. Adding it to parent happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sheet_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetActionBinding bind(@NonNull View rootView) {
    int id = R.id.tv_action;
    BLTextView tvAction = ViewBindings.findChildViewById(rootView, id);
    if (tvAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSheetActionBinding((FrameLayout) rootView, tvAction);
  }
}
