package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

/**
 * Casts target to ResponseEncyclopediaActivity and args[0] to View; a mismatch throws.
 */
public class ResponseEncyclopediaActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ResponseEncyclopediaActivity) target).onClickView$$7dd673aa5f6d7853612a7eda02712908$$AndroidAOP((View) args[0]);
        return null;
    }
}
