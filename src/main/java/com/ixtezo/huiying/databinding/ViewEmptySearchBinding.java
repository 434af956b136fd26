/*
 * Resolves the view_empty_search layout into a binding with a LinearLayout root and the same three
 * child IDs that ViewEmptyBinding uses: tv_empty_cover, tv_empty_desc and tv_empty_title. Lookups
 * only search under the root passed to bind, so sharing IDs between the two layouts does not mix
 * their views. inflate delegates to bind, which fails with a NullPointerException naming the first
 * ID not found.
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

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmptySearchBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout after the three lookups, so any other root type ends
   * in ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tvEmptyCover;

  @NonNull
  public final AppCompatTextView tvEmptyDesc;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  public ViewEmptySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tvEmptyCover, @NonNull AppCompatTextView tvEmptyDesc,
      @NonNull AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.tvEmptyCover = tvEmptyCover;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the inflation here; it receives the root through addView only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.view_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptySearchBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup in turn so the error after the block can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_empty_cover;
      AppCompatImageView tvEmptyCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCover == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      AppCompatTextView tvEmptyDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView tvEmptyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new ViewEmptySearchBinding((LinearLayout) rootView, tvEmptyCover, tvEmptyDesc,
          tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
