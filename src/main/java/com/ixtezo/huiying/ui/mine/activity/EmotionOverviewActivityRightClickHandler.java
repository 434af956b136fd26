/*
 * Forwards invoke to the EmotionOverviewActivity target's onRightClick, ignoring args entirely,
 * and returns null.
 */
package com.ixtezo.huiying.ui.mine.activity;

import aop.runtime.MethodInvoker;

public class EmotionOverviewActivityRightClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((EmotionOverviewActivity) target).onRightClick();
        return null;
    }
}
