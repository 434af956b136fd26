package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a DynamicSearchActivity and paramArray[0] a View, or ClassCastException.
 */
public class DynamicSearchClickViewInvoker implements f_2 {
    public DynamicSearchClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((DynamicSearchActivity)target).onClickView$$da59a0c5b71aaf923b5a54ad89bece95$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
