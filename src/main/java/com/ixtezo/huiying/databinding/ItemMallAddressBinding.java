/*
 * Binds the item_mall_address layout, giving direct access to its BLConstraintLayout root and four
 * text views for address, city, nickname and phone. Callers build it with inflate, or with bind on
 * an existing view. Both paths end in bind, which demands all four children and fails with the
 * first absent one's ID. Instances are immutable after construction.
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
import com.noober.background.view.BLConstraintLayout;

public final class ItemMallAddressBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Takes views that are already resolved and performs no checks, so callers using it directly
   * must pass the right views themselves.
   */
  public ItemMallAddressBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment follows separately.
    View root = inflater.inflate(R.layout.item_mall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go address, city, nickname, phone, and the first null stops the rest, so a layout
    // with several gaps reports only the earliest.
    missingId: {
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

      return new ItemMallAddressBinding((BLConstraintLayout) rootView, tvAddress, tvCity,
          tvNickname, tvPhone);
    }
    // The exception type is NullPointerException, not a resource error, so handlers catching it
    // see a message with the ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
