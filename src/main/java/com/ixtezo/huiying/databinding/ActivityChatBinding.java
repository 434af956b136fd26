/*
 * Declares the typed holder for the activity_chat layout. Its twenty fields cover the chat list
 * and its refresh container, the input row with its text field and icons, the panel-switching
 * container views, the anonymous tip block, and two nested include bindings for the title bar and
 * the permission tip. Static factories inflate the layout or attach to an existing tree through
 * ViewDataBinding, which returns the subclass registered for this layout. The subclass fills every
 * field in its constructor and implements setActivity, through which clicks on the icons and the
 * send button reach the activity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.activity.ChatActivity;
import com.ixtezo.huiying.widget.HookActionUpRecyclerView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChatBinding extends ViewDataBinding {

    /**
     * Container for the anonymous tip; its two icons and two lines of text are separate fields
     * below.
     */
    public final BLConstraintLayout anonymousTip;

    public final LinearContentContainer contentView;

    public final BLEditText etContent;

    public final AppCompatImageView ivVoice;

    public final AppCompatImageView ivAddition;

    public final AppCompatImageView ivAnonymousWarn1;

    public final AppCompatImageView ivAnonymousWarn2;

    public final AppCompatImageView ivEmoji;

    public final AppCompatImageView ivPhoto;

    public final LinearLayout llChatContainer;

    public final PanelContainer panelContainer;

    public final PanelView panelEmotion;

    public final PanelSwitchLayout panelSwitchLayout;

    /**
     * Binding of an included layout. The subclass passes null when the include's root is not
     * found, and titleBar follows the same rule.
     */
    public final LayoutPermissionTipBinding permissionTip;

    /**
     * Uses the app's own HookActionUpRecyclerView type, so code holding this field gets that
     * class's extra behaviour.
     */
    public final HookActionUpRecyclerView recyclerView;

    public final SmartRefreshLayout smartRefresh;

    public final LayoutTitleBarBinding titleBar;

    public final AppCompatTextView tvAnonymousTipLine1;

    public final AppCompatTextView tvAnonymousTipLine2;

    public final BLTextView btnSend;

    /**
     * Read by the subclass when it builds the send-button listener, and read again at click time
     * by the icon listeners.
     */
    public ChatActivity activity;

    /**
     * Views are assigned in parameter order. Six parameters are AppCompatImageView, so swapping
     * two of them would still compile but wire the wrong icon.
     */
    public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, BLConstraintLayout anonymousTip, LinearContentContainer contentView, BLEditText etContent, AppCompatImageView ivVoice, AppCompatImageView ivAddition, AppCompatImageView ivAnonymousWarn1, AppCompatImageView ivAnonymousWarn2, AppCompatImageView ivEmoji, AppCompatImageView ivPhoto, LinearLayout llChatContainer, PanelContainer panelContainer, PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout, LayoutPermissionTipBinding permissionTip, HookActionUpRecyclerView recyclerView, SmartRefreshLayout smartRefresh, LayoutTitleBarBinding titleBar, AppCompatTextView tvAnonymousTipLine1, AppCompatTextView tvAnonymousTipLine2, BLTextView btnSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anonymousTip = anonymousTip;
        this.contentView = contentView;
        this.etContent = etContent;
        this.ivVoice = ivVoice;
        this.ivAddition = ivAddition;
        this.ivAnonymousWarn1 = ivAnonymousWarn1;
        this.ivAnonymousWarn2 = ivAnonymousWarn2;
        this.ivEmoji = ivEmoji;
        this.ivPhoto = ivPhoto;
        this.llChatContainer = llChatContainer;
        this.panelContainer = panelContainer;
        this.panelEmotion = panelEmotion;
        this.panelSwitchLayout = panelSwitchLayout;
        this.permissionTip = permissionTip;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
        this.tvAnonymousTipLine1 = tvAnonymousTipLine1;
        this.tvAnonymousTipLine2 = tvAnonymousTipLine2;
        this.btnSend = btnSend;
    }

    /**
     * Implementations store the activity, set its dirty bit and request a rebind.
     */
    public abstract void setActivity(ChatActivity activity);

    /**
     * The null literal resolves to inflate(LayoutInflater, Object), so the view is inflated with
     * no parent and no binding component.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated view is added to
     * it.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates R.layout.activity_chat and returns the binding registered for it.
     * The cast holds because that binding extends this class.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, _bindingComponent);
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, _bindingComponent);
    }

    /**
     * view must be the root of an inflated activity_chat layout.
     */
    public static ActivityChatBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * ViewDataBinding.bind chooses the binding by the layout ID given here.
     */
    public static ActivityChatBinding bind(View view, Object _bindingComponent) {
        return (ActivityChatBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_chat);
    }
}
