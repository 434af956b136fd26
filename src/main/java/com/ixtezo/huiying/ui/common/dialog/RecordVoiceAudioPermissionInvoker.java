/*
 * Routes a MethodInvoker call to RecordVoiceDialog.requestAudioPermission, ignoring args and
 * returning null.
 */
package com.ixtezo.huiying.ui.common.dialog;

import aop.runtime.MethodInvoker;

public class RecordVoiceAudioPermissionInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((RecordVoiceDialog) object).requestAudioPermission();
        return null;
    }

}
