package com.ixtezo.huiying.ui.common.dialog;

import aop.runtime.MethodInvoker;

/**
 * The target must be a RecordVoiceDialog. The args are ignored, and the method always returns
 * null.
 */
public class RecordVoiceRecordInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((RecordVoiceDialog) object).voiceRecord$$9a91ccd5774cc15861ccb7ff72c6d609$$AndroidAOP();
        return null;
    }

}
