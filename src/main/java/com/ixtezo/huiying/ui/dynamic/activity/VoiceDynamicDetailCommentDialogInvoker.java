package com.ixtezo.huiying.ui.dynamic.activity;

import app.boxing.IntBoxer;

import aop.runtime.MethodInvoker;

/**
 * Target must be a VoiceDynamicDetailActivity; both arguments pass through IntBoxer.toInt in order.
 */
public class VoiceDynamicDetailCommentDialogInvoker implements MethodInvoker {
    public VoiceDynamicDetailCommentDialogInvoker() {
    }

    /**
     * Argument order is fixed: paramArray[0] first, paramArray[1] second; always returns null.
     */
    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((VoiceDynamicDetailActivity)target).showVoiceCommentDialog(IntBoxer.toInt(paramArray[0]), IntBoxer.toInt(paramArray[1]));
        return null;
    }
}
