/*
 * Forwards invoke to onClickView on a CreatorDataCenterActivity target, passing args[0] cast to
 * View, and always returns null.
 */
package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

public class CreatorDataCenterActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((CreatorDataCenterActivity) target).onClickView((View) args[0]);
        return null;
    }
}
