/*
 * Routes a MethodInvoker call to ShareDialog.onItemClick. It casts args[0] to BaseQuickAdapter and
 * args[1] to View, unboxes args[2] to an int through Conversions.intValue, and returns null.
 */
package com.ixtezo.huiying.ui.common.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.flyjingfish.android_aop_annotation.Conversions;

import aop.runtime.MethodInvoker;

public class ShareDialogItemClickInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((ShareDialog) object).onItemClick((BaseQuickAdapter) args[0], (View) args[1], Conversions.intValue(args[2]));
        return null;
    }

}
