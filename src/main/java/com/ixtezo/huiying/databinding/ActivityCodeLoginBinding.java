/*
 * Declares the typed view holder for the layout activity_code_login. It exposes the phone and code
 * inputs, the two titles, the included title bar, and the login and send-code buttons as final
 * fields, along with a mutable activity reference. All the static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * that take no component pass null. A subclass implements setActivity and uses the stored activity
 * when handling clicks.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.login.activity.CodeLoginActivity;
import com.noober.background.view.BLTextView;

// 验证码登录页面布局绑定
public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
  /**
   * Left null until setActivity runs; while it is null, the implementation's click handler does
   * nothing.
   */
  public CodeLoginActivity activity;

  // 验证码输入框
  public final AppCompatEditText etCode;

  // 手机号码输入框
  public final AppCompatEditText etPhone;

  // 注册标题
  public final AppCompatTextView registerTitle;

  // 短信登录标题
  public final AppCompatTextView smsTitle;

  // 标题栏
  public final LayoutTitleBarBinding titleBar;

  // 登录按钮
  public final BLTextView tvLogin;

  // 发送验证码按钮
  public final AppCompatTextView tvSendCode;

  /**
   * Takes the views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged, and the implementation passes 0 because it observes no fields.
   */
  public ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, AppCompatEditText etPhone,
      AppCompatTextView registerTitle, AppCompatTextView smsTitle,
      LayoutTitleBarBinding titleBar, BLTextView tvLogin,
      AppCompatTextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.registerTitle = registerTitle;
    this.smsTitle = smsTitle;
    this.titleBar = titleBar;
    this.tvLogin = tvLogin;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setActivity(CodeLoginActivity activity);

  public static ActivityCodeLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, as the other component-free overloads do.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root supplies layout params for the inflated view, which is added to root only when
   * attachToRoot is true.
   */
  public static ActivityCodeLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
  }

  public static ActivityCodeLoginBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is never attached.
   */
  public static ActivityCodeLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
  }

  public static ActivityCodeLoginBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an activity_code_login layout for the cast to match.
   */
  public static ActivityCodeLoginBinding bind(View view, Object component) {
    return (ActivityCodeLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_code_login);
  }
}
