package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a PartnerDetailDialog and paramArray[0] a View, or ClassCastException.
 */
public class PartnerDetailDialogClickViewInvoker implements f_2 {
    public PartnerDetailDialogClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((PartnerDetailDialog)target).onClickView$$d710c421342f01b6266375009b01237b$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
