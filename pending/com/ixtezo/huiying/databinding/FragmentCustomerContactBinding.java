package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

/**
 * Data-binding class for fragment_customer_contact. Unlike the view bindings, it extends
 * ViewDataBinding, is abstract, and carries a layout variable, mFragment.
 */
public abstract class FragmentCustomerContactBinding extends ViewDataBinding {
  public final AppCompatEditText editText;

  public final ShapeableImageView shapeImageFirst;

  public final ShapeableImageView shapeImageSecond;

  public final ShapeableImageView shapeImageThird;

  public final LinearLayout layoutContainer;

  public final LinearLayout layoutPermission;

  public final LayoutPermissionTipBinding permissionTip;

  public final NestedScrollView scrollView;

  public final AppCompatImageView imageBack;

  public final AppCompatTextView textTitle;

  public final BLTextView blButtonFirst;

  public final BLTextView blButtonSecond;

  public final BLTextView blButtonThird;

  public final AppCompatTextView textItemOne;

  public final AppCompatTextView textItemTwo;

  public final AppCompatTextView textItemThree;

  public final AppCompatTextView textItemFour;

  public final AppCompatTextView textItemFive;

  public final AppCompatTextView textItemSix;

  public final AppCompatTextView textItemSeven;

  public final AppCompatTextView textItemEight;

  public final AppCompatTextView textItemNine;

  public final AppCompatImageView imageOther;

  public final AppCompatTextView textLast;

  /**
   * Starts null. Nothing in this class assigns it; setFragment is left to the concrete subclass.
   */
  public CustomerContactFragment mFragment;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments are views already resolved by the caller.
   */
  public FragmentCustomerContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, ShapeableImageView shapeImageFirst,
      ShapeableImageView shapeImageSecond, ShapeableImageView shapeImageThird,
      LinearLayout layoutContainer, LinearLayout layoutPermission,
      LayoutPermissionTipBinding permissionTip, NestedScrollView scrollView,
      AppCompatImageView imageBack, AppCompatTextView textTitle, BLTextView blButtonFirst,
      BLTextView blButtonSecond, BLTextView blButtonThird, AppCompatTextView textItemOne,
      AppCompatTextView textItemTwo, AppCompatTextView textItemThree,
      AppCompatTextView textItemFour, AppCompatTextView textItemFive, AppCompatTextView textItemSix,
      AppCompatTextView textItemSeven, AppCompatTextView textItemEight,
      AppCompatTextView textItemNine, AppCompatImageView imageOther, AppCompatTextView textLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.shapeImageFirst = shapeImageFirst;
    this.shapeImageSecond = shapeImageSecond;
    this.shapeImageThird = shapeImageThird;
    this.layoutContainer = layoutContainer;
    this.layoutPermission = layoutPermission;
    this.permissionTip = permissionTip;
    this.scrollView = scrollView;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
    this.blButtonFirst = blButtonFirst;
    this.blButtonSecond = blButtonSecond;
    this.blButtonThird = blButtonThird;
    this.textItemOne = textItemOne;
    this.textItemTwo = textItemTwo;
    this.textItemThree = textItemThree;
    this.textItemFour = textItemFour;
    this.textItemFive = textItemFive;
    this.textItemSix = textItemSix;
    this.textItemSeven = textItemSeven;
    this.textItemEight = textItemEight;
    this.textItemNine = textItemNine;
    this.imageOther = imageOther;
    this.textLast = textLast;
  }

  public abstract void setFragment(CustomerContactFragment fragment);

  @Nullable
  public CustomerContactFragment getFragment() {
    return mFragment;
  }

  /**
   * Passes a null component to the four-argument form.
   */
  public static FragmentCustomerContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates by layout id and returns the result typed by the explicit type argument. attachToRoot
   * is passed through unchanged.
   */
  public static FragmentCustomerContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCustomerContactBinding>inflateInternal(inflater, R.layout.fragment_customer_contact, root, attachToRoot, component);
  }

  public static FragmentCustomerContactBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The result is never attached: the root is null and attachToRoot is false.
   */
  public static FragmentCustomerContactBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCustomerContactBinding>inflateInternal(inflater, R.layout.fragment_customer_contact, null, false, component);
  }

  public static FragmentCustomerContactBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id tells ViewDataBinding which binding to build for view. Its base-type result is
   * narrowed by this cast.
   */
  public static FragmentCustomerContactBinding bind(View view, Object component) {
    return (FragmentCustomerContactBinding)bind(component, view, R.layout.fragment_customer_contact);
  }
}
