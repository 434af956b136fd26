/*
 * Binds the item_creator_live_detail_metric layout, a LinearLayout holding one label text and one
 * value text. inflate builds the tree from the resource and passes its root to bind. bind finds
 * tvLabel and tvValue by id and only creates the binding when both exist, otherwise it throws with
 * the missing id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

/**
 * ItemCreatorLiveDetailMetricBinding。
 *
 * <p>对应布局文件：item_creator_live_detail_metric。
 */
public final class ItemCreatorLiveDetailMetricBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * No checks are made here; bind calls this only after both text views have been found.
   */
  public ItemCreatorLiveDetailMetricBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorLiveDetailMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorLiveDetailMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still provides the root's
    // LayoutParams; when attachToParent is true the next lines attach it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_creator_live_detail_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 XML 布局根 View 绑定成 ViewBinding。
   */
  @NonNull
  public static ItemCreatorLiveDetailMetricBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // The label is searched first, so when both views are absent the message reports tv_label.
      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ItemCreatorLiveDetailMetricBinding((LinearLayout) rootView, tvLabel, tvValue);
    }
    // Example message: "Missing required view with ID: com.ixtezo.huiying:id/tv_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
