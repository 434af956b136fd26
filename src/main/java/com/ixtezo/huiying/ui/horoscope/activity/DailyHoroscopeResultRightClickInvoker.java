package com.ixtezo.huiying.ui.horoscope.activity;

import aop.runtime.f_2;

/**
 * parameters is never read; object must be a DailyHoroscopeResultActivity.
 */
public class DailyHoroscopeResultRightClickInvoker implements f_2 {
    @Override
    public Object a(Object object, Object[] parameters) {
        ((DailyHoroscopeResultActivity) object).onRightClick$$329cf4664ac20dc758a46b0a062baf37$$AndroidAOP();
        return null;
    }
}
