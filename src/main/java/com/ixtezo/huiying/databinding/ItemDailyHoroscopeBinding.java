/*
 * Binds the item_daily_horoscope item on a BLFrameLayout root and exposes two image views, two
 * BLTextView texts and a container field. Unlike the other children, container is not looked up by
 * id: bind takes it from the root view itself, so container and rootView refer to the same object.
 * inflate builds the layout and delegates to bind. bind throws, naming the first missing id among
 * iv_check, iv_cover, tv_date and tv_title.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 每日运势项绑定
*/
public final class ItemDailyHoroscopeBinding implements ViewBinding {
  @NonNull
  public final BLFrameLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final BLFrameLayout container;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final BLTextView tvDate;

  @NonNull
  public final BLTextView tvTitle;

  public ItemDailyHoroscopeBinding(@NonNull BLFrameLayout rootView,
      @NonNull BLFrameLayout container, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivCover, @NonNull BLTextView tvDate,
      @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyHoroscopeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // The root is cast directly rather than searched for, because ViewBindings.findChildViewById
      // only searches the root's children and would not match the root itself. This cast throws
      // ClassCastException if the root is not a BLFrameLayout, before any child is checked.
      BLFrameLayout container = (BLFrameLayout) rootView;

      id = R.id.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      BLTextView tvDate = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object is passed twice: once as the root and once
      // as container.
      return new ItemDailyHoroscopeBinding((BLFrameLayout) rootView, container, ivCheck, ivCover,
          tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
