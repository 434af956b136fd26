package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

/**
 * Casts target to LoginVerifiedActivity and args[0] to View; a mismatch throws.
 */
public class LoginVerifiedActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((LoginVerifiedActivity) target).onClickView$$65e97f09ee5cb770ac7b02a2de09c581$$AndroidAOP((View) args[0]);
        return null;
    }
}
