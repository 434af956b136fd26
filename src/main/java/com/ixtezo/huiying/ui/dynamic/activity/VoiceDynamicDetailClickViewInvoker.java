package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a VoiceDynamicDetailActivity and paramArray[0] a View, or ClassCastException.
 */
public class VoiceDynamicDetailClickViewInvoker implements f_2 {
    public VoiceDynamicDetailClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((VoiceDynamicDetailActivity)target).onClickView$$5185d4d20c573af77b0080cad9ac4efa$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
