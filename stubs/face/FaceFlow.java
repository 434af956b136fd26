// Stand-in for the face/OCR SDK's FaceFlow (the running verification, fed by the OCR screens' result
// callback): keeps what it is told; no result goes on to a server and no screen closes.
package face;

import com.dtf.face.network.model.OCRInfo;

public class FaceFlow {
    private static final FaceFlow INSTANCE = new FaceFlow();

    private FlowState state;
    private byte[] frontImage;
    private byte[] backImage;
    private OCRInfo ocrInfo;
    private String result;
    private String resultMessage;

    public static FaceFlow getInstance() {
        return INSTANCE;
    }

    public void setState(FlowState state) {
        this.state = state;
    }

    public void setFrontImage(byte[] image) {
        this.frontImage = image;
    }

    public void setBackImage(byte[] image) {
        this.backImage = image;
    }

    public void setOcrInfo(OCRInfo ocrInfo) {
        this.ocrInfo = ocrInfo;
    }

    public void finishWithResult(String result, String message) {
        this.result = result;
        this.resultMessage = message;
    }
}
