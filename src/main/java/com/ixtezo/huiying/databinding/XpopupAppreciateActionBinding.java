/*
 * Gives typed access to the views of R.layout.xpopup_appreciate_action, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up thirteen
 * required child views in a fixed order. It either builds the binding holding all of them or
 * throws with the resource name of the first one it could not find. Once built, the fields are
 * final and keep pointing at the same view objects for the life of the binding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one final reference for each of the thirteen views that bind looks up, plus the root;
 * after a successful bind none of them is null, because bind refuses to construct the binding when
 * any lookup fails.
 */
public final class XpopupAppreciateActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout layoutPanel;

  @NonNull
  public final LinearLayout layoutReplyId;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout rowBlacklist;

  @NonNull
  public final LinearLayout rowCancel;

  @NonNull
  public final LinearLayout rowMessage;

  @NonNull
  public final LinearLayout rowReport;

  @NonNull
  public final LinearLayout rowShare;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvReplyId;

  /**
   * Stores the given views as they are; the NonNull annotations are not checked at run time, so
   * only the bind path guarantees that every field is present.
   */
  public XpopupAppreciateActionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayout layoutPanel,
      @NonNull LinearLayout layoutReplyId, @NonNull LinearLayout layoutUser,
      @NonNull LinearLayout rowBlacklist, @NonNull LinearLayout rowCancel,
      @NonNull LinearLayout rowMessage, @NonNull LinearLayout rowReport,
      @NonNull LinearLayout rowShare, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvReplyId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivTitle = ivTitle;
    this.layoutPanel = layoutPanel;
    this.layoutReplyId = layoutReplyId;
    this.layoutUser = layoutUser;
    this.rowBlacklist = rowBlacklist;
    this.rowCancel = rowCancel;
    this.rowMessage = rowMessage;
    this.rowReport = rowReport;
    this.rowShare = rowShare;
    this.tvNickname = tvNickname;
    this.tvReplyId = tvReplyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAppreciateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its own layout attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAppreciateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; parent is still passed
    // so the inflater can build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.xpopup_appreciate_action, parent, false);
    // A true attachToParent with a null parent fails on addView with NullPointerException, so
    // callers that attach must supply a parent; if bind then throws, the root has already been
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAppreciateActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so when a lookup returns null the break
      // leaves id holding exactly that id; the lookups stop at the first miss, so only one missing
      // view is ever reported.
      id = R.id.iv_avatar;
      // findChildViewById searches the tree below rootView, and its result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of the missing-view error.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      LinearLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layout_reply_id;
      LinearLayout layoutReplyId = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyId == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.row_blacklist;
      LinearLayout rowBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rowBlacklist == null) {
        break missingId;
      }

      id = R.id.row_cancel;
      LinearLayout rowCancel = ViewBindings.findChildViewById(rootView, id);
      if (rowCancel == null) {
        break missingId;
      }

      id = R.id.row_message;
      LinearLayout rowMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessage == null) {
        break missingId;
      }

      id = R.id.row_report;
      LinearLayout rowReport = ViewBindings.findChildViewById(rootView, id);
      if (rowReport == null) {
        break missingId;
      }

      id = R.id.row_share;
      LinearLayout rowShare = ViewBindings.findChildViewById(rootView, id);
      if (rowShare == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reply_id;
      AppCompatTextView tvReplyId = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new XpopupAppreciateActionBinding((LinearLayout) rootView, ivAvatar, ivCopy, ivTitle,
          layoutPanel, layoutReplyId, layoutUser, rowBlacklist, rowCancel, rowMessage, rowReport,
          rowShare, tvNickname, tvReplyId);
    }
    // The message carries the full resource name, for example "com.ixtezo.huiying:id/iv_copy" when
    // iv_copy is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
