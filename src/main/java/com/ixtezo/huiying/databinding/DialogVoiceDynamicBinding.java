/*
 * Declares the typed views and the dialog variable for the voice dynamic dialog layout, plus the
 * static entry points that create a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_voice_dynamic, which returns the
 * concrete binding for that layout, and the casts rely on that. Subclasses implement setDialog,
 * which stores the variable and schedules a rebind.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog;
import com.ixtezo.huiying.widget.VoiceView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public abstract class DialogVoiceDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final VoiceView voiceView;

  /**
   * Read by the subclass's binding pass; set it through setDialog so the change is marked and
   * rebound, since a plain field write schedules nothing.
   */
  @Bindable
  public VoiceDynamicDialog dialog;

  /**
   * _localFieldCount is the number of observable fields watched; the view arguments come from the
   * subclass's mapped bindings array.
   */
  public DialogVoiceDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, AppCompatImageView ivMore, AppCompatImageView ivShare,
      AppCompatTextView tvDateTime, BLTextView tvFollow, AppCompatTextView tvNickname,
      VoiceView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.tvDateTime = tvDateTime;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.voiceView = voiceView;
  }

  public abstract void setDialog(@Nullable VoiceDynamicDialog dialog);

  @NonNull
  public static DialogVoiceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded; the overload below receives null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogVoiceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the framework, which attaches the inflated root to root when it is
    // true.
    return (DialogVoiceDynamicBinding) inflateInternal(inflater, R.layout.dialog_voice_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogVoiceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (DialogVoiceDynamicBinding) inflateInternal(inflater, R.layout.dialog_voice_dynamic, null, false, component);
  }

  public static DialogVoiceDynamicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static DialogVoiceDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the view must be a root inflated from dialog_voice_dynamic for
    // the cast to hold.
    return (DialogVoiceDynamicBinding)bind(component, view, R.layout.dialog_voice_dynamic);
  }
}
