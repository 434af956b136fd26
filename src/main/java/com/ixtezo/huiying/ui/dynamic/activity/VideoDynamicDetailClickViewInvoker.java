package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a VideoDynamicDetailActivity and paramArray[0] a View, or ClassCastException.
 */
public class VideoDynamicDetailClickViewInvoker implements f_2 {
    public VideoDynamicDetailClickViewInvoker() {
    }

    /**
     * Always returns null; nothing from the target call is passed back.
     */
    @Override
    public Object a(Object target, Object[] paramArray) {
        ((VideoDynamicDetailActivity)target).onClickView$$9cac231de024ebf2c782ec793a60bc0f$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
