/*
 * Binds the item_customer_service_wechat_group item, whose root is a BLLinearLayout, and exposes a
 * ShapeableImageView and two text views. inflate builds the layout unattached, optionally adds it
 * to the parent, and then calls bind. bind looks up iv_qr_code, tv_name and tv_qr_placeholder in
 * that order and fails on the first one that is missing.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 微信组项绑定
*/
public final class ItemCustomerServiceWechatGroupBinding implements ViewBinding {
  /**
   * The root must be a BLLinearLayout, because bind casts to that type. A layout with any other
   * root type fails at that cast.
   */
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvQrPlaceholder;

  public ItemCustomerServiceWechatGroupBinding(@NonNull BLLinearLayout rootView,
      @NonNull ShapeableImageView ivQrCode, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvQrPlaceholder) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvName = tvName;
    this.tvQrPlaceholder = tvQrPlaceholder;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceWechatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceWechatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, which bind needs. A non-null
    // parent here only yields fitting layout params.
    View root = inflater.inflate(R.layout.item_customer_service_wechat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceWechatGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ShapeableImageView ivQrCode = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qr_placeholder;
      AppCompatTextView tvQrPlaceholder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQrPlaceholder == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field of the returned binding is
      // non-null.
      return new ItemCustomerServiceWechatGroupBinding((BLLinearLayout) rootView, ivQrCode, tvName,
          tvQrPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
