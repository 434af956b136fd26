/*
 * Forwards invoke to onClickView on an OfficialActivityDetailActivity target with args[0] cast to
 * View; a wrong type throws ClassCastException.
 */
package com.ixtezo.huiying.ui.mine.creator;

import android.view.View;

import aop.runtime.MethodInvoker;

public class OfficialActivityDetailActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((OfficialActivityDetailActivity) target).onClickView((View) args[0]);
        return null;
    }
}
