package com.ixtezo.huiying.ui.mbti.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * object must be an MBTIPrepareActivity and parameters[0] a View.
 */
public class MBTIPrepareClickInvoker implements f_2 {
    @Override
    public Object a(Object object, Object[] parameters) {
        ((MBTIPrepareActivity) object).onClickView$$ded7fb152ace7a80142bd9eecb6679b5$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
