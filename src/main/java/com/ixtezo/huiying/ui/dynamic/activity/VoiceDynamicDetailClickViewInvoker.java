/*
 * Turns a generic invoke(target, args) call into VoiceDynamicDetailActivity.onClickView with
 * args[0] as the View; mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class VoiceDynamicDetailClickViewInvoker implements MethodInvoker {
    public VoiceDynamicDetailClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((VoiceDynamicDetailActivity)target).onClickView((View)paramArray[0]);
        return null;
    }
}
