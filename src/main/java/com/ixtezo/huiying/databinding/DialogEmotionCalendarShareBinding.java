/*
 * Base binding for the emotion calendar share dialog layout, exposing five buttons: four share
 * targets and a save-image button. The dialog variable is set through the abstract setHandler, and
 * mDialog holds an EmotionCalendarShareDialog. All the static inflate and bind overloads resolve
 * through ViewDataBinding with R.layout.dialog_emotion_calendar_share.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.emotion.dialog.EmotionCalendarShareDialog;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

public abstract class DialogEmotionCalendarShareBinding extends ViewDataBinding {
    /**
     * The five buttons are final and set once by the constructor.
     */
    public final BLTextView btnShareWechat;
    public final BLTextView btnShareMoments;
    public final BLTextView btnShareQq;
    public final BLTextView btnShareWeibo;
    public final BLTextView btnSaveImage;
    /**
     * Public with no getter, and null until a dialog is assigned.
     */
    public EmotionCalendarShareDialog mDialog;
    /**
     * _localFieldCount goes to ViewDataBinding as the count of observable fields.
     */
    public DialogEmotionCalendarShareBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BLTextView btnShareWechat, BLTextView btnShareMoments,
            BLTextView btnShareQq, BLTextView btnShareWeibo, BLTextView btnSaveImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareWechat = btnShareWechat;
        this.btnShareMoments = btnShareMoments;
        this.btnShareQq = btnShareQq;
        this.btnShareWeibo = btnShareWeibo;
        this.btnSaveImage = btnSaveImage;
    }
    /**
     * The variable setter is named setHandler rather than setDialog, so callers must use this name
     * or setVariable with the matching id.
     */
    public abstract void setHandler(EmotionCalendarShareDialog handler);
    /**
     * With a null root, attachToRoot has no effect and the root's layout params are not applied.
     */
    public static DialogEmotionCalendarShareBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DialogEmotionCalendarShareBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogEmotionCalendarShareBinding>inflateInternal(inflater, R.layout.dialog_emotion_calendar_share, root, attachToRoot, component);
    }
    /**
     * Inflates detached, without parent layout params.
     */
    public static DialogEmotionCalendarShareBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static DialogEmotionCalendarShareBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogEmotionCalendarShareBinding>inflateInternal(inflater, R.layout.dialog_emotion_calendar_share, null, false, component);
    }
    public static DialogEmotionCalendarShareBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view was inflated from dialog_emotion_calendar_share.
     */
    public static DialogEmotionCalendarShareBinding bind(View view,
            Object component) {
        return (DialogEmotionCalendarShareBinding) bind(component, view, R.layout.dialog_emotion_calendar_share);
    }
}
