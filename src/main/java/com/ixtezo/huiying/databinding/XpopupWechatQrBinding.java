/*
 * Binds the xpopup_wechat_qr layout: a BLLinearLayout root with a close icon, a
 * ShapeableImageView, a save text and a title. inflate builds the view tree and passes it to bind,
 * which finds the four children in a fixed order and returns an instance only when all are
 * present. The binding loads nothing into ivQr and attaches no listeners; callers set the image
 * and handle clicks.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;

public final class XpopupWechatQrBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivQr;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the views unchanged and without checks; call bind instead when the views still need to
   * be found and verified.
   */
  public XpopupWechatQrBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivQr,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupWechatQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupWechatQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is this layout's own view; attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_wechat_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupWechatQrBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so any break leaves id pointing at the first view
    // not found.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if iv_close resolves but iv_qr does not, id stays R.id.iv_qr, the tv_save and
      // tv_title lookups are skipped, and the exception names iv_qr.
      id = R.id.iv_qr;
      ShapeableImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException unless the
      // root is a BLLinearLayout.
      return new XpopupWechatQrBinding((BLLinearLayout) rootView, ivClose, ivQr, tvSave, tvTitle);
    }
    // getResourceName turns the failing id into a readable package:type/entry name, and throws
    // Resources.NotFoundException if rootView's resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
