/*
 * Declares the views of the partner publishing layout: a content editor with a counter, a flexbox,
 * and several text views for choices and publishing. It also holds the fragment variable and
 * static inflate and bind entry points. Every overload resolves through a ViewDataBinding helper
 * keyed by R.layout.fragment_publish_partner and casts to this type. A subclass passes in the
 * views and implements setFragment.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import app.aop.PublishPartnerFragment;

public abstract class FragmentPublishPartnerBinding extends ViewDataBinding {
  public final AppCompatEditText etContent;

  public final FlexboxLayout flexBoxLayout;

  public final BLLinearLayout layoutContent;

  public final AppCompatTextView tvCount;

  public final BLTextView tvHobby;

  public final BLTextView tvHobbyMore;

  public final BLTextView tvMale;

  public final BLTextView tvMaleMore;

  public final BLTextView tvPublish;

  public final BLTextView tvScope;

  public final BLTextView tvVisible;

  /**
   * Null until setFragment stores a fragment, so getFragment may return null.
   */
  public PublishPartnerFragment mFragment;

  public FragmentPublishPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, FlexboxLayout flexBoxLayout, BLLinearLayout layoutContent,
      AppCompatTextView tvCount, BLTextView tvHobby, BLTextView tvHobbyMore, BLTextView tvMale,
      BLTextView tvMaleMore, BLTextView tvPublish, BLTextView tvScope, BLTextView tvVisible) {
    // The local field count sizes the base class's table of observed fields, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flexBoxLayout = flexBoxLayout;
    this.layoutContent = layoutContent;
    this.tvCount = tvCount;
    this.tvHobby = tvHobby;
    this.tvHobbyMore = tvHobbyMore;
    this.tvMale = tvMale;
    this.tvMaleMore = tvMaleMore;
    this.tvPublish = tvPublish;
    this.tvScope = tvScope;
    this.tvVisible = tvVisible;
  }

  public abstract void setFragment(PublishPartnerFragment fragment);

  @Nullable
  public PublishPartnerFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses no binding component. attachToRoot controls whether the inflated root is added to root.
   */
  public static FragmentPublishPartnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentPublishPartnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentPublishPartnerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_publish_partner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  public static FragmentPublishPartnerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentPublishPartnerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentPublishPartnerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_publish_partner, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from fragment_publish_partner for the cast to
   * hold.
   */
  public static FragmentPublishPartnerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentPublishPartnerBinding bind(View view, Object component) {
    return (FragmentPublishPartnerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_publish_partner);
  }
}
