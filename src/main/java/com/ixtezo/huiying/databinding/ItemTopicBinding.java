/*
 * Binds the item_topic layout, a BLFrameLayout root with a single title text view. Both inflate
 * overloads end in bind, which looks up tv_title and throws, naming the id, when it is absent.
 * Otherwise bind casts the root and returns the binding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  public final BLFrameLayout root;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemTopicBinding(@NonNull BLFrameLayout root, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the result is the layout root itself. A true attachToParent adds it to
    // parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTopicBinding((BLFrameLayout) rootView, tvTitle);
  }
}
