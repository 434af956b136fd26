/*
 * Holds typed references to the four views of the activity_search_friend layout, plus the
 * SearchFriendActivity set as its variable. Static inflate and bind factories all end in
 * ViewDataBinding calls with that layout id. The subclass supplies setActivity, and getActivity
 * only reads the shared mActivity field, which the subclass's click handling also reads when a
 * click arrives.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.ui.message.activity.SearchFriendActivity;
import com.noober.background.view.BLEditText;

public abstract class ActivitySearchFriendBinding extends ViewDataBinding {
  /**
   * Null until setActivity is first called, so getActivity callers and click handling must cope
   * with null.
   */
  public SearchFriendActivity mActivity;

  public final AppCompatTextView cancelText;

  public final BLEditText keywordEditText;

  public final RecyclerView recyclerView;

  public final LinearLayout titleBar;

  /**
   * Views arrive in an order that differs from the field declarations. A caller that swaps two
   * arguments of the same type gets no error, only fields pointing at the wrong views.
   */
  public ActivitySearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText keywordEditText, RecyclerView recyclerView, LinearLayout titleBar,
      AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordEditText = keywordEditText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.cancelText = cancelText;
  }

  public abstract void setActivity(SearchFriendActivity activity);

  /**
   * Returns whatever setActivity last stored, even if executeBindings has not yet run for it.
   */
  @Nullable
  public SearchFriendActivity getActivity() {
    return mActivity;
  }

  public static ActivitySearchFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Root and attachToRoot are passed straight to inflateInternal together with this layout's id.
   */
  public static ActivitySearchFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixtezo.huiying.R.layout.activity_search_friend, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument form below with a null component, so the layout is inflated with no
   * parent and is not attached.
   */
  public static ActivitySearchFriendBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller adds the returned root view
   * wherever it is needed.
   */
  public static ActivitySearchFriendBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixtezo.huiying.R.layout.activity_search_friend, null, false, component);
  }

  public static ActivitySearchFriendBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Binds a view that was already inflated from activity_search_friend instead of inflating a new
   * one, and casts the result to this type.
   */
  public static ActivitySearchFriendBinding bind(View view, Object component) {
    return (ActivitySearchFriendBinding)bind(component, view, com.ixtezo.huiying.R.layout.activity_search_friend);
  }
}
