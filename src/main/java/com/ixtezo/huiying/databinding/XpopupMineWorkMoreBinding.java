/*
 * Holds typed references to the thirteen child views of the xpopup_mine_work_more layout, plus its
 * LinearLayout root. These are five row containers, paired public and private containers with
 * their check icons and labels, a title image and the panel container. inflate creates the tree
 * and passes it to bind. bind resolves the children by id in alphabetical order of their id names
 * and throws on the first one missing. The binding cannot change after construction.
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

/**
 * 作品更多操作面板。
 */
public final class XpopupMineWorkMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The check icons pair with layoutPrivate/layoutPublic and tvPrivate/tvPublic. The binding keeps
   * no selection state, so which icon shows is left to the caller.
   */
  @NonNull
  public final AppCompatImageView ivPrivateCheck;

  @NonNull
  public final AppCompatImageView ivPublicCheck;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout layoutPanel;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout layoutPublic;

  /**
   * The five row fields are all LinearLayout, so code can treat them alike without casts.
   */
  @NonNull
  public final LinearLayout rowData;

  @NonNull
  public final LinearLayout rowDelete;

  @NonNull
  public final LinearLayout rowEdit;

  @NonNull
  public final LinearLayout rowPermission;

  @NonNull
  public final LinearLayout rowShare;

  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final AppCompatTextView tvPublic;

  /**
   * Views are taken positionally with no checks. Eight parameters are LinearLayout, so swapping
   * two of them compiles but mislabels the rows.
   */
  public XpopupMineWorkMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPrivateCheck, @NonNull AppCompatImageView ivPublicCheck,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayout layoutPanel,
      @NonNull LinearLayout layoutPrivate, @NonNull LinearLayout layoutPublic,
      @NonNull LinearLayout rowData, @NonNull LinearLayout rowDelete,
      @NonNull LinearLayout rowEdit, @NonNull LinearLayout rowPermission,
      @NonNull LinearLayout rowShare, @NonNull AppCompatTextView tvPrivate,
      @NonNull AppCompatTextView tvPublic) {
    // Every field is final and assigned only here, so a binding always refers to one fixed set of
    // views.
    this.rootView = rootView;
    this.ivPrivateCheck = ivPrivateCheck;
    this.ivPublicCheck = ivPublicCheck;
    this.ivTitle = ivTitle;
    this.layoutPanel = layoutPanel;
    this.layoutPrivate = layoutPrivate;
    this.layoutPublic = layoutPublic;
    this.rowData = rowData;
    this.rowDelete = rowDelete;
    this.rowEdit = rowEdit;
    this.rowPermission = rowPermission;
    this.rowShare = rowShare;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMineWorkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMineWorkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching happens below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_mine_work_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMineWorkMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still set to that lookup's id. For example, with only
    // row_edit absent, the eight earlier lookups succeed and the message names row_edit.
    missingId: {
      id = R.id.iv_private_check;
      AppCompatImageView ivPrivateCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateCheck == null) {
        break missingId;
      }

      id = R.id.iv_public_check;
      AppCompatImageView ivPublicCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicCheck == null) {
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

      id = R.id.layout_private;
      LinearLayout layoutPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivate == null) {
        break missingId;
      }

      id = R.id.layout_public;
      LinearLayout layoutPublic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublic == null) {
        break missingId;
      }

      id = R.id.row_data;
      LinearLayout rowData = ViewBindings.findChildViewById(rootView, id);
      if (rowData == null) {
        break missingId;
      }

      id = R.id.row_delete;
      LinearLayout rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      id = R.id.row_edit;
      LinearLayout rowEdit = ViewBindings.findChildViewById(rootView, id);
      if (rowEdit == null) {
        break missingId;
      }

      id = R.id.row_permission;
      LinearLayout rowPermission = ViewBindings.findChildViewById(rootView, id);
      if (rowPermission == null) {
        break missingId;
      }

      id = R.id.row_share;
      LinearLayout rowShare = ViewBindings.findChildViewById(rootView, id);
      if (rowShare == null) {
        break missingId;
      }

      id = R.id.tv_private;
      AppCompatTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      AppCompatTextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new XpopupMineWorkMoreBinding((LinearLayout) rootView, ivPrivateCheck, ivPublicCheck,
          ivTitle, layoutPanel, layoutPrivate, layoutPublic, rowData, rowDelete, rowEdit,
          rowPermission, rowShare, tvPrivate, tvPublic);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
