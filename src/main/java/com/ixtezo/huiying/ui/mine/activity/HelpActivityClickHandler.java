/*
 * Forwards invoke to the HelpActivity target's onClickView, passing args[0] cast to View, and
 * returns null.
 */
package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class HelpActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((HelpActivity) target).onClickView((View) args[0]);
        return null;
    }
}
