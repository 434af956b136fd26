/*
 * Bridges a MethodInvoker call to MBTITestActivity.onClickView, casting the target and
 * parameters[0] to View, and returns null.
 */
package com.ixtezo.huiying.ui.mbti.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class MBTITestClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object object, Object[] parameters) {
        ((MBTITestActivity) object).onClickView((View) parameters[0]);
        return null;
    }
}
