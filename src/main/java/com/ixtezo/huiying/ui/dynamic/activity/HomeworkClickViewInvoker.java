/*
 * Turns a generic invoke(target, args) call into HomeworkActivity.onClickView with args[0] as the
 * View; mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class HomeworkClickViewInvoker implements MethodInvoker {
    public HomeworkClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((HomeworkActivity)target).onClickView((View)paramArray[0]);
        return null;
    }
}
