/*
 * Forwards invoke to onClickView on a ContentPreferenceActivity target, passing args[0] cast to
 * View, and always returns null.
 */
package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class ContentPreferenceActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ContentPreferenceActivity) target).onClickView((View) args[0]);
        return null;
    }
}
