package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

import app.boxing.IntBoxer;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Order is fixed: paramArray[0] an l_2, [1] the View, [2] passed through i9.d_2.f.
 */
public class GroupDialogItemClickInvoker implements MethodInvoker {
    public GroupDialogItemClickInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((GroupDialog)target).onItemClick((BaseQuickAdapter)paramArray[0], (View)paramArray[1], IntBoxer.toInt(paramArray[2]));
        return null;
    }
}
