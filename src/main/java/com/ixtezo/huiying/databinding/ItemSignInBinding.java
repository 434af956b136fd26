/*
 * Binds the item_sign_in layout, whose BLFrameLayout root holds a coin image, a point text and a
 * title text. Both inflate overloads end in bind, which checks iv_coin, tv_point and tv_title in
 * that order and stops at the first one that is missing. The root view is exposed twice, as root
 * and as rootLayout.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  public final BLFrameLayout root;

  /**
   * Same object as root: bind assigns both from the one rootView.
   */
  @NonNull
  public final BLFrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemSignInBinding(@NonNull BLFrameLayout root, @NonNull BLFrameLayout rootLayout,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivCoin = ivCoin;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // This cast runs before any lookup, so a root that is not a BLFrameLayout fails with
      // ClassCastException even when all children exist.
      BLFrameLayout rootLayout = (BLFrameLayout) rootView;
      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSignInBinding((BLFrameLayout) rootView, rootLayout, ivCoin, tvPoint, tvTitle);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
