/*
 * Turns a generic invoke(target, args) call into DiscoverSearchActivity.onClickView with args[0]
 * as the View; mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class DiscoverSearchClickViewInvoker implements MethodInvoker {
    public DiscoverSearchClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((DiscoverSearchActivity)target).onClickView((View)paramArray[0]);
        return null;
    }
}
