/*
 * Turns a generic invoke(target, args) call into SelectProjectVideoEditActivity.onClickView with
 * args[0] as the View; mismatched types throw ClassCastException; invoke always returns null.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class SelectProjectVideoEditClickViewInvoker implements MethodInvoker {
    public SelectProjectVideoEditClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((SelectProjectVideoEditActivity)target).onClickView((View)paramArray[0]);
        return null;
    }
}
