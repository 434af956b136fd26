package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a SelectProjectVideoPreviewActivity and paramArray[0] a View, or
 * ClassCastException.
 */
public class SelectProjectVideoPreviewClickViewInvoker implements f_2 {
    public SelectProjectVideoPreviewClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((SelectProjectVideoPreviewActivity)target).onClickView$$79229cdd0dcb3e02c4219ae2ccd2b702$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
