package com.ixtezo.huiying.ui.mbti.activity;

import aop.runtime.f_2;

/**
 * parameters is never read; object must be an MBTIResultActivity.
 */
public class MBTIResultRightClickInvoker implements f_2 {
    @Override
    public Object a(Object object, Object[] parameters) {
        ((MBTIResultActivity) object).onRightClick$$e5a11bce4a90a604b3aba7305289560f$$AndroidAOP();
        return null;
    }
}
