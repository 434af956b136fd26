package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

import aoputil.IntBoxer;

/**
 * args must hold, in order, a q7.l_2, a View and a value IntBoxer.toInt accepts.
 */
public class VqaAskActivityItemClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((VqaAskActivity) target).onItemClick$$4f855beaf7d4b13ae6eb3d6b4335b3d6$$AndroidAOP((q7.l_2) args[0], (View) args[1], IntBoxer.toInt(args[2]));
        return null;
    }
}
