/*
 * Holds typed references to the three views of the xpopup_mine_test layout beneath its
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up each child by id
 * and returns a binding only when all are present; otherwise it throws with the missing id's
 * resource name.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

/**
 * 「我的」页面测试功能入口面板。
 */
public final class XpopupMineTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivComingSoon;

  @NonNull
  public final AppCompatImageView ivMbti;

  @NonNull
  public final LinearLayout layoutCancel;

  public XpopupMineTestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivComingSoon, @NonNull AppCompatImageView ivMbti,
      @NonNull LinearLayout layoutCancel) {
    this.rootView = rootView;
    this.ivComingSoon = ivComingSoon;
    this.ivMbti = ivMbti;
    this.layoutCancel = layoutCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMineTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout's root
    // rather than the parent. Attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.xpopup_mine_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMineTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_coming_soon, iv_mbti, layout_cancel. If the second and third are
    // both absent, id holds R.id.iv_mbti at the break, and only that id is reported.
    missingId: {
      id = R.id.iv_coming_soon;
      AppCompatImageView ivComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComingSoon == null) {
        break missingId;
      }

      id = R.id.iv_mbti;
      AppCompatImageView ivMbti = ViewBindings.findChildViewById(rootView, id);
      if (ivMbti == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new XpopupMineTestBinding((LinearLayout) rootView, ivComingSoon, ivMbti, layoutCancel);
    }
    // id is the one whose lookup failed; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
