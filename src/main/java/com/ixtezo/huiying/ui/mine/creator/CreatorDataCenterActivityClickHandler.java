package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

public class CreatorDataCenterActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((CreatorDataCenterActivity) target).onClickView$$f147c5ca5dabbd5f59401eee7a922342$$AndroidAOP((View) args[0]);
        return null;
    }
}
