package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import i9.d_2;

import aop.runtime.f_2;

/**
 * The target must be a ShareDialog. It needs at least three args, with args[1] a View, or the call
 * throws.
 */
public class ShareDialogItemClickInvoker implements f_2 {

    @Override
    public Object a(Object object, Object[] args) {
        ((ShareDialog) object).onItemClick$$15b57d028e0b2b993809d3a53affb2a9$$AndroidAOP((q7.l_2) args[0], (View) args[1], d_2.f(args[2]));
        return null;
    }

}
