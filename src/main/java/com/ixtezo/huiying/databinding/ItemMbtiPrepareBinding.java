/*
 * Binds the item_mbti_prepare layout: a BLFrameLayout root with one AppCompatImageView cover and
 * three text views for title, subtitle and description. inflate creates and optionally attaches
 * the tree before bind resolves each child by ID. If any child is absent, bind throws naming that
 * ID, so a returned binding never holds a null field.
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
import com.noober.background.view.BLFrameLayout;

public final class ItemMbtiPrepareBinding implements ViewBinding {
  @NonNull
  public final BLFrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemMbtiPrepareBinding(@NonNull BLFrameLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMbtiPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, so the root's layout_ attributes are
    // not turned into layout params, since there is no container to read them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMbtiPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mbti_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMbtiPrepareBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_cover, tv_desc, tv_sub_title and tv_title in that order, setting id before each so
    // the error path knows which one failed.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a BLFrameLayout; any other view type throws ClassCastException
      // here, after all lookups have passed.
      return new ItemMbtiPrepareBinding((BLFrameLayout) rootView, ivCover, tvDesc, tvSubTitle,
          tvTitle);
    }
    // The message is the fixed prefix plus the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
