/*
 * Turns a generic invoke(target, args) call into DynamicSearchActivity.onClickView with args[0] as
 * the View; mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class DynamicSearchClickViewInvoker implements MethodInvoker {
    public DynamicSearchClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((DynamicSearchActivity)target).onClickView((View)paramArray[0]);
        return null;
    }
}
