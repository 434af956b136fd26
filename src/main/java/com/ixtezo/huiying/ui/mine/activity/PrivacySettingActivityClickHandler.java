package com.ixtezo.huiying.ui.mine.activity;

import android.view.View;

import aop.runtime.MethodInvoker;

/**
 * Casts target to PrivacySettingActivity and args[0] to View; a mismatch throws.
 */
public class PrivacySettingActivityClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PrivacySettingActivity) target).onClickView$$3696e76a355ad00765cc563ad33d5da4$$AndroidAOP((View) args[0]);
        return null;
    }
}
