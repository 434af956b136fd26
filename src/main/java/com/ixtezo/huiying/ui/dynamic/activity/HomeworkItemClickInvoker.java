package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import i9.d_2;

import aop.runtime.f_2;

import q7.l_2;

/**
 * Target must be a HomeworkActivity; paramArray holds l_2, View, then d_2.f input.
 */
public class HomeworkItemClickInvoker implements f_2 {
    public HomeworkItemClickInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((HomeworkActivity)target).onItemClick$$b84b1329bfb784ac9738bd7fe24a998e$$AndroidAOP((l_2)paramArray[0], (View)paramArray[1], d_2.f(paramArray[2]));
        return null;
    }
}
