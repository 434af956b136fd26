package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

public class CreatorCenterActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((CreatorCenterActivity) target).onClickView$$5c7322733244b424fec8a1bf884f9835$$AndroidAOP((View) args[0]);
        return null;
    }
}
