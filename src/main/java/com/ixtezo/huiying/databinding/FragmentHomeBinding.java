/*
 * Declares typed handles for the views of the fragment_home layout and the HomeFragment variable
 * that layout binds, with setFragment left to a subclass. The inflate overloads pass
 * R.layout.fragment_home to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. Callers get back the concrete subclass that the data binding library maps
 * to fragment_home. The constructor only stores what it is handed, so which view ends up in which
 * field depends entirely on the argument order its subclass uses.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.home.HomeFragment;
import com.noober.background.view.BLImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSky;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final FrameLayout flItem1;

  @NonNull
  public final FrameLayout flPlanetDismay;

  @NonNull
  public final FrameLayout flPlanetExcited;

  @NonNull
  public final FrameLayout flPlanetHappy;

  @NonNull
  public final FrameLayout flPlanetWait;

  @NonNull
  public final Group groupPlanet;

  @NonNull
  public final BLImageView blIconWorld;

  @NonNull
  public final AppCompatImageView ivOval;

  @NonNull
  public final AppCompatImageView ivOval2;

  @NonNull
  public final AppCompatImageView ivDuoIcon;

  @NonNull
  public final AppCompatImageView ivPlanetWorld;

  /**
   * Typed as AppCompatImageView; the subclass fills it from slot 1 and gives it the fragment's
   * shared click listener.
   */
  @NonNull
  public final AppCompatImageView flMinMatch;

  /**
   * The last fragment given to setFragment, returned by getFragment and read at click time by the
   * planet listeners; it is null until set.
   */
  public HomeFragment mFragment;

  /**
   * Arguments are positional and several share a type (five FrameLayout, six AppCompatImageView),
   * so a reordering still compiles but puts views in the wrong fields. Note that ivDuoIcon comes
   * before ivOval here, while the field assignments below handle ivOval first.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSky, AppCompatImageView ivIcon1, FrameLayout flItem1, FrameLayout flPlanetDismay,
      FrameLayout flPlanetExcited, FrameLayout flPlanetHappy, FrameLayout flPlanetWait, Group groupPlanet,
      BLImageView blIconWorld, AppCompatImageView ivDuoIcon, AppCompatImageView ivOval,
      AppCompatImageView ivOval2, AppCompatImageView ivPlanetWorld,
      AppCompatImageView flMinMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSky = clSky;
    this.ivIcon1 = ivIcon1;
    this.flItem1 = flItem1;
    this.flPlanetDismay = flPlanetDismay;
    this.flPlanetExcited = flPlanetExcited;
    this.flPlanetHappy = flPlanetHappy;
    this.flPlanetWait = flPlanetWait;
    this.groupPlanet = groupPlanet;
    this.blIconWorld = blIconWorld;
    this.ivOval = ivOval;
    this.ivOval2 = ivOval2;
    this.ivDuoIcon = ivDuoIcon;
    this.ivPlanetWorld = ivPlanetWorld;
    this.flMinMatch = flMinMatch;
  }

  /**
   * The subclass stores the fragment, sets its dirty bit and requests a rebind that re-points the
   * shared click listener.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; null is what the four-argument overload passes
    // on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
