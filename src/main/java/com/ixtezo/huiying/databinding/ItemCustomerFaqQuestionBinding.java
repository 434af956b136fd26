/*
 * Binds the item_customer_faq_question item, whose root is a ConstraintLayout, to typed fields: a
 * FrameLayout, two text views and a plain View. The inflate overloads create the tree unattached
 * and defer to bind. bind resolves the four ids in order and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 客服问题列表项绑定
*/
public final class ItemCustomerFaqQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutRank;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Kept as a plain View because bind applies no cast to it, unlike the other children.
   */
  @NonNull
  public final View viewRankMark;

  public ItemCustomerFaqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutRank, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewRankMark) {
    this.rootView = rootView;
    this.layoutRank = layoutRank;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewRankMark = viewRankMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives this layout's root. A non-null parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_customer_faq_question, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFaqQuestionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.layout_rank;
      FrameLayout layoutRank = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rank_mark;
      View viewRankMark = ViewBindings.findChildViewById(rootView, id);
      if (viewRankMark == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found. A wrong root
      // type therefore surfaces as ClassCastException, not as a missing-id error.
      return new ItemCustomerFaqQuestionBinding((ConstraintLayout) rootView, layoutRank, tvNumber,
          tvTitle, viewRankMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
