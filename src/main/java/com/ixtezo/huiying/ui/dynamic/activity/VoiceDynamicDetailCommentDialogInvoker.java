package com.ixtezo.huiying.ui.dynamic.activity;

import i9.d_2;

import aop.runtime.f_2;

/**
 * Target must be a VoiceDynamicDetailActivity; both arguments pass through d_2.f in order.
 */
public class VoiceDynamicDetailCommentDialogInvoker implements f_2 {
    public VoiceDynamicDetailCommentDialogInvoker() {
    }

    /**
     * Argument order is fixed: paramArray[0] first, paramArray[1] second; always returns null.
     */
    @Override
    public Object a(Object target, Object[] paramArray) {
        ((VoiceDynamicDetailActivity)target).showVoiceCommentDialog$$235fa30399e92007df4495d05d632c76$$AndroidAOP(d_2.f(paramArray[0]), d_2.f(paramArray[1]));
        return null;
    }
}
