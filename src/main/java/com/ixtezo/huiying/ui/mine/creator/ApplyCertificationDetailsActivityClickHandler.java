package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

public class ApplyCertificationDetailsActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ApplyCertificationDetailsActivity) target).onClickView((View) args[0]);
        return null;
    }
}
