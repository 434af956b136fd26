/*
 * Wraps the popup_discover_search_type layout: inflate builds the view tree and passes its root to
 * bind, which resolves the tv_content and tv_user text views by ID and returns a binding holding
 * them with the LinearLayout root, or throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupDiscoverSearchTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvUser;

  public PopupDiscoverSearchTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiscoverSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiscoverSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only as context for the inflation; the root is attached with addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_discover_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiscoverSearchTypeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new PopupDiscoverSearchTypeBinding((LinearLayout) rootView, tvContent, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
