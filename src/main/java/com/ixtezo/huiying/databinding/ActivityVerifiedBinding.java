/*
 * Declares the view fields and the inflate and bind entry points for the activity_verified layout.
 * That layout has two BLEditText fields, a title bar include and a submit view, plus a
 * VerifiedActivity variable. The constructor only stores the views a subclass maps, and
 * setActivity is left to the subclass. Every factory inflates or binds R.layout.activity_verified
 * and casts the result.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.VerifiedActivity;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityVerifiedBinding extends ViewDataBinding {
  public final BLEditText etIdCardNum;

  public final BLEditText etName;

  /**
   * Binding of the included title bar, or null if the include is missing.
   */
  public final LayoutTitleBarBinding titleBar;

  public final BLTextView tvSubmit;

  /**
   * Click target for tvSubmit, read by the implementation when a click arrives.
   */
  public VerifiedActivity mActivity;

  public ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etIdCardNum, BLEditText etName, LayoutTitleBarBinding titleBar,
      BLTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCardNum = etIdCardNum;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the activity and schedule a rebind.
   */
  public abstract void setActivity(VerifiedActivity activity);

  @Nullable
  public VerifiedActivity getActivity() {
    return mActivity;
  }

  /**
   * Passes a null component so the default one is used. root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  public static ActivityVerifiedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityVerifiedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays unattached.
   */
  public static ActivityVerifiedBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityVerifiedBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  /**
   * Binds an existing root view of activity_verified with the default component.
   */
  public static ActivityVerifiedBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityVerifiedBinding bind(View view, Object component) {
    return (ActivityVerifiedBinding)bind(component, view, R.layout.activity_verified);
  }
}
