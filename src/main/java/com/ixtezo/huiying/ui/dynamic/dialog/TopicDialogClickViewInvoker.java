package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

/**
 * Target must be a TopicDialog and paramArray[0] a View, or ClassCastException.
 */
public class TopicDialogClickViewInvoker implements f_2 {
    public TopicDialogClickViewInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((TopicDialog)target).onClickView$$378a3d6cdcdb394112f2097542396734$$AndroidAOP((View)paramArray[0]);
        return null;
    }
}
