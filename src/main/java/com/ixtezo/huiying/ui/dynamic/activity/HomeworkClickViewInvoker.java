package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a HomeworkActivity and paramArray[0] a View, or ClassCastException.
 */
public class HomeworkClickViewInvoker implements f_2 {
    public HomeworkClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((HomeworkActivity)target).onClickView$$fb957ec27a032a890b092fbcd62d0f30$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
