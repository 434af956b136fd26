package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a SelectProjectPreviewActivity and paramArray[0] a View, or ClassCastException.
 */
public class SelectProjectPreviewClickViewInvoker implements f_2 {
    public SelectProjectPreviewClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((SelectProjectPreviewActivity)target).onClickView$$da8f57e62935e362ce843fc33e1928e2$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
