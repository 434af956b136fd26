package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a DynamicDetailActivity and paramArray[0] a View, or ClassCastException.
 */
public class DynamicDetailClickViewInvoker implements f_2 {
    public DynamicDetailClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((DynamicDetailActivity)target).onClickView$$6ce9bebdfa50180b55064ad02f0d494e$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
