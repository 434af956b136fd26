package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a SelectProjectVideoEditActivity and paramArray[0] a View, or ClassCastException.
 */
public class SelectProjectVideoEditClickViewInvoker implements f_2 {
    public SelectProjectVideoEditClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((SelectProjectVideoEditActivity)target).onClickView$$6dfb62cfd3b7e628cbf93cc52f2a1c2b$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
