package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditAddressActivity;
import com.noober.background.view.BLTextView;

/**
 * Base binding for the activity_edit_address layout. The view fields are fixed at construction,
 * and only mActivity changes afterwards.
 */
public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView saveButton;

  /**
   * This is null when the layout has no title bar view, because the subclass binds it only when
   * that slot is filled.
   */
  @Nullable
  public final LayoutTitleBarBinding titleBar;

  /**
   * The click callback reads this on every tap, so a null value makes taps do nothing.
   */
  public EditAddressActivity mActivity;

  public ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBarBinding titleBar, BLTextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.saveButton = saveButton;
  }

  public abstract void setActivity(@Nullable EditAddressActivity activity);

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so this layout must produce this binding class or the cast
    // throws.
    return (ActivityEditAddressBinding) ViewDataBinding.Y(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    g_2.g();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    g_2.g();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditAddressBinding) ViewDataBinding.Y(inflater, R.layout.activity_edit_address, null, false, component);
  }

  /**
   * This is the same as bind(view, null).
   */
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    g_2.g();
    return bind(view, null);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddressBinding) ViewDataBinding.L(component, view, R.layout.activity_edit_address);
  }
}
