package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a VoiceDynamicDialog and paramArray[0] a View, or ClassCastException.
 */
public class VoiceDynamicDialogClickViewInvoker implements f_2 {
    public VoiceDynamicDialogClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((VoiceDynamicDialog)target).onClickView$$b74d389eddbf609fad18d5681b6c219d$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
