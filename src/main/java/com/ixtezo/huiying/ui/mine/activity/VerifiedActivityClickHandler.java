/*
 * Forwards invoke to the VerifiedActivity target's onClickView, passing args[0] cast to View, and
 * returns null.
 */
package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class VerifiedActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((VerifiedActivity) target).onClickView((View) args[0]);
        return null;
    }
}
