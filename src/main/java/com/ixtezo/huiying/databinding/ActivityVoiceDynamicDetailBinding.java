/*
 * Declares the typed view holder for the voice detail screen layout: sixteen final view fields and
 * a mutable activity slot. The static inflate and bind factories pass
 * R.layout.activity_voice_dynamic_detail to ViewDataBinding and cast the result to this type. The
 * Impl subclass fills the fields through the constructor and implements setActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity;
import com.ixtezo.huiying.widget.VoiceView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

/**
 * Abstract, so only the Impl supplies setActivity and click dispatch; callers reach views such as
 * recyclerView or voiceView through these fields.
 */
public abstract class ActivityVoiceDynamicDetailBinding extends ViewDataBinding {
    /**
     * Written by setActivity in the Impl and read on every click. While it is null, clicks on the
     * wired views do nothing.
     */
    public VoiceDynamicDetailActivity activity;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivShare;
    public final ShapeableImageView ivCover;
    public final AppCompatImageView ivMore;
    public final ShapeableImageView ivPublishAvatar;
    public final AppCompatImageView ivPlay;
    public final AppCompatImageView ivFollow;
    public final RecyclerView recyclerView;
    public final LinearLayout titleBar;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDateTime;
    public final BLTextView btnLike;
    public final AppCompatTextView btnComment;
    public final AppCompatTextView tvNickname;
    public final BLTextView btnFollow;
    public final VoiceView voiceView;

    /**
     * Stores each argument in its same-named field. The Impl passes slots of its bindings array in
     * this parameter order, so reordering parameters of the same type would put views in the wrong
     * fields without a compile error.
     */
    public ActivityVoiceDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack,
            AppCompatImageView ivShare, ShapeableImageView ivCover, AppCompatImageView ivMore, ShapeableImageView ivPublishAvatar,
            AppCompatImageView ivPlay, AppCompatImageView ivFollow, RecyclerView recyclerView, LinearLayout titleBar,
            AppCompatTextView tvTitle, AppCompatTextView tvDateTime, BLTextView btnLike, AppCompatTextView btnComment,
            AppCompatTextView tvNickname, BLTextView btnFollow, VoiceView voiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivCover = ivCover;
        this.ivMore = ivMore;
        this.ivPublishAvatar = ivPublishAvatar;
        this.ivPlay = ivPlay;
        this.ivFollow = ivFollow;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvDateTime = tvDateTime;
        this.btnLike = btnLike;
        this.btnComment = btnComment;
        this.tvNickname = tvNickname;
        this.btnFollow = btnFollow;
        this.voiceView = voiceView;
    }

    /**
     * The Impl stores the activity and sets bit 0x1; clicks pick up the new value without any
     * rewiring.
     */
    public abstract void setActivity(VoiceDynamicDetailActivity activity);

    /**
     * With attachToParent true, the root is added to parent during inflation and must not be added
     * again.
     */
    public static ActivityVoiceDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    /**
     * The cast relies on this layout id producing this binding type.
     */
    public static ActivityVoiceDynamicDetailBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return (ActivityVoiceDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_dynamic_detail, parent,
                attachToParent, component);
    }


    /**
     * Returns a binding whose root has no parent.
     */
    public static ActivityVoiceDynamicDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    public static ActivityVoiceDynamicDetailBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (ActivityVoiceDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_dynamic_detail, null, false,
                component);
    }

    /**
     * Binds a view already inflated from activity_voice_dynamic_detail, using a null component.
     */
    public static ActivityVoiceDynamicDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static ActivityVoiceDynamicDetailBinding bindWithComponent(View view, Object component) {
        return (ActivityVoiceDynamicDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_voice_dynamic_detail);
    }
}
