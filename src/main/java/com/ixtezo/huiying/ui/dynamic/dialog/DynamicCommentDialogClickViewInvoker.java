/*
 * Turns a generic invoke(target, args) call into DynamicCommentDialog.onClickView with args[0] as
 * the View; invoke declares JSONException, so that checked exception can reach the caller.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

import org.json.JSONException;

public class DynamicCommentDialogClickViewInvoker implements MethodInvoker {
    public DynamicCommentDialogClickViewInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) throws JSONException {
        ((DynamicCommentDialog)target).onClickView((View)paramArray[0]);
        return null;
    }
}
