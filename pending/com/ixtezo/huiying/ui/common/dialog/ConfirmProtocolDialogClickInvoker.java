package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import aop.runtime.f_2;

/**
 * The target must be a ConfirmProtocolDialog and args[0] a View, or the cast throws.
 */
public class ConfirmProtocolDialogClickInvoker implements f_2 {

    @Override
    public Object a(Object object, Object[] args) {
        ((ConfirmProtocolDialog) object).onClickView$$3723586e78edbaece11a7f383b32d71d$$AndroidAOP((View) args[0]);
        return null;
    }

}
