/*
 * Routes a MethodInvoker call to SheetActionDialog.onClickView, casting args[0] to View and
 * returning null.
 */
package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

public class SheetActionDialogClickInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((SheetActionDialog) object).onClickView((View) args[0]);
        return null;
    }

}
