/*
 * Declares the typed view holder for the activity_edit_nickname layout: a nickname edit text, a
 * clear icon, a count text view, an optional title bar binding and the activity variable. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and casts the result to this type. Callers inflate or bind, then call
 * setActivity so the subclass can attach the activity's handler to the clear icon.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditNicknameActivity;

public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * The subclass passes null when the included title bar view is not found.
   */
  @Nullable
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * The subclass reads this once per binding pass to decide whether ivClear gets a listener.
   */
  public EditNicknameActivity mActivity;

  /**
   * Fields are assigned in parameter order, and the subclass must pass its slots in this same
   * order.
   */
  public ActivityEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etNickname, AppCompatImageView ivClear, LayoutTitleBarBinding titleBar,
      AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivClear = ivClear;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  /**
   * Implementations store the activity, set a dirty bit and request a rebind, which attaches or
   * clears the ivClear listener.
   */
  public abstract void setActivity(@Nullable EditNicknameActivity activity);

  @Nullable
  public EditNicknameActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null second argument resolves to the (LayoutInflater, Object) overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating the layout again.
   */
  public static ActivityEditNicknameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditNicknameBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_nickname);
  }
}
