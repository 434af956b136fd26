package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a GroupDialog and paramArray[0] a View, or ClassCastException.
 */
public class GroupDialogClickViewInvoker implements f_2 {
    public GroupDialogClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((GroupDialog)target).onClickView$$f1f89ae58cc522bb6aa68383861a2480$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
