/*
 * Builds one OCR request for a card side and hands it, with a wrapping callback, to the shared
 * UploadManager.
 */
package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;

import java.util.HashMap;

import network.UploadManager;

public class OcrUploader {
    public static void upload(String zimId, String ossFileName, boolean isFront, String ocrBitmap64, APICallback<OCRInfo> callback) {
        HashMap params = new HashMap();
        params.put("zimId", zimId);
        params.put("ossFileName", ossFileName);
        params.put("isFront", Boolean.valueOf(isFront));
        params.put("ocrBitmap64", ocrBitmap64);
        // A null callback leaves this key absent rather than storing null.
        if (callback != null) {
            params.put("zimOcrIdentifyCallback", callback);
        }
        // OcrCallback holds this same map, so entries put after this line, such as data, are in
        // the map it holds.
        params.put("callback", new OcrCallback(params, callback));
        JSONObject request = new JSONObject();
        request.put("dataContext", ocrBitmap64);
        request.put("dataType", "BASE64_JPG");
        request.put("zimId", zimId);
        // A true isFront maps to face and false to back; the JSON text, not the object, goes into
        // the map.
        request.put("side", isFront ? "face" : "back");
        params.put("data", request.toJSONString());
        UploadManager.getInstance().submit(params, (APICallback) params.get("callback"));
    }
}
