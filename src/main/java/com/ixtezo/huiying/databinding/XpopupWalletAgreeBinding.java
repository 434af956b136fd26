/*
 * Binds the xpopup_wallet_agree layout: a FrameLayout root holding a close icon, agree and cancel
 * texts, and a protocol text. inflate creates the view tree and hands it to bind, which finds the
 * four children in a fixed order. bind either returns an instance with every field set or throws
 * naming the first view it could not find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

public final class XpopupWalletAgreeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvProtocol;

  /**
   * All five references are final and set once here; nothing checks them, so direct callers own
   * the non-null guarantee that bind otherwise provides.
   */
  public XpopupWalletAgreeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull BLTextView tvAgree,
      @NonNull BLTextView tvCancel, @NonNull AppCompatTextView tvProtocol) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupWalletAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupWalletAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_wallet_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupWalletAgreeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_close and tv_agree resolve but tv_cancel does not, id stays R.id.tv_cancel,
    // tv_protocol is never searched, and the message names tv_cancel.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Succeeds only when the view passed in is a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new XpopupWalletAgreeBinding((FrameLayout) rootView, ivClose, tvAgree, tvCancel,
          tvProtocol);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
