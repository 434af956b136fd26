/*
 * Declares the data-binding contract for the overview download screen: seven view fields,
 * including two included layouts exposed as bindings, and a nullable activity variable. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_emotion_overview_download and cast the result to this type. The shorter forms
 * pass a null component, and inflate(inflater) also passes no parent. Connecting the activity to
 * the views is left to the subclass through the abstract setActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.EmotionOverviewDownloadActivity;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityEmotionOverviewDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutEmotionOverviewContentBinding overviewContent;

  @NonNull
  public final BLImageView ivQrCode;

  /**
   * In the concrete binding, this is the view that receives the click listener built from the
   * activity.
   */
  @NonNull
  public final BLTextView btnDownload;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvQrTip;

  /**
   * Written by setActivity and returned by getActivity; it is null before the first call.
   */
  public EmotionOverviewDownloadActivity mActivity;

  /**
   * Parameter order differs from field order, so a subclass must pass the views in this order,
   * with ivQrCode first and btnDownload last.
   */
  public ActivityEmotionOverviewDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLImageView ivQrCode, ConstraintLayout llContainer,
      NestedScrollView nestedScrollView, LayoutEmotionOverviewContentBinding overviewContent,
      LayoutTitleBarBinding titleBar, AppCompatTextView tvQrTip, BLTextView btnDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.overviewContent = overviewContent;
    this.titleBar = titleBar;
    this.tvQrTip = tvQrTip;
    this.btnDownload = btnDownload;
  }

  public abstract void setActivity(@Nullable EmotionOverviewDownloadActivity activity);

  @Nullable
  public EmotionOverviewDownloadActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEmotionOverviewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component and no parent, so the root comes back unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEmotionOverviewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal chooses the binding class for this layout id, and the cast assumes that
    // class extends this type.
    return (ActivityEmotionOverviewDownloadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_emotion_overview_download, null, false, component);
  }

  @NonNull
  public static ActivityEmotionOverviewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEmotionOverviewDownloadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityEmotionOverviewDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that already exist rather than inflating, so view must be the root of
    // activity_emotion_overview_download.
    return (ActivityEmotionOverviewDownloadBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_emotion_overview_download);
  }

  @NonNull
  public static ActivityEmotionOverviewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate overload that forwards a caller's parent and attach choice to
    // inflateInternal.
    return (ActivityEmotionOverviewDownloadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_emotion_overview_download, root, attachToRoot, component);
  }
}
