/*
 * Routes a MethodInvoker call to CircleFragment.onClickView, casting args[0] to View and returning
 * null.
 */
package com.ixtezo.huiying.ui.dynamic;

import android.view.View;

import aop.runtime.MethodInvoker;

public class CircleFragmentClickInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((CircleFragment) object).onClickView((View) args[0]);
        return null;
    }

}
