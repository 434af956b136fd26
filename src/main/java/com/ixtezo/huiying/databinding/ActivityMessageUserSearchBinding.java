/*
 * Holds typed references to the views of the activity_message_user_search layout, so screen code
 * can reach them without lookups. The static inflate and bind overloads all go through
 * ViewDataBinding with this layout id, and that call returns an instance with the fields already
 * filled. setActivity is left to the subclass, which records the activity and schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.activity.MessageUserSearchActivity;

public abstract class ActivityMessageUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass reads this field when the back icon or the cancel text is tapped. It stays null
   * until setActivity runs.
   */
  @Bindable
  public MessageUserSearchActivity activity;

  /**
   * Binding is by position. ivBack and ivSearch share a type, and so do searchBar and titleBar, so
   * swapping either pair of arguments would compile but point the fields at the wrong views.
   */
  public ActivityMessageUserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etKeyword, AppCompatImageView ivBack,
      AppCompatImageView ivSearch, RecyclerView recyclerView, ConstraintLayout searchBar,
      ConstraintLayout titleBar, AppCompatTextView tvCancel, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.viewDivider = viewDivider;
  }

  public abstract void setActivity(@Nullable MessageUserSearchActivity activity);

  /**
   * Delegates with a null component and no parent view.
   */
  @NonNull
  public static ActivityMessageUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Uses a null parent with attachToRoot false, so attaching the returned root is left to the
   * caller.
   */
  @NonNull
  public static ActivityMessageUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageUserSearchBinding>inflateInternal(inflater, R.layout.activity_message_user_search, null, false, component);
  }

  @NonNull
  public static ActivityMessageUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The layout id is fixed, so across the overloads only the parent, the attach flag and the
   * component vary.
   */
  @NonNull
  public static ActivityMessageUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageUserSearchBinding>inflateInternal(inflater, R.layout.activity_message_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageUserSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id, not the view, decides what ViewDataBinding.bind produces. The view must be this
   * layout's root for the child views to be found under it.
   */
  @NonNull
  public static ActivityMessageUserSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageUserSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_message_user_search);
  }
}
