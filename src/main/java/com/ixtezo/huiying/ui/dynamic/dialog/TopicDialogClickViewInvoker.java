/*
 * Turns a generic invoke(target, args) call into TopicDialog.onClickView with args[0] as the View;
 * mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

public class TopicDialogClickViewInvoker implements MethodInvoker {
    public TopicDialogClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((TopicDialog)target).onClickView((View)paramArray[0]);
        return null;
    }
}
