package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import app.boxing.IntBoxer;

import aop.runtime.MethodInvoker;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Target must be a HomeworkActivity; paramArray holds a BaseQuickAdapter, View, then IntBoxer.toInt input.
 */
public class HomeworkItemClickInvoker implements MethodInvoker {
    public HomeworkItemClickInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((HomeworkActivity)target).onItemClick((BaseQuickAdapter)paramArray[0], (View)paramArray[1], IntBoxer.toInt(paramArray[2]));
        return null;
    }
}
