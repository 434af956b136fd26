package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import i9.d_2;

import aop.runtime.f_2;

/**
 * The target must be an ActionDialog. It needs at least three args, with args[1] a View, or the
 * call throws.
 */
public class ActionDialogItemClickInvoker implements f_2 {

    @Override
    public Object a(Object object, Object[] args) {
        ((ActionDialog) object).onItemClick$$599f2edf7c989318bb998d903e82d43f$$AndroidAOP((q7.l_2) args[0], (View) args[1], d_2.f(args[2]));
        return null;
    }

}
