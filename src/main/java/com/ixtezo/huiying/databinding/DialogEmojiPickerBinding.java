/*
 * Base binding for the emoji picker dialog layout, exposing a category list, an emoji list, an
 * empty-state text and a loading view. It declares no layout variable, so callers fill the lists
 * and toggle the views directly. All the static inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.dialog_emoji_picker.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.LoadingView;

public abstract class DialogEmojiPickerBinding extends ViewDataBinding {
    /**
     * The four views are final and set once by the constructor from the slots the concrete binding
     * resolved by id.
     */
    public final LoadingView progressBar;
    public final RecyclerView rvCategory;
    public final RecyclerView rvEmoji;
    public final AppCompatTextView tvEmpty;
    /**
     * _localFieldCount goes to ViewDataBinding as the count of observable fields; the concrete
     * binding passes 0.
     */
    public DialogEmojiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingView progressBar, RecyclerView rvCategory, RecyclerView rvEmoji,
            AppCompatTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvCategory = rvCategory;
        this.rvEmoji = rvEmoji;
        this.tvEmpty = tvEmpty;
    }
    /**
     * With a null root, attachToRoot has no effect and the root's layout params are not applied.
     */
    public static DialogEmojiPickerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DialogEmojiPickerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogEmojiPickerBinding>inflateInternal(inflater, R.layout.dialog_emoji_picker, root, attachToRoot, component);
    }
    /**
     * Inflates detached, without parent layout params.
     */
    public static DialogEmojiPickerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static DialogEmojiPickerBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogEmojiPickerBinding>inflateInternal(inflater, R.layout.dialog_emoji_picker, null, false, component);
    }
    public static DialogEmojiPickerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view was inflated from dialog_emoji_picker.
     */
    public static DialogEmojiPickerBinding bind(View view, Object component) {
        return (DialogEmojiPickerBinding) bind(component, view, R.layout.dialog_emoji_picker);
    }
}
