package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

/**
 * Forwards a woven click to CreatorLiveDataDetailActivity's original click handler.
 */
public class CreatorLiveDetailClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object owner, Object[] params) {
        // The owner must be a CreatorLiveDataDetailActivity and params[0] a View, otherwise the
        // casts throw.
        CreatorLiveDataDetailActivity host = (CreatorLiveDataDetailActivity) owner;
        host.onClickView((View) params[0]);
        // The handler's result is not forwarded; null is always returned.
        return null;
    }
}
