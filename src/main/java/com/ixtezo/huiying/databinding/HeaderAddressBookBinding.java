/*
 * Binds the header_address_book layout, whose root is a BLFrameLayout holding a single required
 * text view. inflate builds the view tree and passes it on to bind, which looks that child up and
 * either wraps it with the root or throws naming its id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderAddressBookBinding implements ViewBinding {
  @NonNull
  public final BLFrameLayout rootView;

  @NonNull
  public final BLTextView tvFriendApplyDot;

  public HeaderAddressBookBinding(@NonNull BLFrameLayout rootView,
      @NonNull BLTextView tvFriendApplyDot) {
    this.rootView = rootView;
    this.tvFriendApplyDot = tvFriendApplyDot;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.header_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAddressBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_friend_apply_dot;
      BLTextView tvFriendApplyDot = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendApplyDot == null) {
        break missingId;
      }

      return new HeaderAddressBookBinding((BLFrameLayout) rootView, tvFriendApplyDot);
    }
    // Only tv_friend_apply_dot is looked up, so it is the only id this message can ever name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
