/*
 * Routes a MethodInvoker call to ConfirmProtocolDialog.onClickView, casting args[0] to View and
 * returning null.
 */
package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

public class ConfirmProtocolDialogClickInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((ConfirmProtocolDialog) object).onClickView((View) args[0]);
        return null;
    }

}
