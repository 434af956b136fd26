/*
 * Declares the view fields and the sign-in dialog variable for the dialog_sign_in layout, with
 * static factories that inflate or bind it through ViewDataBinding. The six day cells are held as
 * nested ItemSignInBinding objects. The remaining fields are plain views: the sign-in button,
 * cover images, day container, seventh-day text and points text. A concrete subclass supplies
 * setSignInDialog, which stores the SignInDialog in mDialog for click handling.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.task.dialog.SignInDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogSignInBinding extends ViewDataBinding {
  /**
   * The subclass reads this both when binding the sign-in button's listener and when dispatching
   * clicks on other views. It may be null.
   */
  public SignInDialog mDialog;

  /**
   * Each day item may be null, because the subclass binds one only when its view was found in the
   * layout.
   */
  public final ItemSignInBinding dayItem1;

  public final ItemSignInBinding dayItem2;

  public final ItemSignInBinding dayItem3;

  public final ItemSignInBinding dayItem4;

  public final ItemSignInBinding dayItem5;

  public final ItemSignInBinding dayItem6;

  public final BLFrameLayout signInButton;

  public final AppCompatImageView coverTopImage;

  public final AppCompatImageView coverImage;

  public final FlexboxLayout dayContainer;

  public final AppCompatTextView day7Text;

  public final BLTextView pointsText;

  public DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSignInBinding dayItem1, ItemSignInBinding dayItem2, ItemSignInBinding dayItem3,
      ItemSignInBinding dayItem4, ItemSignInBinding dayItem5, ItemSignInBinding dayItem6,
      BLFrameLayout signInButton, AppCompatImageView coverTopImage, AppCompatImageView coverImage,
      FlexboxLayout dayContainer, AppCompatTextView day7Text, BLTextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayItem1 = dayItem1;
    this.dayItem2 = dayItem2;
    this.dayItem3 = dayItem3;
    this.dayItem4 = dayItem4;
    this.dayItem5 = dayItem5;
    this.dayItem6 = dayItem6;
    this.signInButton = signInButton;
    this.coverTopImage = coverTopImage;
    this.coverImage = coverImage;
    this.dayContainer = dayContainer;
    this.day7Text = day7Text;
    this.pointsText = pointsText;
  }

  /**
   * Implementations store the dialog in mDialog and schedule a rebind. The data-binding variable
   * that reaches it is signInDialog.
   */
  public abstract void setSignInDialog(SignInDialog dialog);

  @Nullable
  public SignInDialog getSignInDialog() {
    return mDialog;
  }

  /**
   * Passes a null component to the four-argument overload. With attachToRoot true the inflated
   * layout is added to root.
   */
  public static DialogSignInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogSignInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, component);
  }

  public static DialogSignInBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static DialogSignInBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in, null, false, component);
  }

  public static DialogSignInBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view must be the root of an inflated dialog_sign_in layout for the lookup and the cast to
   * succeed.
   */
  public static DialogSignInBinding bind(View view, Object component) {
    return (DialogSignInBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sign_in);
  }
}
