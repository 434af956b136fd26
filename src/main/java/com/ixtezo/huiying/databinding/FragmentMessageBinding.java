/*
 * Declares typed handles for the thirty views of the fragment_message layout, among them a
 * RecyclerView, a SmartRefreshLayout, an empty-state FrameLayout and five BLTextView buttons,
 * together with the MessageFragment variable the layout binds. setFragment is abstract and left
 * for a subclass to implement. The inflate overloads pass R.layout.fragment_message to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind, so
 * callers receive the concrete subclass the data binding library maps to that layout. The
 * constructor only copies its arguments into final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.MessageFragment;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon4;

  @NonNull
  public final AppCompatImageView ivIcon5;

  @NonNull
  public final AppCompatImageView ivIcon6;

  @NonNull
  public final BLConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final BLConstraintLayout clList;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final BLTextView btnFirst;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTime3;

  @NonNull
  public final AppCompatTextView tvTime4;

  @NonNull
  public final AppCompatTextView tvTime5;

  @NonNull
  public final BLTextView btnSecond;

  @NonNull
  public final BLTextView btnThird;

  @NonNull
  public final BLTextView btnFourth;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final BLTextView btnFifth;

  @NonNull
  public final AppCompatTextView tvBadge1;

  @NonNull
  public final AppCompatTextView tvBadge2;

  @NonNull
  public final BLView dividerTop;

  @NonNull
  public final BLView dividerBottom;

  /**
   * Returned by getFragment; nothing in this class assigns it, so it stays null until a subclass
   * stores a fragment.
   */
  public MessageFragment mFragment;

  /**
   * All thirty views are taken by position, with long runs of one type (six AppCompatImageView in
   * a row, ten AppCompatTextView spread through the list, five BLTextView). A subclass must pass
   * them in exactly this order, because a swap still compiles and silently puts views in the wrong
   * fields.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, AppCompatImageView ivIcon3,
      AppCompatImageView ivIcon4, AppCompatImageView ivIcon5, AppCompatImageView ivIcon6,
      BLConstraintLayout clSearch, ConstraintLayout clHeader, LinearLayout llTabs,
      BLConstraintLayout clList, RecyclerView rvMessages, SmartRefreshLayout refreshLayout,
      FrameLayout flEmpty, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      BLTextView btnFirst, AppCompatTextView tvTime1, AppCompatTextView tvTime2,
      AppCompatTextView tvTime3, AppCompatTextView tvTime4, AppCompatTextView tvTime5,
      BLTextView btnSecond, BLTextView btnThird, BLTextView btnFourth, AppCompatTextView tvCount,
      BLTextView btnFifth, AppCompatTextView tvBadge1, AppCompatTextView tvBadge2,
      BLView dividerTop, BLView dividerBottom) {
    // _localFieldCount is passed straight to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.clSearch = clSearch;
    this.clHeader = clHeader;
    this.llTabs = llTabs;
    this.clList = clList;
    this.rvMessages = rvMessages;
    this.refreshLayout = refreshLayout;
    this.flEmpty = flEmpty;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.btnFirst = btnFirst;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnFourth = btnFourth;
    this.tvCount = tvCount;
    this.btnFifth = btnFifth;
    this.tvBadge1 = tvBadge1;
    this.tvBadge2 = tvBadge2;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implementations decide how the fragment is stored and when the views are rebound.
   */
  public abstract void setFragment(@Nullable MessageFragment fragment);

  @Nullable
  public MessageFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; null is what the four-argument overload passes
    // on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here, with attachToRoot forwarded unchanged to the
    // library.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
