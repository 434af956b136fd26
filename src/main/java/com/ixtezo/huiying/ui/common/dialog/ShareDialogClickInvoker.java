/*
 * Routes a MethodInvoker call to ShareDialog.onClickView, casting args[0] to View and returning
 * null.
 */
package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

public class ShareDialogClickInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((ShareDialog) object).onClickView((View) args[0]);
        return null;
    }

}
