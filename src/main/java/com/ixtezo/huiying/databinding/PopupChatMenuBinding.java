/*
 * Binds a BLLinearLayout root to four text views of one layout. inflate builds the tree from the
 * layout resource and calls bind, which looks the four children up by id in order. It returns the
 * binding only when all four are present, and otherwise throws a NullPointerException naming the
 * first missing id. The fields are final and fixed at construction.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLLinearLayout;

public final class PopupChatMenuBinding implements ViewBinding {
  /**
   * The root is a BLLinearLayout, so bind's cast fails with ClassCastException if the layout's
   * root is a plain LinearLayout or any other class.
   */
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMultiSelect;

  @NonNull
  public final AppCompatTextView tvRevoke;

  /**
   * Takes four same-typed text views positionally, so swapping two compiles but mislabels fields;
   * no null checks are made here.
   */
  public PopupChatMenuBinding(@NonNull BLLinearLayout rootView, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvMultiSelect,
      @NonNull AppCompatTextView tvRevoke) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvMultiSelect = tvMultiSelect;
    this.tvRevoke = tvRevoke;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.popup_chat_menu, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // A null result here skips all later lookups, so only tv_copy is reported even if others are
      // also missing.
      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_multi_select;
      AppCompatTextView tvMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelect == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      AppCompatTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      // All four views were found; only the root cast can still fail.
      return new PopupChatMenuBinding((BLLinearLayout) rootView, tvCopy, tvDelete, tvMultiSelect,
          tvRevoke);
    }
    // Example: if tv_revoke is the only view absent, the first three lookups pass and the message
    // ends with id/tv_revoke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
