package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import aop.runtime.f_2;

/**
 * The target must be a ShareDialog and args[0] a View, or the cast throws.
 */
public class ShareDialogClickInvoker implements f_2 {

    @Override
    public Object a(Object object, Object[] args) {
        ((ShareDialog) object).onClickView$$d3d816fbd51f4307416abdd3027b364d$$AndroidAOP((View) args[0]);
        return null;
    }

}
