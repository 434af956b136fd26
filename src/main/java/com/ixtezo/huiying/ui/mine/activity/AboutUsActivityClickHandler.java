/*
 * Forwards invoke to the target's onClickView, casting target to AboutUsActivity and args[0] to
 * View, then returns null.
 */
package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

public class AboutUsActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AboutUsActivity) target).onClickView((View) args[0]);
        return null;
    }
}
