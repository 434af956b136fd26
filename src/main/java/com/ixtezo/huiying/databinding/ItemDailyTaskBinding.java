/*
 * Binds the item_daily_task item: a BLConstraintLayout root holding a CircularProgressBar, a
 * BLTextView and three AppCompatTextView texts. The inflate overloads build the layout detached,
 * optionally add it to the parent, and then call bind. bind resolves progress_indicator, tv_coin,
 * tv_entry, tv_progress and tv_title in that order and creates the binding only when all five are
 * present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.CircularProgressBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 每日任务项绑定
*/
public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  /**
   * Typed as CircularProgressBar, so the view with this id in the layout must be that class or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final CircularProgressBar progressIndicator;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final BLTextView tvEntry;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemDailyTaskBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CircularProgressBar progressIndicator, @NonNull AppCompatTextView tvCoin,
      @NonNull BLTextView tvEntry, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.tvCoin = tvCoin;
    this.tvEntry = tvEntry;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.progress_indicator;
      // If the view with this id has another type, the cast throws ClassCastException rather than
      // the missing-id error.
      CircularProgressBar progressIndicator = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_entry;
      BLTextView tvEntry = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDailyTaskBinding((BLConstraintLayout) rootView, progressIndicator, tvCoin,
          tvEntry, tvProgress, tvTitle);
    }
    // Only reached through a break, with id naming the child that was null. For example, a layout
    // lacking tv_progress passes the first three lookups and reports tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
