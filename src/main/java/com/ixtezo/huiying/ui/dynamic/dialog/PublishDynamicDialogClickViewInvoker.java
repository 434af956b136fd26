/*
 * Turns a generic invoke(target, args) call into PublishDynamicDialog.onClickView with args[0] as
 * the View; mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

public class PublishDynamicDialogClickViewInvoker implements MethodInvoker {
    public PublishDynamicDialogClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((PublishDynamicDialog)target).onClickView((View)paramArray[0]);
        return null;
    }
}
