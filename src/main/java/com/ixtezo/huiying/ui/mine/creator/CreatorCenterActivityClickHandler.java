/*
 * Forwards invoke to onClickView on a CreatorCenterActivity target, passing args[0] cast to View,
 * and always returns null.
 */
package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

public class CreatorCenterActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((CreatorCenterActivity) target).onClickView((View) args[0]);
        return null;
    }
}
