package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

/**
 * Casts target to NorriTroCenterActivity and args[0] to View; a mismatch throws.
 */
public class NorriTroCenterActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((NorriTroCenterActivity) target).onClickView((View) args[0]);
        return null;
    }
}
