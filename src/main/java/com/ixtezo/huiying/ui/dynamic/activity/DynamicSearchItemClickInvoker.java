package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import i9.d_2;

import aop.runtime.f_2;

import q7.l_2;

/**
 * Order is fixed: paramArray[0] an l_2, [1] the View, [2] passed through d_2.f.
 */
public class DynamicSearchItemClickInvoker implements f_2 {
    public DynamicSearchItemClickInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((DynamicSearchActivity)target).onItemClick$$e7e56ef4397d52e6a34aa40f1e162a89$$AndroidAOP((l_2)paramArray[0], (View)paramArray[1], d_2.f(paramArray[2]));
        return null;
    }
}
