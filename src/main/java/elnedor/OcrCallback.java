package elnedor;

import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;

import java.util.Map;

/**
 * The APICallback of one OCR upload (OcrUploader.upload): holds the upload's parameters and the
 * caller's callback.
 */
public class OcrCallback implements APICallback<OCRInfo> {
    public final Map params;

    public final APICallback<OCRInfo> callback;

    public OcrCallback(Map params, APICallback<OCRInfo> callback) {
        this.params = params;
        this.callback = callback;
    }
}
