/*
 * Turns a generic invoke(target, args) call into SelectProjectImageEditActivity.onClickView with
 * args[0] as the View; mismatched types throw ClassCastException; invoke always returns null.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class SelectProjectImageEditClickViewInvoker implements MethodInvoker {
    public SelectProjectImageEditClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((SelectProjectImageEditActivity)target).onClickView((View)paramArray[0]);
        return null;
    }
}
