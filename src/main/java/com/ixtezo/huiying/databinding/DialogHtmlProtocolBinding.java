/*
 * Declares the typed views of the HTML protocol dialog layout, plus a field for the
 * HtmlProtocolDialog. The views are a title, a content text, a scroll view, a web view and cancel
 * and confirm buttons. Each inflate and bind overload hands R.layout.dialog_html_protocol to the
 * data binding framework and casts the result to this type. setHtmlProtocolDialog is abstract and
 * left to a subclass.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.HtmlProtocolDialog;
import com.noober.background.view.BLTextView;

public abstract class DialogHtmlProtocolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BLTextView cancelButton;

  @NonNull
  public final BLTextView confirmButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final WebView webView;

  /**
   * This class declares no writer for this field besides the constructor-free default of null, so
   * its value comes from the subclass's setHtmlProtocolDialog.
   */
  public HtmlProtocolDialog htmlProtocolDialog;

  public DialogHtmlProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, NestedScrollView scrollView, BLTextView cancelButton, BLTextView confirmButton,
      AppCompatTextView titleText, AppCompatTextView contentText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.scrollView = scrollView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.contentText = contentText;
    this.webView = webView;
  }

  /**
   * Subclass contract for passing the dialog into the binding.
   */
  public abstract void setHtmlProtocolDialog(@Nullable HtmlProtocolDialog htmlProtocolDialog);

  @NonNull
  public static DialogHtmlProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogHtmlProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the object the framework creates for R.layout.dialog_html_protocol
    // extends this class.
    return (DialogHtmlProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_html_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHtmlProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogHtmlProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for any component given.
    return (DialogHtmlProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_html_protocol, null, false, component);
  }

  public static DialogHtmlProtocolBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Same as the two-argument bind with a null component.
    return bind(view, null);
  }

  public static DialogHtmlProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_html_protocol for the framework to
    // build the matching binding.
    return (DialogHtmlProtocolBinding)bind(component, view, R.layout.dialog_html_protocol);
  }
}
