/*
 * Gives typed access to the four views of the item_black_list layout and builds them through
 * ViewDataBinding rather than by hand. Every factory method ends in either inflateInternal or bind
 * with R.layout.item_black_list, and its result is cast to this type. The concrete instance comes
 * from ItemBlackListBindingImpl, which passes this constructor the views from its bindings array:
 * index 0 is the root, 1 the avatar, 2 the nickname and 3 clearText.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clearText;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * ItemBlackListBindingImpl passes 0 for _localFieldCount and supplies the four views already
   * picked out of the layout, so the constructor only stores them.
   */
  public ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clearText, ShapeableImageView avatar, LinearLayout root,
      AppCompatTextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
    this.avatar = avatar;
    this.root = root;
    this.nickname = nickname;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads and bind call DataBindingUtil.getDefaultComponent() first; the *WithObject and *WithGroupAndObject
    // variants skip it.
    DataBindingUtil.getDefaultComponent();
    return inflateWithObject(inflater, null);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root supplies layout params for the inflated view, and attachToRoot, passed through
    // unchanged, decides whether the view is also added to root.
    return inflateWithGroupAndObject(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemBlackListBinding inflateWithGroupAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemBlackListBinding) inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackListBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not turn the layout root's own layout attributes into
    // layout params.
    return (ItemBlackListBinding) inflateInternal(inflater, R.layout.item_black_list, null, false, component);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    return bindWithObject(root, null);
  }

  @NonNull
  public static ItemBlackListBinding bindWithObject(@NonNull View root,
      @Nullable Object component) {
    // Binds a view tree that was inflated elsewhere instead of inflating a new one, keyed by the
    // same layout id the inflate paths use.
    return (ItemBlackListBinding) bind(component, root, R.layout.item_black_list);
  }
}
