/*
 * Maps a generic invoke(target, args) call onto ProjectPublishStatementDialog.onItemClick; a
 * target of another class or a shorter array makes the call throw.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;

import app.boxing.IntBoxer;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Order is fixed: paramArray[0] a BaseQuickAdapter, [1] the View, [2] passed through IntBoxer.toInt.
 */
public class ProjectPublishStatementDialogItemClickInvoker implements MethodInvoker {
    public ProjectPublishStatementDialogItemClickInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((ProjectPublishStatementDialog)target).onItemClick((BaseQuickAdapter)paramArray[0], (View)paramArray[1], IntBoxer.toInt(paramArray[2]));
        // invoke never passes a value back; it always yields null.
        return null;
    }
}
