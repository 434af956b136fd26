/*
 * Holds references to the header image, title, scrollable content and cancel and confirm views of
 * the xpopup_version_update layout, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind resolves nine children by id and returns a binding only if all are
 * found; otherwise it throws NullPointerException naming the first missing one. The content
 * scroller is typed as the app's own MaxHeightNestedScrollView, so the layout must use that class
 * for scroll_content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.MaxHeightNestedScrollView;

/**
 * 版本更新确认弹窗布局，包含顶部图片、标题、更新内容与取消/确认按钮。
 */
public final class XpopupVersionUpdateBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so a layout whose top view is not a ConstraintLayout
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout layoutDialogContainer;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * If the view with id scroll_content is another class, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaxHeightNestedScrollView scrollContent;

  /**
   * Here cancel and confirm are AppCompatTextView, unlike the BLTextView fields of the same names
   * in the permission and delete-confirm bindings.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views are taken positionally with no checks. Five parameters are AppCompatTextView, so
   * swapping two of them compiles but mislabels the texts.
   */
  public XpopupVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull LinearLayout layoutDialogContainer,
      @NonNull LinearLayout layoutTitle, @NonNull MaxHeightNestedScrollView scrollContent,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContentLabel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.layoutDialogContainer = layoutDialogContainer;
    this.layoutTitle = layoutTitle;
    this.scrollContent = scrollContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentLabel = tvContentLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching happens below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only views under this rootView are searched, so ids such as tv_title that other layouts also
    // use cannot match views outside this tree. If scroll_content and tv_content are both missing,
    // id is R.id.scroll_content at the break, the fourth lookup, and that is the id reported.
    missingId: {
      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_dialog_container;
      LinearLayout layoutDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogContainer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      MaxHeightNestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      AppCompatTextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children are non-null at this point, so every @NonNull field of the result holds
      // a real view.
      return new XpopupVersionUpdateBinding((ConstraintLayout) rootView, ivHeader,
          layoutDialogContainer, layoutTitle, scrollContent, tvCancel, tvConfirm, tvContent,
          tvContentLabel, tvTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name, for example one ending
    // in id/tv_content_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
