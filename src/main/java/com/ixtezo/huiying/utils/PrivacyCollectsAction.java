/*
 * A Kotlin Function0 singleton that, when invoked, opens the mine tab on the current top Activity
 * with the COLLECTS list type and returns Unit.
 */
package com.ixtezo.huiying.utils;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import mine.ListType;

import app.richtext.NavigationKt;

/**
 * 在当前栈顶 Activity 中以 COLLECTS 类型打开列表页的动作。
 */
public final class PrivacyCollectsAction extends Lambda implements Function0 {

    public static final PrivacyCollectsAction INSTANCE = new PrivacyCollectsAction();

    @Override
    public Object invoke() {
        // Nothing is opened when getTopActivity() returns null.
        showCollectsNotice();
        return Unit.INSTANCE;
    }

    /**
     * Passes the enum's ordinal, so reordering the ListType constants changes which list is
     * opened.
     */
    public final void showCollectsNotice() {
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity != null) {
            NavigationKt.openMineTab(activity, ListType.COLLECTS.ordinal());
        }
    }

    public PrivacyCollectsAction() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }
}
