/*
 * Gives typed access to the views of the activity_select_project_publish layout, so callers reach
 * them through final fields instead of looking them up by id. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds forty-two descendant views by id in a fixed order
 * and passes them, with the root, to the constructor. If any lookup returns null, bind stops at
 * that view and throws a NullPointerException that names its resource, so every field of a
 * returned binding is filled. The object holds only these references, and they cannot change after
 * construction because every field is final.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Implements ViewBinding, which asks only for getRoot. A binding stays tied to the one view tree
 * it was built from, since no field can be reassigned.
 */
public final class ActivitySelectProjectPublishBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout. If the layout's root
   * element is changed to another class, bind's cast fails with ClassCastException, so this type
   * has to change along with it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final GridLayout homeworkCategoryGrid;

  @NonNull
  public final AppCompatImageView ivAnonymous;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivCoverRemove;

  @NonNull
  public final AppCompatImageView ivGroupArrow;

  @NonNull
  public final AppCompatImageView ivNamed;

  @NonNull
  public final AppCompatImageView ivPrivate;

  @NonNull
  public final AppCompatImageView ivPublic;

  @NonNull
  public final AppCompatImageView ivTypeArrow;

  @NonNull
  public final LinearLayout layoutAnonymous;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final ConstraintLayout layoutGroupSync;

  @NonNull
  public final LinearLayout layoutHomeworkCategories;

  @NonNull
  public final LinearLayout layoutNamed;

  /**
   * Typed as BLLinearLayout rather than LinearLayout, so callers can use that class's own methods
   * without a cast. bind's lookup for this id therefore requires the layout to declare
   * BLLinearLayout or a subclass of it.
   */
  @NonNull
  public final BLLinearLayout layoutPrivacyPanel;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout layoutPublic;

  @NonNull
  public final BLLinearLayout layoutSettingPanel;

  @NonNull
  public final ConstraintLayout layoutSingleCover;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final ConstraintLayout layoutTypeStatement;

  @NonNull
  public final GridLayout mediaGrid;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvAnonymous;

  @NonNull
  public final BLTextView tvCoverAction;

  @NonNull
  public final AppCompatTextView tvDescriptionCount;

  @NonNull
  public final AppCompatTextView tvGroupValue;

  @NonNull
  public final BLTextView tvMention;

  @NonNull
  public final AppCompatTextView tvNamed;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final AppCompatTextView tvPublic;

  @NonNull
  public final BLTextView tvPublish;

  @NonNull
  public final BLTextView tvRevise;

  @NonNull
  public final BLTextView tvSaveDraft;

  @NonNull
  public final AppCompatTextView tvTitleCount;

  @NonNull
  public final BLTextView tvTopic;

  @NonNull
  public final AppCompatTextView tvTypeValue;

  public ActivitySelectProjectPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etTitle,
      @NonNull GridLayout homeworkCategoryGrid, @NonNull AppCompatImageView ivAnonymous,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivCoverRemove, @NonNull AppCompatImageView ivGroupArrow,
      @NonNull AppCompatImageView ivNamed, @NonNull AppCompatImageView ivPrivate,
      @NonNull AppCompatImageView ivPublic, @NonNull AppCompatImageView ivTypeArrow,
      @NonNull LinearLayout layoutAnonymous, @NonNull LinearLayout layoutBottomBar,
      @NonNull ConstraintLayout layoutGroupSync,
      @NonNull LinearLayout layoutHomeworkCategories, @NonNull LinearLayout layoutNamed,
      @NonNull BLLinearLayout layoutPrivacyPanel, @NonNull LinearLayout layoutPrivate,
      @NonNull LinearLayout layoutPublic, @NonNull BLLinearLayout layoutSettingPanel,
      @NonNull ConstraintLayout layoutSingleCover, @NonNull ConstraintLayout layoutTopBar,
      @NonNull ConstraintLayout layoutTypeStatement, @NonNull GridLayout mediaGrid,
      @NonNull RecyclerView rvSuggestions, @NonNull NestedScrollView scrollContent,
      @NonNull AppCompatTextView tvAnonymous, @NonNull BLTextView tvCoverAction,
      @NonNull AppCompatTextView tvDescriptionCount, @NonNull AppCompatTextView tvGroupValue,
      @NonNull BLTextView tvMention, @NonNull AppCompatTextView tvNamed,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPrivate,
      @NonNull AppCompatTextView tvPublic, @NonNull BLTextView tvPublish,
      @NonNull BLTextView tvRevise, @NonNull BLTextView tvSaveDraft,
      @NonNull AppCompatTextView tvTitleCount, @NonNull BLTextView tvTopic,
      @NonNull AppCompatTextView tvTypeValue) {
    // The body only copies references. No view is measured, changed or given a listener here, so
    // constructing a binding has no visible effect on the screen.
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.homeworkCategoryGrid = homeworkCategoryGrid;
    this.ivAnonymous = ivAnonymous;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivCoverRemove = ivCoverRemove;
    this.ivGroupArrow = ivGroupArrow;
    this.ivNamed = ivNamed;
    this.ivPrivate = ivPrivate;
    this.ivPublic = ivPublic;
    this.ivTypeArrow = ivTypeArrow;
    this.layoutAnonymous = layoutAnonymous;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutGroupSync = layoutGroupSync;
    this.layoutHomeworkCategories = layoutHomeworkCategories;
    this.layoutNamed = layoutNamed;
    this.layoutPrivacyPanel = layoutPrivacyPanel;
    this.layoutPrivate = layoutPrivate;
    this.layoutPublic = layoutPublic;
    this.layoutSettingPanel = layoutSettingPanel;
    this.layoutSingleCover = layoutSingleCover;
    this.layoutTopBar = layoutTopBar;
    this.layoutTypeStatement = layoutTypeStatement;
    this.mediaGrid = mediaGrid;
    this.rvSuggestions = rvSuggestions;
    this.scrollContent = scrollContent;
    this.tvAnonymous = tvAnonymous;
    this.tvCoverAction = tvCoverAction;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvGroupValue = tvGroupValue;
    this.tvMention = tvMention;
    this.tvNamed = tvNamed;
    this.tvPageTitle = tvPageTitle;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvPublish = tvPublish;
    this.tvRevise = tvRevise;
    this.tvSaveDraft = tvSaveDraft;
    this.tvTitleCount = tvTitleCount;
    this.tvTopic = tvTopic;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * Returns the root that bind was given. After inflate, that is the freshly inflated view, and it
   * is the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element have no ViewGroup to
   * turn them into LayoutParams. The root has none until it is added somewhere. Use the
   * three-argument form when the parent is already known.
   */
  @NonNull
  public static ActivitySelectProjectPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProjectPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. The parent is still used to build the root's
    // LayoutParams, and the add is done separately below, so root stays the inflated view itself
    // rather than the parent that LayoutInflater.inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_select_project_publish, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add. If a view is missing, the exception is thrown while root is already
    // attached to parent, and the root stays there.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the forty-two ids, not only on one returned by inflate.
   * Lookups follow field order and the first null ends the search. For example, if both et_title
   * and tv_topic are missing, only et_title is reported.
   */
  @NonNull
  public static ActivitySelectProjectPublishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the single throw below while id
    // still holds the id that failed. Control never falls off the end of the block, because its
    // last statement returns.
    missingId: {
      // id is assigned before each lookup, and that is what keeps the message accurate. If a
      // lookup were moved above its assignment, a failure would report the previous view's id.
      id = R.id.et_description;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches. The generic return type makes this assignment an implicit cast to
      // AppCompatEditText.
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.homework_category_grid;
      GridLayout homeworkCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCategoryGrid == null) {
        break missingId;
      }

      id = R.id.iv_anonymous;
      AppCompatImageView ivAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymous == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_remove;
      AppCompatImageView ivCoverRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRemove == null) {
        break missingId;
      }

      id = R.id.iv_group_arrow;
      AppCompatImageView ivGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.iv_named;
      AppCompatImageView ivNamed = ViewBindings.findChildViewById(rootView, id);
      if (ivNamed == null) {
        break missingId;
      }

      id = R.id.iv_private;
      AppCompatImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.iv_public;
      AppCompatImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.iv_type_arrow;
      AppCompatImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeArrow == null) {
        break missingId;
      }

      id = R.id.layout_anonymous;
      LinearLayout layoutAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnonymous == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_group_sync;
      ConstraintLayout layoutGroupSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupSync == null) {
        break missingId;
      }

      id = R.id.layout_homework_categories;
      LinearLayout layoutHomeworkCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeworkCategories == null) {
        break missingId;
      }

      id = R.id.layout_named;
      LinearLayout layoutNamed = ViewBindings.findChildViewById(rootView, id);
      if (layoutNamed == null) {
        break missingId;
      }

      id = R.id.layout_privacy_panel;
      // As with every lookup here, the assignment casts the found view to the declared type. If
      // the layout declares a different class for this id, bind fails with ClassCastException
      // rather than the missing-view exception.
      BLLinearLayout layoutPrivacyPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPanel == null) {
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

      id = R.id.layout_setting_panel;
      BLLinearLayout layoutSettingPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingPanel == null) {
        break missingId;
      }

      id = R.id.layout_single_cover;
      ConstraintLayout layoutSingleCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleCover == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      ConstraintLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.layout_type_statement;
      ConstraintLayout layoutTypeStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeStatement == null) {
        break missingId;
      }

      id = R.id.media_grid;
      GridLayout mediaGrid = ViewBindings.findChildViewById(rootView, id);
      if (mediaGrid == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      AppCompatTextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_cover_action;
      BLTextView tvCoverAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAction == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      AppCompatTextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_group_value;
      AppCompatTextView tvGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupValue == null) {
        break missingId;
      }

      id = R.id.tv_mention;
      BLTextView tvMention = ViewBindings.findChildViewById(rootView, id);
      if (tvMention == null) {
        break missingId;
      }

      id = R.id.tv_named;
      AppCompatTextView tvNamed = ViewBindings.findChildViewById(rootView, id);
      if (tvNamed == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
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

      id = R.id.tv_publish;
      BLTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_revise;
      BLTextView tvRevise = ViewBindings.findChildViewById(rootView, id);
      if (tvRevise == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      BLTextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      AppCompatTextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      BLTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      AppCompatTextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // Reached only after all forty-two lookups succeed. The cast of rootView to ConstraintLayout
      // happens here. The compiler checks argument order only by type, so swapping two views of
      // the same class, such as ivPrivate and ivPublic, would still compile but wire each field to
      // the wrong view.
      return new ActivitySelectProjectPublishBinding((ConstraintLayout) rootView, etDescription,
          etTitle, homeworkCategoryGrid, ivAnonymous, ivBack, ivCover, ivCoverRemove, ivGroupArrow,
          ivNamed, ivPrivate, ivPublic, ivTypeArrow, layoutAnonymous, layoutBottomBar,
          layoutGroupSync, layoutHomeworkCategories, layoutNamed, layoutPrivacyPanel, layoutPrivate,
          layoutPublic, layoutSettingPanel, layoutSingleCover, layoutTopBar, layoutTypeStatement,
          mediaGrid, rvSuggestions, scrollContent, tvAnonymous, tvCoverAction, tvDescriptionCount,
          tvGroupValue, tvMention, tvNamed, tvPageTitle, tvPrivate, tvPublic, tvPublish, tvRevise,
          tvSaveDraft, tvTitleCount, tvTopic, tvTypeValue);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.ixtezo.huiying:id/et_title", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. If getResourceName cannot resolve id, it throws
    // Resources.NotFoundException instead, and this message is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
