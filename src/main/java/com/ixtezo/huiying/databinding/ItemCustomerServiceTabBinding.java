/*
 * Binds the item_customer_service_tab item: a LinearLayout root holding a text view and a plain
 * View. Inflating goes through bind, which requires both children and otherwise throws with the
 * missing id's resource name.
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

/**
 * 客服标签项绑定
*/
public final class ItemCustomerServiceTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  /**
   * A plain View with no cast in bind, so this binding does not fix its concrete type.
   */
  @NonNull
  public final View viewTabIndicator;

  public ItemCustomerServiceTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTabTitle, @NonNull View viewTabIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewTabIndicator = viewTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_service_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceTabBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Looked up first, so if both children are absent the error names tv_tab_title.
      id = R.id.tv_tab_title;
      AppCompatTextView tvTabTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.view_tab_indicator;
      View viewTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicator == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException when the inflated root is not a
      // LinearLayout.
      return new ItemCustomerServiceTabBinding((LinearLayout) rootView, tvTabTitle,
          viewTabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
