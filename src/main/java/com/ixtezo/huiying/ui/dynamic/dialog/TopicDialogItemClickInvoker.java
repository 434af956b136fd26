package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

import q7.l_2;

/**
 * Order is fixed: paramArray[0] an l_2, [1] the View, [2] passed through i9.d_2.f.
 */
public class TopicDialogItemClickInvoker implements f_2 {
    public TopicDialogItemClickInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((TopicDialog)target).onItemClick$$f0c9ba8558a69e7f944add6104b3c9b0$$AndroidAOP((l_2)paramArray[0], (View)paramArray[1], i9.d_2.f(paramArray[2]));
        return null;
    }
}
