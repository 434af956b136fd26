package com.ixtezo.huiying.ui.dynamic;

import android.view.View;

import aop.runtime.f_2;

/**
 * The target must be a CircleFragment and args[0] a View, or the cast throws.
 */
public class CircleFragmentClickInvoker implements f_2 {

    @Override
    public Object a(Object object, Object[] args) {
        ((CircleFragment) object).onClickView$$ab5e2c933732a3aae7b0687c6fd87f72$$AndroidAOP((View) args[0]);
        return null;
    }

}
