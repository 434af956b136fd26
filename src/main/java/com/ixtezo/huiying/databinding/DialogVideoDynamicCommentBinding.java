/*
 * Gives typed access to the comment dialog's 20 required child views and its ConstraintLayout
 * root. inflate builds the view tree from the layout and hands it to bind. bind looks up each
 * child by id and either returns a binding holding all of them or throws, naming the first one it
 * could not find. The binding only holds references: it sets no listeners or data, and its fields
 * never change after construction.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.LoadingView;
import com.noober.background.view.BLTextView;

/**
 * Every field is final and non-null, so a binding either exists with every view resolved or is
 * never created.
 */
public final class DialogVideoDynamicCommentBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned as-is by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The fields from here to tvTotalComment follow the same order as the constructor parameters
     * and the lookups in bind.
     */
    @NonNull
    public final AppCompatImageView btnAt;
    @NonNull
    public final FrameLayout btnClose;
    @NonNull
    public final AppCompatImageView btnEmoji;
    @NonNull
    public final AppCompatImageView btnImage;
    @NonNull
    public final LinearLayout btnInput;
    @NonNull
    public final View dividerComposer;
    @NonNull
    public final View dividerHeader;
    @NonNull
    public final AppCompatImageView ivStatementIcon;
    @NonNull
    public final FrameLayout layoutCommentContent;
    @NonNull
    public final FrameLayout layoutCommentHeader;
    @NonNull
    public final FrameLayout layoutComposerBar;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutSearchHeader;
    /**
     * Typed as the app's own LoadingView widget; a view with this id of any other type fails the
     * typed lookup in bind.
     */
    @NonNull
    public final LoadingView progressLoading;
    @NonNull
    public final RecyclerView recyclerComments;
    @NonNull
    public final BLTextView tvNew;
    @NonNull
    public final BLTextView tvRecommend;
    @NonNull
    public final AppCompatTextView tvSearchContent;
    @NonNull
    public final AppCompatTextView tvSearchLabel;
    @NonNull
    public final AppCompatTextView tvTotalComment;

    /**
     * Only stores the references; callers normally reach it through bind, which passes it no null
     * argument.
     */
    public DialogVideoDynamicCommentBinding(@NonNull ConstraintLayout rootView,
          @NonNull AppCompatImageView btnAt, @NonNull FrameLayout btnClose,
          @NonNull AppCompatImageView btnEmoji, @NonNull AppCompatImageView btnImage,
          @NonNull LinearLayout btnInput, @NonNull View dividerComposer,
          @NonNull View dividerHeader, @NonNull AppCompatImageView ivStatementIcon,
          @NonNull FrameLayout layoutCommentContent, @NonNull FrameLayout layoutCommentHeader,
          @NonNull FrameLayout layoutComposerBar, @NonNull LinearLayout layoutEmpty,
          @NonNull LinearLayout layoutSearchHeader, @NonNull LoadingView progressLoading,
          @NonNull RecyclerView recyclerComments, @NonNull BLTextView tvNew,
          @NonNull BLTextView tvRecommend, @NonNull AppCompatTextView tvSearchContent,
          @NonNull AppCompatTextView tvSearchLabel, @NonNull AppCompatTextView tvTotalComment) {
      this.rootView = rootView;
      this.btnAt = btnAt;
      this.btnClose = btnClose;
      this.btnEmoji = btnEmoji;
      this.btnImage = btnImage;
      this.btnInput = btnInput;
      this.dividerComposer = dividerComposer;
      this.dividerHeader = dividerHeader;
      this.ivStatementIcon = ivStatementIcon;
      this.layoutCommentContent = layoutCommentContent;
      this.layoutCommentHeader = layoutCommentHeader;
      this.layoutComposerBar = layoutComposerBar;
      this.layoutEmpty = layoutEmpty;
      this.layoutSearchHeader = layoutSearchHeader;
      this.progressLoading = progressLoading;
      this.recyclerComments = recyclerComments;
      this.tvNew = tvNew;
      this.tvRecommend = tvRecommend;
      this.tvSearchContent = tvSearchContent;
      this.tvSearchLabel = tvSearchLabel;
      this.tvTotalComment = tvTotalComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // Returns the same root object on every call.
      return rootView;
    }

    @NonNull
    public static DialogVideoDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is not attached and gets no layout params from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false so the returned view is the layout root itself, while a
      // non-null parent still supplies layout params; attaching is done separately by addView.
      View root = inflater.inflate(R.layout.dialog_video_dynamic_comment, parent, false);
      // A true attachToParent needs a non-null parent, since addView is then called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after any attach, so a missing child still throws even though the root may
      // already have been added to the parent.
      return bind(root);
    }

    @NonNull
    public static DialogVideoDynamicCommentBinding bind(@NonNull View rootView) {
      // On the first missing child view, id holds its resource id for the error message.
      int id;
      // The labeled block lets each failed lookup jump straight to the error code after it,
      // skipping the constructor call.
      missingId: {
        // Lookups search the root's descendants, not the root itself; the target type is inferred
        // from the local variable, so a view of another type throws ClassCastException instead of
        // taking the missing-id path.
        id = R.id.btn_at;
        AppCompatImageView btnAt = ViewBindings.findChildViewById(rootView, id);
        // Order only affects the error: if btn_emoji and tv_new are both absent, the message names
        // btn_emoji because it is checked first.
        if (btnAt == null) {
          break missingId;
        }

        id = R.id.btn_close;
        FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
          break missingId;
        }

        id = R.id.btn_emoji;
        AppCompatImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
        if (btnEmoji == null) {
          break missingId;
        }

        id = R.id.btn_image;
        AppCompatImageView btnImage = ViewBindings.findChildViewById(rootView, id);
        if (btnImage == null) {
          break missingId;
        }

        id = R.id.btn_input;
        LinearLayout btnInput = ViewBindings.findChildViewById(rootView, id);
        if (btnInput == null) {
          break missingId;
        }

        id = R.id.divider_composer;
        View dividerComposer = ViewBindings.findChildViewById(rootView, id);
        if (dividerComposer == null) {
          break missingId;
        }

        id = R.id.divider_header;
        View dividerHeader = ViewBindings.findChildViewById(rootView, id);
        if (dividerHeader == null) {
          break missingId;
        }

        id = R.id.iv_statement_icon;
        AppCompatImageView ivStatementIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivStatementIcon == null) {
          break missingId;
        }

        id = R.id.layout_comment_content;
        FrameLayout layoutCommentContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutCommentContent == null) {
          break missingId;
        }

        id = R.id.layout_comment_header;
        FrameLayout layoutCommentHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutCommentHeader == null) {
          break missingId;
        }

        id = R.id.layout_composer_bar;
        FrameLayout layoutComposerBar = ViewBindings.findChildViewById(rootView, id);
        if (layoutComposerBar == null) {
          break missingId;
        }

        id = R.id.layout_empty;
        LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
        if (layoutEmpty == null) {
          break missingId;
        }

        id = R.id.layout_search_header;
        LinearLayout layoutSearchHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutSearchHeader == null) {
          break missingId;
        }

        id = R.id.progress_loading;
        LoadingView progressLoading = ViewBindings.findChildViewById(rootView, id);
        if (progressLoading == null) {
          break missingId;
        }

        id = R.id.recycler_comments;
        RecyclerView recyclerComments = ViewBindings.findChildViewById(rootView, id);
        if (recyclerComments == null) {
          break missingId;
        }

        id = R.id.tv_new;
        BLTextView tvNew = ViewBindings.findChildViewById(rootView, id);
        if (tvNew == null) {
          break missingId;
        }

        id = R.id.tv_recommend;
        BLTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
        if (tvRecommend == null) {
          break missingId;
        }

        id = R.id.tv_search_content;
        AppCompatTextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchContent == null) {
          break missingId;
        }

        id = R.id.tv_search_label;
        AppCompatTextView tvSearchLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchLabel == null) {
          break missingId;
        }

        id = R.id.tv_total_comment;
        AppCompatTextView tvTotalComment = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalComment == null) {
          break missingId;
        }

        // Reached only when all 20 lookups succeeded; the cast needs the root to be a
        // ConstraintLayout, or it throws ClassCastException.
        return new DialogVideoDynamicCommentBinding((ConstraintLayout) rootView, btnAt, btnClose,
            btnEmoji, btnImage, btnInput, dividerComposer, dividerHeader, ivStatementIcon,
            layoutCommentContent, layoutCommentHeader, layoutComposerBar, layoutEmpty,
            layoutSearchHeader, progressLoading, recyclerComments, tvNew, tvRecommend,
            tvSearchContent, tvSearchLabel, tvTotalComment);
      }
      // id still holds the last id assigned, which is the one whose lookup returned null;
      // getResourceName turns it into the full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the resource name so the absent view can be located in the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
