/*
 * Binds the protocol layout, whose FrameLayout root holds a single WebView found by the id
 * web_view. Every inflate path goes through bind, which throws a NullPointerException naming that
 * id when the view is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProtocolBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final WebView webView;

  public FragmentProtocolBinding(FrameLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentProtocolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProtocolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent lend layout parameters without attaching. When attachToParent
    // is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProtocolBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the bound root view is a FrameLayout.
      return new FragmentProtocolBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
