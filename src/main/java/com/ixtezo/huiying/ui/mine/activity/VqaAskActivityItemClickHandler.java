package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

import app.boxing.IntBoxer;

/**
 * args must hold, in order, a BaseQuickAdapter, a View and a value IntBoxer.toInt accepts.
 */
public class VqaAskActivityItemClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((VqaAskActivity) target).onItemClick((com.chad.library.adapter.base.BaseQuickAdapter) args[0], (View) args[1], IntBoxer.toInt(args[2]));
        return null;
    }
}
