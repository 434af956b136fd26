package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

import q7.l_2;

/**
 * Order is fixed: paramArray[0] an l_2, [1] the View, [2] passed through i9.d_2.f.
 */
public class ProjectPublishGroupDialogItemClickInvoker implements f_2 {
    public ProjectPublishGroupDialogItemClickInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((ProjectPublishGroupDialog)target).onItemClick$$ec4cf5f05c2d0a5e201291ee9a87c4a8$$AndroidAOP((l_2)paramArray[0], (View)paramArray[1], i9.d_2.f(paramArray[2]));
        return null;
    }
}
