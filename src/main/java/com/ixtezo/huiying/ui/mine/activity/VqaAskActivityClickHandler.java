/*
 * Forwards invoke to the VqaAskActivity target's onClickView, passing args[0] cast to View, and
 * returns null.
 */
package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class VqaAskActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((VqaAskActivity) target).onClickView((View) args[0]);
        return null;
    }
}
