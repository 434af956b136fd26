/*
 * Turns a generic invoke(target, args) call into GroupDialog.onClickView with args[0] as the View;
 * mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

public class GroupDialogClickViewInvoker implements MethodInvoker {
    public GroupDialogClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((GroupDialog)target).onClickView((View)paramArray[0]);
        return null;
    }
}
