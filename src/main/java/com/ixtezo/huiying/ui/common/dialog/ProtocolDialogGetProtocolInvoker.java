/*
 * Routes a MethodInvoker call to ProtocolDialog.getProtocol, converting args[0] to an int through
 * Conversions.intValue, and always returns null.
 */
package com.ixtezo.huiying.ui.common.dialog;

import com.flyjingfish.android_aop_annotation.Conversions;

import aop.runtime.MethodInvoker;

public class ProtocolDialogGetProtocolInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((ProtocolDialog) object).getProtocol(Conversions.intValue(args[0]));
        return null;
    }

}
