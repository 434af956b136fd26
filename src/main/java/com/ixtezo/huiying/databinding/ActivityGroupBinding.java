/*
 * Declares the views of the activity_group layout and the GroupActivity variable bound to them: a
 * keyword field, a refresh-wrapped list, a container, a title bar and four clickable text views.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the activity_group layout id and casts the result back to this type. setActivity is left
 * abstract, and the subclass implements it to wire the clicks.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.group.activity.GroupActivity;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupBinding extends ViewDataBinding {
  public final AppCompatTextView actionText;

  public final AppCompatEditText etKeyword;

  public final LinearLayout llContainer;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final LayoutTitleBarBinding titleBar;

  public final BLTextView firstButton;

  public final BLTextView secondButton;

  public final BLTextView thirdButton;

  /**
   * Assigned by the subclass's setActivity; until then it is null, which is what getActivity
   * returns.
   */
  public GroupActivity mActivity;

  /**
   * Arguments after _localFieldCount are matched by position and do not follow the field order
   * above. The subclass passes views in exactly this order, so reordering these parameters means
   * reordering its call too.
   */
  public ActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etKeyword, LinearLayout llContainer, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, LayoutTitleBarBinding titleBar, BLTextView firstButton,
      BLTextView secondButton, BLTextView thirdButton, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.actionText = actionText;
  }

  /**
   * The subclass stores the activity, flags the change and requests a rebind.
   */
  public abstract void setActivity(GroupActivity activity);

  @Nullable
  public GroupActivity getActivity() {
    return mActivity;
  }

  public static ActivityGroupBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes to the two-argument overload with the component set to null.
    return inflate(inflater, null);
  }

  public static ActivityGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group, root, attachToRoot, component);
  }

  public static ActivityGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group, null, false, component);
  }

  public static ActivityGroupBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component; view must be the root of an activity_group layout for the cast
    // below to hold.
    return bind(view, null);
  }

  public static ActivityGroupBinding bind(View view, Object component) {
    return (ActivityGroupBinding) ViewDataBinding.bind(component, view, R.layout.activity_group);
  }
}
