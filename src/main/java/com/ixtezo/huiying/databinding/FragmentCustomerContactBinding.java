/*
 * Declares the data-binding class for the fragment_customer_contact layout. Its final fields hold
 * the feedback text box, three image slots each with a delete control, the permission area with an
 * included tip binding, several option text views, two empty-state images and a
 * CustomerContactFragment variable. Every factory delegates to ViewDataBinding, using
 * inflateInternal to inflate and bind for an existing view, both keyed by the same layout id and
 * cast to this type. setFragment is abstract, so the concrete binding those factories return
 * supplies it, while getFragment only reads mFragment.
 */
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

public abstract class FragmentCustomerContactBinding extends ViewDataBinding {
  public final AppCompatEditText etFeedbackContent;

  public final ShapeableImageView ivFeedbackImage1;

  public final ShapeableImageView ivFeedbackImage2;

  public final ShapeableImageView ivFeedbackImage3;

  public final LinearLayout layoutContainer;

  public final LinearLayout layoutPermission;

  /**
   * Binding of an included layout, held as a binding rather than a view so that its own fields are
   * reachable.
   */
  public final LayoutPermissionTipBinding permissionTip;

  public final NestedScrollView scrollRoot;

  public final AppCompatImageView tvAgentEmpty;

  public final AppCompatTextView textTitle;

  public final BLTextView tvDeleteImage1;

  public final BLTextView tvDeleteImage2;

  public final BLTextView tvDeleteImage3;

  public final AppCompatTextView tvFeedbackAccount;

  public final AppCompatTextView textItemTwo;

  public final AppCompatTextView tvFeedbackGroup;

  public final AppCompatTextView tvFeedbackLive;

  public final AppCompatTextView tvFeedbackOther;

  public final AppCompatTextView tvFeedbackPunish;

  public final AppCompatTextView textItemSeven;

  public final AppCompatTextView tvFeedbackWork;

  public final AppCompatTextView textItemNine;

  public final AppCompatImageView tvWechatEmpty;

  public final AppCompatTextView textLast;

  /**
   * Backing field for the layout variable; getFragment returns it as is, and it is null until
   * something assigns it.
   */
  public CustomerContactFragment mFragment;

  public FragmentCustomerContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFeedbackContent, ShapeableImageView ivFeedbackImage1,
      ShapeableImageView ivFeedbackImage2, ShapeableImageView ivFeedbackImage3,
      LinearLayout layoutContainer, LinearLayout layoutPermission,
      LayoutPermissionTipBinding permissionTip, NestedScrollView scrollRoot,
      AppCompatImageView tvAgentEmpty, AppCompatTextView textTitle, BLTextView tvDeleteImage1,
      BLTextView tvDeleteImage2, BLTextView tvDeleteImage3, AppCompatTextView tvFeedbackAccount,
      AppCompatTextView textItemTwo, AppCompatTextView tvFeedbackGroup,
      AppCompatTextView tvFeedbackLive, AppCompatTextView tvFeedbackOther, AppCompatTextView tvFeedbackPunish,
      AppCompatTextView textItemSeven, AppCompatTextView tvFeedbackWork,
      AppCompatTextView textItemNine, AppCompatImageView tvWechatEmpty, AppCompatTextView textLast) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    this.ivFeedbackImage1 = ivFeedbackImage1;
    this.ivFeedbackImage2 = ivFeedbackImage2;
    this.ivFeedbackImage3 = ivFeedbackImage3;
    this.layoutContainer = layoutContainer;
    this.layoutPermission = layoutPermission;
    this.permissionTip = permissionTip;
    this.scrollRoot = scrollRoot;
    this.tvAgentEmpty = tvAgentEmpty;
    this.textTitle = textTitle;
    this.tvDeleteImage1 = tvDeleteImage1;
    this.tvDeleteImage2 = tvDeleteImage2;
    this.tvDeleteImage3 = tvDeleteImage3;
    this.tvFeedbackAccount = tvFeedbackAccount;
    this.textItemTwo = textItemTwo;
    this.tvFeedbackGroup = tvFeedbackGroup;
    this.tvFeedbackLive = tvFeedbackLive;
    this.tvFeedbackOther = tvFeedbackOther;
    this.tvFeedbackPunish = tvFeedbackPunish;
    this.textItemSeven = textItemSeven;
    this.tvFeedbackWork = tvFeedbackWork;
    this.textItemNine = textItemNine;
    this.tvWechatEmpty = tvWechatEmpty;
    this.textLast = textLast;
  }

  /**
   * Abstract, so assigning the fragment and any rebinding that follows happen in the concrete
   * binding; nothing in this class writes mFragment.
   */
  public abstract void setFragment(CustomerContactFragment fragment);

  @Nullable
  public CustomerContactFragment getFragment() {
    return mFragment;
  }

  public static FragmentCustomerContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but discarded, and the four-argument overload then receives
    // null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentCustomerContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_customer_contact into root as attachToRoot directs and
    // returns the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentCustomerContactBinding>inflateInternal(inflater, R.layout.fragment_customer_contact, root, attachToRoot, component);
  }

  public static FragmentCustomerContactBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentCustomerContactBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentCustomerContactBinding>inflateInternal(inflater, R.layout.fragment_customer_contact, null, false, component);
  }

  public static FragmentCustomerContactBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentCustomerContactBinding bind(View view, Object component) {
    // Binds an already inflated view; the layout id lets ViewDataBinding pick the binding for this
    // layout, and the cast throws ClassCastException if another type comes back.
    return (FragmentCustomerContactBinding)bind(component, view, R.layout.fragment_customer_contact);
  }
}
