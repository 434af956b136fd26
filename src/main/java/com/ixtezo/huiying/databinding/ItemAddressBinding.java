/*
 * Binds the item_address layout, whose BLConstraintLayout root holds ten required children: a
 * BLImageView, a LinearLayout, seven text views and a plain View. Both inflate overloads inflate
 * the tree and end in bind, and bind can also take a root inflated elsewhere. bind looks up the
 * ten ids one after another and stops at the first one absent, throwing with its resource name.
 * Only when all ten resolve is the root cast and an instance built, so every field is non-null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView ivDefault;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Typed only as View, so callers get no methods beyond the base class without casting.
   */
  @NonNull
  public final View viewLine;

  public ItemAddressBinding(@NonNull BLConstraintLayout rootView, @NonNull BLImageView ivDefault,
      @NonNull LinearLayout llDefault, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvModify,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvPhone,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.llDefault = llDefault;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, which makes inflate return its root; attaching with
    // attachToParent true is a later addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups in the order the fields are declared, from iv_default through view_line; id
    // always holds the one currently being checked.
    missingId: {
      id = R.id.iv_default;
      BLImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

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

      id = R.id.tv_modify;
      AppCompatTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to BLConstraintLayout only happens after all ten lookups succeed, so a root of
      // the wrong type fails with ClassCastException rather than the missing-view message.
      return new ItemAddressBinding((BLConstraintLayout) rootView, ivDefault, llDefault, tvAddress,
          tvCity, tvCopy, tvDelete, tvModify, tvNickname, tvPhone, viewLine);
    }
    // If everything up to tv_phone is found but view_line is not, id is view_line here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
