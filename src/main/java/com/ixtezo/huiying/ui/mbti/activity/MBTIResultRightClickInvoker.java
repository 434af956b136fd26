/*
 * Bridges a MethodInvoker call to MBTIResultActivity.onRightClick, ignoring the parameters array
 * and always returning null.
 */
package com.ixtezo.huiying.ui.mbti.activity;

import aop.runtime.MethodInvoker;

public class MBTIResultRightClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object object, Object[] parameters) {
        ((MBTIResultActivity) object).onRightClick();
        return null;
    }
}
