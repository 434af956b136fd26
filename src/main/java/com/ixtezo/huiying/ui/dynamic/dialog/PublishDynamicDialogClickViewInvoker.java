package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a PublishDynamicDialog and paramArray[0] a View, or ClassCastException.
 */
public class PublishDynamicDialogClickViewInvoker implements f_2 {
    public PublishDynamicDialogClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((PublishDynamicDialog)target).onClickView$$0472caa51fe4776c8cf51a2d31297815$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
