/*
 * Inflates or wraps the item_coin_record layout, keeping its FrameLayout root and three text views
 * found by id: a coin view, a date-time view and a title. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the first of these it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCoinRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A BLTextView, unlike the two AppCompatTextView fields, so tv_coin must have that type in the
   * layout.
   */
  @NonNull
  public final BLTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemCoinRecordBinding(@NonNull FrameLayout rootView, @NonNull BLTextView tvCoin,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent to layout params only; addView below attaches on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by name below.
    int id;
    // The order coin, date-time, title decides which id is named when several are absent.
    missingId: {
      id = R.id.tv_coin;
      BLTextView tvCoin = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than FrameLayout makes this cast throw.
      return new ItemCoinRecordBinding((FrameLayout) rootView, tvCoin, tvDateTime, tvTitle);
    }
    // id is the last one assigned, the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
