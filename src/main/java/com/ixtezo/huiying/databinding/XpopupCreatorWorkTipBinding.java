/*
 * Gives typed access to R.layout.xpopup_creator_work_tip, a FrameLayout root with three required
 * children: a LinearLayout, a BLTextView and an AppCompatTextView. Both inflate methods inflate
 * the layout and hand the root to bind. bind looks the children up in order and either returns a
 * binding holding all of them or throws with the name of the first missing id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

public final class XpopupCreatorWorkTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardPanel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  public XpopupCreatorWorkTipBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardPanel, @NonNull BLTextView tvConfirm,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.cardPanel = cardPanel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCreatorWorkTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCreatorWorkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters; attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_creator_work_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCreatorWorkTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is recorded before each lookup, so a miss on card_panel, for instance, reports
      // card_panel even when tv_confirm and tv_message are missing too.
      id = R.id.card_panel;
      LinearLayout cardPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardPanel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type throws
      // ClassCastException here, after all three children were found.
      return new XpopupCreatorWorkTipBinding((FrameLayout) rootView, cardPanel, tvConfirm,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
