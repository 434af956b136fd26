package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.f_2;

import q7.l_2;

/**
 * Order is fixed: paramArray[0] an l_2, [1] the View, [2] passed through i9.d_2.f.
 */
public class ProjectPublishStatementDialogItemClickInvoker implements f_2 {
    public ProjectPublishStatementDialogItemClickInvoker() {
    }

    @Override
    public Object a(Object target, Object[] paramArray) {
        ((ProjectPublishStatementDialog)target).onItemClick$$016d6cf566b2e8080097f8dd6c8346af$$AndroidAOP((l_2)paramArray[0], (View)paramArray[1], i9.d_2.f(paramArray[2]));
        return null;
    }
}
