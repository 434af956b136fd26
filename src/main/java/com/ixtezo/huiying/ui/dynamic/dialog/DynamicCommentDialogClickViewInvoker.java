package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

import org.json.JSONException;

/**
 * JSONException thrown by the dialog's click handler propagates out of a unchanged.
 */
public class DynamicCommentDialogClickViewInvoker implements f_2 {
    public DynamicCommentDialogClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) throws JSONException {
        ((DynamicCommentDialog)target).onClickView$$9842d379f5f7c17000939e1bfcd0e49a$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
