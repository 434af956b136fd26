/*
 * Holds direct references to the five views of the other-user relation screen, found by id under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up each
 * view in turn and throws a NullPointerException naming the first id it cannot find, so a built
 * binding has every field non-null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOtherUserRelationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout relationPanel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityOtherUserRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull FrameLayout relationPanel,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.relationPanel = relationPanel;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherUserRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout itself, then adds it by
    // hand. When attachToParent is true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_other_user_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherUserRelationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of the labeled block leaves id
    // pointing at the missing view, which the message below reports.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.relation_panel;
      FrameLayout relationPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (relationPanel == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityOtherUserRelationBinding((ConstraintLayout) rootView, backButton,
          relationPanel, tabLayout, titleBar, viewPager);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
