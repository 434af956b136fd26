/*
 * Bridges a MethodInvoker call to DailyHoroscopeDownloadActivity.onClickView, casting the target
 * and parameters[0] to View; the result is always null.
 */
package com.ixtezo.huiying.ui.horoscope.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class DailyHoroscopeDownloadClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object object, Object[] parameters) {
        ((DailyHoroscopeDownloadActivity) object).onClickView((View) parameters[0]);
        return null;
    }
}
