/*
 * Turns a generic invoke(target, args) call into VideoDynamicDetailActivity.onClickView with
 * args[0] as the View; mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class VideoDynamicDetailClickViewInvoker implements MethodInvoker {
    public VideoDynamicDetailClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((VideoDynamicDetailActivity)target).onClickView((View)paramArray[0]);
        return null;
    }
}
