package com.ixtezo.huiying.ui.horoscope.activity;

import android.view.View;

import aop.runtime.f_2;

public class DailyHoroscopeClickInvoker implements f_2 {
    /**
     * object must be a DailyHoroscopeActivity and parameters[0] a View.
     */
    @Override
    public Object a(Object object, Object[] parameters) {
        ((DailyHoroscopeActivity) object).onClickView$$3440a3555c16f0f4f06732e167fcaf38$$AndroidAOP((View) parameters[0]);
        // Always null, so callers get no result value.
        return null;
    }
}
