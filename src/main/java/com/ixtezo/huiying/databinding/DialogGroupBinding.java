/*
 * Declares, on top of the data binding base class, the typed view fields and the group dialog
 * variable for the group dialog layout. Each inflate and bind overload ends in the framework's
 * inflateInternal or bind with R.layout.dialog_group, and casts the returned object to this type.
 * DialogGroupBindingImpl implements setGroupDialog and attaches the button listeners.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class DialogGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView leftButton;

  @NonNull
  public final BLTextView tvHomework;

  @NonNull
  public final BLView viewLine;

  /**
   * Written by setGroupDialog. A null value clears the button listeners on the next executeBindings pass.
   */
  public GroupDialog groupDialog;

  public DialogGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BLTextView leftButton, BLTextView tvHomework, BLView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.leftButton = leftButton;
    this.tvHomework = tvHomework;
    this.viewLine = viewLine;
  }

  /**
   * Implemented in DialogGroupBindingImpl, which stores the dialog in groupDialog and schedules a
   * rebind.
   */
  public abstract void setGroupDialog(@Nullable GroupDialog groupDialog);

  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload passes a null component on to the four-argument form.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the object the framework creates for R.layout.dialog_group extends
    // this class.
    return (DialogGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the framework's default component applies.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, whatever component is given.
    return (DialogGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group, null, false, component);
  }

  public static DialogGroupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Same as the two-argument bind with a null component.
    return bind(view, null);
  }

  public static DialogGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_group, so that the framework can build the matching
    // binding for it.
    return (DialogGroupBinding)bind(component, view, R.layout.dialog_group);
  }
}
