/*
 * Binds the item_customer_service_agent item: a ConstraintLayout root with a ShapeableImageView,
 * an AppCompatImageView and four text views. Callers either inflate the layout, which then calls
 * bind, or call bind on a view that is already inflated. bind looks up the six children in
 * declaration order and returns a binding only if all are present, so every field of a returned
 * instance is non-null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 客服人员项绑定
*/
public final class ItemCustomerServiceAgentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvHuiyingNo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Assigns the root and the six children without validation. Callers outside bind must supply
   * non-null views themselves.
   */
  public ItemCustomerServiceAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivVerify,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvHuiyingNo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVerify = ivVerify;
    this.tvCategory = tvCategory;
    this.tvContact = tvContact;
    this.tvHuiyingNo = tvHuiyingNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root has no parent-derived
   * layout params.
   */
  @NonNull
  public static ItemCustomerServiceAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so its return value is this layout's root, which bind
    // requires. Attaching is left to the optional addView that follows.
    View root = inflater.inflate(R.layout.item_customer_service_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceAgentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Each failed lookup breaks out of this block with id set to that child's id, which skips
    // construction. For instance, if only tv_contact is absent, iv_avatar through tv_category
    // resolve and tv_contact is reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_huiying_no;
      AppCompatTextView tvHuiyingNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyingNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCustomerServiceAgentBinding((ConstraintLayout) rootView, ivAvatar, ivVerify,
          tvCategory, tvContact, tvHuiyingNo, tvName);
    }
    // Resolves the failing id to its full resource name for the exception message, since the
    // number alone does not say which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
