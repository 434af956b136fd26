/*
 * Bridges a MethodInvoker call to DailyHoroscopeResultActivity.onRightClick, ignoring the
 * parameters array and always returning null.
 */
package com.ixtezo.huiying.ui.horoscope.activity;

import aop.runtime.MethodInvoker;

public class DailyHoroscopeResultRightClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object object, Object[] parameters) {
        ((DailyHoroscopeResultActivity) object).onRightClick();
        return null;
    }
}
