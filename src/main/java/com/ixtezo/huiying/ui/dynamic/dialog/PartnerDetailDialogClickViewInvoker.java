/*
 * Turns a generic invoke(target, args) call into PartnerDetailDialog.onClickView with args[0] as
 * the View; mismatched types throw ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

public class PartnerDetailDialogClickViewInvoker implements MethodInvoker {
    public PartnerDetailDialogClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((PartnerDetailDialog)target).onClickView((View)paramArray[0]);
        return null;
    }
}
