/*
 * Holds typed references to the views of the privacy settings layout: eight tappable frames, a
 * nested title bar binding and eight text views, plus the activity variable the layout binds to.
 * Every static inflate and bind overload reaches the data binding library with the
 * activity_privacy_setting layout id. The concrete subclass supplies setActivity and the click
 * wiring. Callers inflate or bind first, then pass the activity in through setActivity so that
 * taps can reach it.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.PrivacySettingActivity;
import com.noober.background.view.BLFrameLayout;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  /**
   * The eight frames are the tappable rows; the subclass attaches a click listener to each one
   * when bindings execute.
   */
  public final BLFrameLayout frameEight;

  public final BLFrameLayout frameFive;

  public final BLFrameLayout frameFour;

  public final BLFrameLayout frameOne;

  public final BLFrameLayout frameSeven;

  public final BLFrameLayout frameSix;

  public final BLFrameLayout frameThree;

  public final BLFrameLayout frameTwo;

  /**
   * This is a binding for the included title bar layout rather than a raw view, and the subclass
   * passes null here when that view is absent from the inflated tree.
   */
  public final LayoutTitleBarBinding titleBar;

  public final AppCompatTextView tvAppreciate;

  public final AppCompatTextView tvBlackList;

  public final AppCompatTextView tvChat;

  public final AppCompatTextView tvCollect;

  public final AppCompatTextView tvGroup;

  public final AppCompatTextView tvLike;

  public final AppCompatTextView tvPartner;

  public final AppCompatTextView tvXinxin;

  /**
   * The subclass reads this field on every tap; it stays null until setActivity runs, and taps
   * that arrive before then do nothing.
   */
  public PrivacySettingActivity mActivity;

  public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout frameEight, BLFrameLayout frameFive, BLFrameLayout frameFour,
      BLFrameLayout frameOne, BLFrameLayout frameSeven, BLFrameLayout frameSix,
      BLFrameLayout frameThree, BLFrameLayout frameTwo, LayoutTitleBarBinding titleBar,
      AppCompatTextView tvAppreciate, AppCompatTextView tvBlackList, AppCompatTextView tvChat,
      AppCompatTextView tvCollect, AppCompatTextView tvGroup, AppCompatTextView tvLike,
      AppCompatTextView tvPartner, AppCompatTextView tvXinxin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameEight = frameEight;
    this.frameFive = frameFive;
    this.frameFour = frameFour;
    this.frameOne = frameOne;
    this.frameSeven = frameSeven;
    this.frameSix = frameSix;
    this.frameThree = frameThree;
    this.frameTwo = frameTwo;
    this.titleBar = titleBar;
    this.tvAppreciate = tvAppreciate;
    this.tvBlackList = tvBlackList;
    this.tvChat = tvChat;
    this.tvCollect = tvCollect;
    this.tvGroup = tvGroup;
    this.tvLike = tvLike;
    this.tvPartner = tvPartner;
    this.tvXinxin = tvXinxin;
  }

  public abstract void setActivity(PrivacySettingActivity activity);

  @Nullable
  public PrivacySettingActivity getActivity() {
    return mActivity;
  }

  public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component here selects the four-argument overload, so inflation proceeds with no
    // explicit component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a single null argument this resolves to the (inflater, component) overload, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityPrivacySettingBinding bind(View view, Object component) {
    // The library result is cast to this type, which assumes the view is the root of an
    // activity_privacy_setting layout.
    return (ActivityPrivacySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_privacy_setting);
  }
}
