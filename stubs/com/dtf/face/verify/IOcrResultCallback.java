// Stand-in for the face/OCR SDK's IOcrResultCallback: what the OCR screens hand back to the app.
package com.dtf.face.verify;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.OSSConfig;

public interface IOcrResultCallback {
    void sendResAndExit(String res);

    void updateFrontBitmap(byte[] imageByteArray);

    void updateBackBitmap(byte[] imageByteArray);

    void updateOcrInfo(String name, String num);

    void init();

    IDTUIListener getUiCustomListener();

    OSSConfig getOSSConfig();

    String getBizId();

    Class getFaceVerifyClazz();

    boolean needUseOss();
}
