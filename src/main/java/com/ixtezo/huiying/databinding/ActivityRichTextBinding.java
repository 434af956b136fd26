/*
 * Binds the rich-text screen through view binding. inflate builds the activity_rich_text tree, and
 * bind finds the action button, the included title bar and the WebView by id. The title bar view
 * is wrapped in its own LayoutTitleBarBinding, so this binding exposes a nested binding rather
 * than the raw view. No data variables or listeners are set up here.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRichTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BLTextView btnAction;

  public final LayoutTitleBarBinding titleBar;

  public final WebView webView;

  public ActivityRichTextBinding(ConstraintLayout rootView, BLTextView btnAction,
      LayoutTitleBarBinding titleBar, WebView webView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRichTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRichTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached to the parent after inflation, so bind sees the layout root. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRichTextBinding bind(View rootView) {
    int id;
    // Lookups run in the order action button, title bar, web view, and the exception names the
    // first id that is not found.
    missingId: {
      id = R.id.btn_action;
      BLTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound before the web view is checked, so a failure inside
      // LayoutTitleBarBinding.bind surfaces first.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new ActivityRichTextBinding((ConstraintLayout) rootView, btnAction,
          binding_titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
