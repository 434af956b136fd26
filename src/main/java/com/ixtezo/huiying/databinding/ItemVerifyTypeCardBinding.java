/*
 * Declares the data binding type for the item_verify_type_card layout, with three
 * AppCompatTextView fields. The class is abstract, so every inflate and bind method returns a
 * subclass instance. The data binding library produces it through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind for this layout id. The overloads without a component argument pass null
 * for it.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

/**
 * The base class for the 'item_verify_type_card' layout.
 */
public abstract class ItemVerifyTypeCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding constructor.
   * The three text views are stored as given, without a null check.
   */
  public ItemVerifyTypeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static ItemVerifyTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVerifyTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true. Its
    // generic return type yields this binding type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_verify_type_card, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVerifyTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_verify_type_card, null, false,
        component);
  }

  public static ItemVerifyTypeCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ItemVerifyTypeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library creates the binding class registered for
    // item_verify_type_card.
    return (ItemVerifyTypeCardBinding)bind(component, view, R.layout.item_verify_type_card);
  }
}
