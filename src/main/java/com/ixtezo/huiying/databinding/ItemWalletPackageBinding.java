/*
 * View binding for the item_wallet_package layout: a FrameLayout root holding a sparkle image, a
 * LinearLayout layoutPackage, and praise, price and tag text views. The inflate overloads inflate
 * that layout and pass the root to bind. bind requires all five children, checks them in
 * constructor order, and throws a NullPointerException naming the first absent id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWalletPackageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView sparkle;

  /**
   * Only this container is held; its own children are reached through it.
   */
  @NonNull
  public final LinearLayout layoutPackage;

  @NonNull
  public final AppCompatTextView praise;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView tag;

  public ItemWalletPackageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView sparkle, @NonNull LinearLayout layoutPackage,
      @NonNull AppCompatTextView praise, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView tag) {
    this.rootView = rootView;
    this.sparkle = sparkle;
    this.layoutPackage = layoutPackage;
    this.praise = praise;
    this.price = price;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root. With attachToParent true
    // it is added to parent below, and parent then must not be null.
    View root = inflater.inflate(R.layout.item_wallet_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPackageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_sparkle;
      // If iv_sparkle is missing, bind stops here and no other id is looked up.
      AppCompatImageView sparkle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sparkle == null) {
        break missingId;
      }

      id = R.id.layout_package;
      // The cast throws ClassCastException if the view with id layout_package is not a
      // LinearLayout.
      LinearLayout layoutPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPackage == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      AppCompatTextView praise = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemWalletPackageBinding((FrameLayout) rootView, sparkle, layoutPackage, praise,
          price, tag);
    }
    // The id left by the last step before the break is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
