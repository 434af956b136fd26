/*
 * Routes a MethodInvoker call to ForceCropActivity.onClickView, casting args[0] to View and
 * returning null.
 */
package com.ixtezo.huiying.ui.common.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class ForceCropClickInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((ForceCropActivity) object).onClickView((View) args[0]);
        return null;
    }

}
