/*
 * Wraps R.layout.item_dynamic_media as a FrameLayout root holding a SafeImageView cover and an
 * androidx.media3 PlayerView. Both inflate overloads delegate to bind, which requires both
 * children and fails on the first one it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.SafeImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicMediaBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is cast to FrameLayout in bind only after both children have
   * been found.
   */
  public final FrameLayout rootView;

  public final SafeImageView ivCover;

  public final PlayerView playerView;

  public ItemDynamicMediaBinding(FrameLayout rootView, SafeImageView ivCover,
      PlayerView playerView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.playerView = playerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemDynamicMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicMediaBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // The cover is checked before the player, so a layout lacking both reports iv_cover.
    missingId: {
      id = R.id.iv_cover;
      SafeImageView ivCover = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new ItemDynamicMediaBinding((FrameLayout) rootView, ivCover, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
