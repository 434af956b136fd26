package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

public class ApplyCertificationActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ApplyCertificationActivity) target).onClickView((View) args[0]);
        return null;
    }
}
