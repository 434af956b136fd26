/*
 * Declares the typed view holder for the activity_edit_address layout: a recycler view, a save
 * button, an optional title bar binding and the activity variable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The result is cast to this abstract type, so the instance the library builds must extend it.
 * Callers inflate or bind first, then call setActivity so that taps have a target.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditAddressActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView saveButton;

  /**
   * The subclass passes null here when no included title bar view is found in the bound hierarchy.
   */
  @Nullable
  public final LayoutTitleBarBinding titleBar;

  /**
   * Written by the subclass's setActivity. Assigning it directly skips the dirty flag and the
   * rebind request that setActivity adds.
   */
  public EditAddressActivity mActivity;

  public ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBarBinding titleBar, BLTextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the activity, mark it dirty and request a rebind.
   */
  public abstract void setActivity(@Nullable EditAddressActivity activity);

  @Nullable
  public EditAddressActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments with a null second one resolve to the (LayoutInflater, Object) overload, which
    // inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_address);
  }
}
