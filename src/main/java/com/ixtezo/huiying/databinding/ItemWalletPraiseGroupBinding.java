/*
 * View binding for the item_wallet_praise_group layout: a LinearLayout root with an inner
 * LinearLayout layoutRecords and expense, income and month text views. inflate builds the tree and
 * hands it to bind. bind needs each of the four children and throws a NullPointerException naming
 * the first id not found.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWalletPraiseGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An inner LinearLayout held as a container; the binding exposes it but nothing inside it.
   */
  @NonNull
  public final LinearLayout layoutRecords;

  @NonNull
  public final AppCompatTextView expense;

  @NonNull
  public final AppCompatTextView income;

  @NonNull
  public final AppCompatTextView month;

  public ItemWalletPraiseGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecords, @NonNull AppCompatTextView expense,
      @NonNull AppCompatTextView income, @NonNull AppCompatTextView month) {
    this.rootView = rootView;
    this.layoutRecords = layoutRecords;
    this.expense = expense;
    this.income = income;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPraiseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPraiseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent below, so parent
    // must not be null when it is true.
    View root = inflater.inflate(R.layout.item_wallet_praise_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPraiseGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // layout_records is checked first. With it present and tv_income absent, the error names
      // tv_income and tv_month is never looked up.
      id = R.id.layout_records;
      LinearLayout layoutRecords = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecords == null) {
        break missingId;
      }

      id = R.id.tv_expense;
      AppCompatTextView expense = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (expense == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView income = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView month = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemWalletPraiseGroupBinding((LinearLayout) rootView, layoutRecords, expense,
          income, month);
    }
    // id still holds the failing child's id because it is set just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
