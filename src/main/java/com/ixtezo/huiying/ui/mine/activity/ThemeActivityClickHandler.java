/*
 * Forwards invoke to the ThemeActivity target's onClickView, passing args[0] cast to View, and
 * returns null.
 */
package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class ThemeActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ThemeActivity) target).onClickView((View) args[0]);
        return null;
    }
}
