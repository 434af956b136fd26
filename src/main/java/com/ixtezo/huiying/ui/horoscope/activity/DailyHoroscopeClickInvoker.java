/*
 * Bridges a MethodInvoker call to DailyHoroscopeActivity.onClickView, casting the target and
 * parameters[0] to View, and returns null.
 */
package com.ixtezo.huiying.ui.horoscope.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class DailyHoroscopeClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object object, Object[] parameters) {
        ((DailyHoroscopeActivity) object).onClickView((View) parameters[0]);
        return null;
    }
}
