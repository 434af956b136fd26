package com.ixtezo.huiying.ui.common.dialog;

import i9.d_2;

import aop.runtime.f_2;

/**
 * The target must be a ProtocolDialog, and args needs at least one element.
 */
public class ProtocolDialogGetProtocolInvoker implements f_2 {

    @Override
    public Object a(Object object, Object[] args) {
        ((ProtocolDialog) object).getProtocol$$cde1e1a59db1eed5d7914f1cf64baa11$$AndroidAOP(d_2.f(args[0]));
        return null;
    }

}
