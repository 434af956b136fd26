/*
 * Turns a generic invoke(target, args) call into SelectProjectVideoPreviewActivity.onClickView
 * with args[0] as the View; mismatched types throw ClassCastException; invoke always returns null.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class SelectProjectVideoPreviewClickViewInvoker implements MethodInvoker {
    public SelectProjectVideoPreviewClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((SelectProjectVideoPreviewActivity)target).onClickView((View)paramArray[0]);
        return null;
    }
}
