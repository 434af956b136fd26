package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

/**
 * Casts target to AboutUsActivity and args[0] to View; mismatches throw.
 */
public class AboutUsActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AboutUsActivity) target).onClickView$$75851ff958e5c90551fb0691240719d9$$AndroidAOP((View) args[0]);
        return null;
    }
}
