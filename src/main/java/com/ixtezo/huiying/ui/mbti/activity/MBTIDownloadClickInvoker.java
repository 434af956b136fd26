package com.ixtezo.huiying.ui.mbti.activity;

import android.view.View;

import java.io.IOException;

import aop.runtime.f_2;

/**
 * Only this invoker declares IOException; it needs an MBTIDownloadActivity and a View first
 * parameter.
 */
public class MBTIDownloadClickInvoker implements f_2 {
    @Override
    public Object a(Object object, Object[] parameters) throws IOException {
        ((MBTIDownloadActivity) object).onClickView$$45221f661b41fef3ab2ee885da5b81ee$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
