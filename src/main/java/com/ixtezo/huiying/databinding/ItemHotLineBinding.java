/*
 * Binds the item_hot_line layout, exposing its BLFrameLayout root twice, as rootView and as frame,
 * plus two required text views. bind casts the root first, then looks up tv_phone and tv_title;
 * inflate routes every new tree through bind.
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
import com.noober.background.view.BLFrameLayout;

public final class ItemHotLineBinding implements ViewBinding {
  @NonNull
  public final BLFrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final BLFrameLayout frame;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemHotLineBinding(@NonNull BLFrameLayout rootView, @NonNull BLFrameLayout frame,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is set, so a root of the wrong type throws ClassCastException
      // instead of reaching the missing-ID path below.
      BLFrameLayout frame = (BLFrameLayout) rootView;

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHotLineBinding((BLFrameLayout) rootView, frame, tvPhone, tvTitle);
    }
    // id holds whichever of tv_phone or tv_title was not found; the name is read from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
