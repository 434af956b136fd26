/*
 * Declares the typed view handles for the fragment_hole layout and the HoleFragment variable that
 * layout binds, leaving setFragment to a subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_hole, and the bind overloads end in
 * ViewDataBinding.bind. Callers therefore get back the concrete subclass that the data binding
 * library maps to that layout, already holding its views. The constructor only copies the views it
 * is handed into final fields.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.home.HoleFragment;
import com.noober.background.view.BLImageView;

public abstract class FragmentHoleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlaceholderLeft;

  @NonNull
  public final AppCompatImageView ivPlaceholderRight;

  @NonNull
  public final BLImageView blIcon;

  @NonNull
  public final AppCompatImageView ivMatch;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * The last fragment given to setFragment, returned by getFragment; it is null until one is set.
   */
  public HoleFragment mFragment;

  @NonNull
  public final FrameLayout flMinMatch;
  /**
   * Arguments are matched by position, and flMinMatch comes third here, not in field order. Five
   * arguments share AppCompatImageView or AppCompatTextView, so a swap still compiles.
   */
  public FragmentHoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPlaceholderLeft, AppCompatImageView ivPlaceholderRight,
      FrameLayout flMinMatch, BLImageView blIcon, AppCompatImageView ivMatch,
      LottieAnimationView lottieAnimation, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholderLeft = ivPlaceholderLeft;
    this.ivPlaceholderRight = ivPlaceholderRight;
    this.flMinMatch = flMinMatch;
    this.blIcon = blIcon;
    this.ivMatch = ivMatch;
    this.lottieAnimation = lottieAnimation;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The subclass stores the fragment, marks the binding dirty and requests a rebind, and that
   * rebind attaches or removes the click listeners according to whether the fragment is null.
   */
  public abstract void setFragment(@Nullable HoleFragment fragment);

  @Nullable
  public HoleFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and its value dropped; null is what the four-argument
    // overload passes on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here, with attachToRoot forwarded unchanged to the
    // library.
    return ViewDataBinding.<FragmentHoleBinding>inflateInternal(inflater, R.layout.fragment_hole, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentHoleBinding>inflateInternal(inflater, R.layout.fragment_hole, null, false, component);
  }

  public static FragmentHoleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentHoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_hole.
    return (FragmentHoleBinding)bind(component, view, R.layout.fragment_hole);
  }
}
