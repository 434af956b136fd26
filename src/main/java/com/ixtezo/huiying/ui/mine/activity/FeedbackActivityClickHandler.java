/*
 * Forwards invoke to the FeedbackActivity target's onClickView, passing args[0] cast to View, and
 * returns null.
 */
package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class FeedbackActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((FeedbackActivity) target).onClickView((View) args[0]);
        return null;
    }
}
