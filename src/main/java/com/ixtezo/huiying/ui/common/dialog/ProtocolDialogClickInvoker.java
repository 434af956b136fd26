package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

/**
 * The target must be a ProtocolDialog and args[0] a View, or the cast throws.
 */
public class ProtocolDialogClickInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((ProtocolDialog) object).onClickView$$4f5fe425285f8416419ae756de05d33c$$AndroidAOP((View) args[0]);
        return null;
    }

}
