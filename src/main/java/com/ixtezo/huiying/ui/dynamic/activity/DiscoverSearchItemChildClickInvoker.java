/*
 * Turns a generic invoke(target, args) call into DiscoverSearchActivity.onItemChildClick; the
 * array needs at least three slots, or indexing fails.
 */
package com.ixtezo.huiying.ui.dynamic.activity;

import android.view.View;

import app.boxing.IntBoxer;

import aop.runtime.MethodInvoker;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Order is fixed: paramArray[0] a BaseQuickAdapter, [1] the View, [2] passed through IntBoxer.toInt.
 */
public class DiscoverSearchItemChildClickInvoker implements MethodInvoker {
    public DiscoverSearchItemChildClickInvoker() {
    }

    @Override
    public Object invoke(Object target, Object[] paramArray) {
        ((DiscoverSearchActivity)target).onItemChildClick((BaseQuickAdapter)paramArray[0], (View)paramArray[1], IntBoxer.toInt(paramArray[2]));
        // The target call's result is dropped; invoke always answers null.
        return null;
    }
}
