package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a SelectProjectActivity and paramArray[0] a View, or ClassCastException.
 */
public class SelectProjectClickViewInvoker implements f_2 {
    public SelectProjectClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((SelectProjectActivity)target).onClickView$$e2da5775e9bd21897f32a16ab7a5ef41$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
