/*
 * Adapts the face SDK's OCR result callback to app singletons. Image bytes, the recognized name
 * and number, the flow state and the final result are pushed into FaceFlow. The UI listener, OSS
 * config, biz id and OSS flag are read from FaceContext. The verify activity class is fixed to
 * ToygerPortActivity.
 */
package app.ocr;

import face.FaceContext;
import face.FaceFlow;
import face.FlowState;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.ui.ToygerPortActivity;
import com.dtf.face.verify.IOcrResultCallback;

public class OcrCallback implements IOcrResultCallback {

    @Override
    public void sendResAndExit(String res) {
        // Forwards the SDK result with an empty string as the second argument, so only res reaches
        // finishWithResult from the SDK.
        FaceFlow.getInstance().finishWithResult(res, "");
    }

    @Override
    public void updateFrontBitmap(byte[] imageByteArray) {
        FaceFlow.getInstance().setFrontImage(imageByteArray);
    }

    @Override
    public void updateBackBitmap(byte[] imageByteArray) {
        FaceFlow.getInstance().setBackImage(imageByteArray);
    }

    @Override
    public void updateOcrInfo(String name, String num) {
        OCRInfo ocrInfo = new OCRInfo();
        ocrInfo.name = name;
        ocrInfo.num = num;

        FaceFlow.getInstance().setOcrInfo(ocrInfo);
    }

    @Override
    public void init() {
        FaceFlow.getInstance().setState(FlowState.INIT);
    }

    @Override
    public IDTUIListener getUiCustomListener() {
        return FaceContext.getInstance().getUiCustomListener();
    }

    @Override
    public OSSConfig getOSSConfig() {
        return FaceContext.getInstance().getOssConfig();
    }

    @Override
    public String getBizId() {
        return FaceContext.getInstance().getBizId();
    }

    @Override
    public Class getFaceVerifyClazz() {
        return ToygerPortActivity.class;
    }

    @Override
    public boolean needUseOss() {
        return FaceContext.getInstance().isNeedUseOss();
    }
}
