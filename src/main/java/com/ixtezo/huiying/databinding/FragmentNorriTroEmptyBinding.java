/*
 * Binds the fragment_community_rule_empty layout, a FrameLayout root holding a text view and a
 * WebView, to final fields. inflate creates the view tree and calls bind. bind looks up tv_empty
 * and then web_view, and throws naming whichever is missing first.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class FragmentNorriTroEmptyBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatTextView tvEmpty;

  /**
   * Found among the root's children in the same way as tvEmpty; bind never returns with it null.
   */
  public final WebView webView;

  public FragmentNorriTroEmptyBinding(FrameLayout rootView, AppCompatTextView tvEmpty,
      WebView webView) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentNorriTroEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNorriTroEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root. When attachToParent is true the root
    // is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_community_rule_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNorriTroEmptyBinding bind(View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout or the cast throws.
      return new FragmentNorriTroEmptyBinding((FrameLayout) rootView, tvEmpty, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
