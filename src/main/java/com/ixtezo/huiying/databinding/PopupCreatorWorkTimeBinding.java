/*
 * Binds a LinearLayout root to four text views of one layout. inflate builds the tree and passes
 * its root to bind, which finds the children by id one at a time and throws a NullPointerException
 * naming the first missing id. The fields are final and set once.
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

public final class PopupCreatorWorkTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups follow the order tvTime30, tvTime7, tvTime90,
   * tvTimeAll, not numeric order.
   */
  @NonNull
  public final AppCompatTextView tvTime30;

  @NonNull
  public final AppCompatTextView tvTime7;

  @NonNull
  public final AppCompatTextView tvTime90;

  @NonNull
  public final AppCompatTextView tvTimeAll;

  /**
   * Because the parameters run 30, 7, 90, all as AppCompatTextView, passing them in numeric order
   * compiles yet swaps tvTime30 and tvTime7; nothing here checks for null.
   */
  public PopupCreatorWorkTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTime30, @NonNull AppCompatTextView tvTime7,
      @NonNull AppCompatTextView tvTime90, @NonNull AppCompatTextView tvTimeAll) {
    this.rootView = rootView;
    this.tvTime30 = tvTime30;
    this.tvTime7 = tvTime7;
    this.tvTime90 = tvTime90;
    this.tvTimeAll = tvTimeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreatorWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreatorWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for the LinearLayout cast; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.popup_creator_work_time, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreatorWorkTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both tv_time_30 and tv_time_7 are missing, only tv_time_30 is
      // reported.
      id = R.id.tv_time_30;
      AppCompatTextView tvTime30 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime30 == null) {
        break missingId;
      }

      id = R.id.tv_time_7;
      AppCompatTextView tvTime7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime7 == null) {
        break missingId;
      }

      id = R.id.tv_time_90;
      AppCompatTextView tvTime90 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime90 == null) {
        break missingId;
      }

      id = R.id.tv_time_all;
      AppCompatTextView tvTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAll == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new PopupCreatorWorkTimeBinding((LinearLayout) rootView, tvTime30, tvTime7, tvTime90,
          tvTimeAll);
    }
    // Example: a missing tv_time_90 leaves id at R.id.tv_time_90, so the message ends with
    // id/tv_time_90.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
