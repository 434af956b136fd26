/*
 * Turns a generic invoke(target, args) call into VoiceDynamicDialog.onClickView with args[0] as
 * the View; mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

public class VoiceDynamicDialogClickViewInvoker implements MethodInvoker {
    public VoiceDynamicDialogClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((VoiceDynamicDialog)target).onClickView((View)paramArray[0]);
        return null;
    }
}
