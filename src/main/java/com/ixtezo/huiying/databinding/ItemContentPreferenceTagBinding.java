/*
 * Wraps the view tree of the item_content_preference_tag layout so callers read one typed field
 * instead of searching by id. Either inflate overload builds the tree from the layout resource and
 * passes its root to bind. bind finds the tv_tag child and stores it together with the root, or
 * throws if that child is absent.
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

/**
 * ItemContentPreferenceTagBinding。
 *
 * <p>对应布局文件：item_content_preference_tag。
 */
public final class ItemContentPreferenceTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BLTextView tvTag;

  /**
   * Stores the references without checks; bind only calls this after it has found tvTag.
   */
  public ItemContentPreferenceTagBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentPreferenceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPreferenceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout params for the root; the lines
    // after it do any attaching, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_preference_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 XML 布局根 View 绑定成 ViewBinding。
   */
  @NonNull
  public static ItemContentPreferenceTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.tv_tag;
      BLTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new ItemContentPreferenceTagBinding((FrameLayout) rootView, tvTag);
    }
    // For this layout the message ends like "com.ixtezo.huiying:id/tv_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
