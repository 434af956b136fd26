package com.ixtezo.huiying.ui.mbti.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * object must be an MBTITestActivity and parameters[0] a View.
 */
public class MBTITestClickInvoker implements f_2 {
    @Override
    public Object a(Object object, Object[] parameters) {
        ((MBTITestActivity) object).onClickView$$15a7ffe67dfc4e19ecbfd5ed43a6fbf5$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
