package com.ixtezo.huiying.ui.horoscope.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Both casts need a DailyHoroscopeDownloadActivity target and a View at parameters[0].
 */
public class DailyHoroscopeDownloadClickInvoker implements f_2 {
    @Override
    public Object a(Object object, Object[] parameters) {
        ((DailyHoroscopeDownloadActivity) object).onClickView$$8f24255c03665f2877882f64e49849fc$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
