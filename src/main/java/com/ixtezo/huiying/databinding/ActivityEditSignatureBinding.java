/*
 * Declares the data-binding contract for the signature-editing screen: three view fields (an edit
 * text, an included title bar binding and a count text) plus a nullable activity variable. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_edit_signature, and the result is cast to this type. The shorter forms
 * pass a null component, and inflate(inflater) also passes no parent with attachToRoot false.
 * Storing the activity is left to the subclass through the abstract setActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditSignatureActivity;

public abstract class ActivityEditSignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSignature;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Read by getActivity and written only by a subclass's setActivity, so it stays null until that
   * runs.
   */
  public EditSignatureActivity mActivity;

  public ActivityEditSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSignature, LayoutTitleBarBinding titleBar,
      AppCompatTextView tvCount) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSignature = etSignature;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  public abstract void setActivity(@Nullable EditSignatureActivity activity);

  @Nullable
  public EditSignatureActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component and no parent, so the root comes back unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id extends this type.
    return (ActivityEditSignatureBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_edit_signature, null, false, component);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones, so the view must be the root
    // of activity_edit_signature.
    return (ActivityEditSignatureBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_signature);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditSignatureBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_edit_signature, root, attachToRoot, component);
  }
}
