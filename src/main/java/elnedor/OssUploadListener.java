/*
 * Reacts to file upload results for the guide activity, turning an invalid access key into a
 * direct t call and other outcomes into messages 1002 and 1001 sent through the activity's f.
 */
package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

import codes.OcrResultCodes;
import oss.OssUploader;

public class OssUploadListener implements OssUploader.UploadListener {
    public final OcrGuideBaseActivity activity;

    public OssUploadListener(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override
    public boolean onUploadSuccess(int index, String ossKey, String fileName) {
        // Success needs no per-file action here; completion is reported from onFinish.
        return false;
    }

    @Override
    public boolean onUploadError(int index, String ossKey, String fileName, String errMsg) {
        // Matched case-insensitively; this is the only path returning true, and it skips the error
        // log and message 1002.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
            this.activity.t(OcrResultCodes.ACCESS_KEY_INVALID);
            return true;
        }
        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ossUploadFileError", "idx", index + "", "fileName", fileName, "errMsg", errMsg);
        this.activity.f.sendEmptyMessage(1002);
        return false;
    }

    @Override
    public void onFinish(int successCount, int totalCount) {
        // 1001 is sent only when every file succeeded, e.g. 3 of 3; 2 of 3 sends nothing from
        // here.
        if (successCount == totalCount) {
            this.activity.f.sendEmptyMessage(1001);
        }
    }
}
