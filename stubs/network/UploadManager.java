// Stand-in for the face/OCR SDK's UploadManager (sends an OCR upload to the face service): no server
// is reached; a submitted upload goes nowhere and its callback is never answered.
package network;

import com.dtf.face.network.APICallback;

import java.util.Map;

public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void submit(Map params, APICallback callback) {
    }
}
