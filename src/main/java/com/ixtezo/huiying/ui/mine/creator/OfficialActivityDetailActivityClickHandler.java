package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

public class OfficialActivityDetailActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((OfficialActivityDetailActivity) target).onClickView$$012a57d0577545136105bfec3ce636c2$$AndroidAOP((View) args[0]);
        return null;
    }
}
