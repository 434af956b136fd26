/*
 * Declares the help screen's view references: a title bar, a hot-line title, a RecyclerView, name,
 * phone and content inputs, and a submit button. Beyond the views it carries one variable, a
 * HelpActivity, which the Impl uses as the target of the submit button's clicks. Instances come
 * from the static factories, which route through ViewDataBinding with R.layout.activity_help and
 * cast the result. setActivity is left to the subclass, so setting the variable can also mark the
 * binding dirty and request a rebind.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.HelpActivity;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  public final BLEditText contentEdit;

  public final AppCompatEditText nameEdit;

  public final AppCompatEditText phoneEdit;

  public final RecyclerView recyclerView;

  public final LayoutTitleBarBinding titleBar;

  public final AppCompatTextView hotLineTitle;

  public final BLTextView submitButton;

  /**
   * Stored by the subclass's setActivity and read when a click arrives, so a null value makes
   * clicks do nothing.
   */
  public HelpActivity mActivity;

  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText contentEdit, AppCompatEditText nameEdit, AppCompatEditText phoneEdit,
      RecyclerView recyclerView, LayoutTitleBarBinding titleBar,
      AppCompatTextView hotLineTitle, BLTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.hotLineTitle = hotLineTitle;
    this.submitButton = submitButton;
  }

  /**
   * Overloads without a component call DataBindingUtil.getDefaultComponent() first, then pass null as the component.
   */
  public static ActivityHelpBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates detached from any parent, so no layout params come from a container.
   */
  public static ActivityHelpBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  public static ActivityHelpBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Uses an existing view tree instead of inflating one.
   */
  public static ActivityHelpBinding bind(View view, Object component) {
    return (ActivityHelpBinding)ViewDataBinding.bind(component, view, R.layout.activity_help);
  }

  /**
   * The Impl stores the value, sets dirty bit 0x1, notifies property 1 and requests a rebind.
   */
  public abstract void setActivity(HelpActivity paramHelpActivity);

  @Nullable
  public HelpActivity getActivity() {
    return mActivity;
  }
}
