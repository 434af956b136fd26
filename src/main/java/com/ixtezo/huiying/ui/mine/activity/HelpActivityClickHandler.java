package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

/**
 * Casts target to HelpActivity and args[0] to View; mismatches throw.
 */
public class HelpActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((HelpActivity) target).onClickView$$56ec1cfc1bc697a846b14f428e0c0a96$$AndroidAOP((View) args[0]);
        return null;
    }
}
