package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a SelectProjectImageEditActivity and paramArray[0] a View, or ClassCastException.
 */
public class SelectProjectImageEditClickViewInvoker implements f_2 {
    public SelectProjectImageEditClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((SelectProjectImageEditActivity)target).onClickView$$46490eaf8458a79b59e5ab1182df9031$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
