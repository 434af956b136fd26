/*
 * Bridges a MethodInvoker call to MBTIDownloadActivity.onClickView with parameters[0] cast to
 * View, returns null, and lets IOException pass out to the caller.
 */
package com.ixtezo.huiying.ui.mbti.activity;

import android.view.View;

import java.io.IOException;

import aop.runtime.MethodInvoker;

public class MBTIDownloadClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object object, Object[] parameters) throws IOException {
        ((MBTIDownloadActivity) object).onClickView((View) parameters[0]);
        return null;
    }
}
