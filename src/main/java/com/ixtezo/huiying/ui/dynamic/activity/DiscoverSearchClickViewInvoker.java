package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a DiscoverSearchActivity and paramArray[0] a View, or ClassCastException.
 */
public class DiscoverSearchClickViewInvoker implements f_2 {
    public DiscoverSearchClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((DiscoverSearchActivity)target).onClickView$$68d6852e3be9cce2a6ede72cb279d707$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
