package com.ixtezo.huiying.ui.common.dialog;

import aop.runtime.f_2;

/**
 * The target must be a RecordVoiceDialog. The args are ignored, and the method always returns
 * null.
 */
public class RecordVoiceAudioPermissionInvoker implements f_2 {

    @Override
    public Object a(Object object, Object[] args) {
        ((RecordVoiceDialog) object).requestAudioPermission$$9a91ccd5774cc15861ccb7ff72c6d609$$AndroidAOP();
        return null;
    }

}
