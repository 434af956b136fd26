/*
 * Handles the cancel action of the network-error overlay by logging the user's cancel and calling
 * the activity's t method with a code picked from the stored error type.
 */
package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityNetErrorOverlay;

import codes.OcrResultCodes;

public class NetErrorCancelListener implements OcrIdentityNetErrorOverlay.c_2 {
    public final OcrGuideBaseActivity activity;
    public final String errorType;

    public NetErrorCancelListener(OcrGuideBaseActivity ocrGuideBaseActivity, String str) {
        this.activity = ocrGuideBaseActivity;
        this.errorType = str;
    }

    public void a() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrNetError", "status", "user cancel on net error");
        // Only an exact NET_ERROR_RETRY match passes through; any other value, including null,
        // becomes NET_ERROR_FAILED.
        this.activity.t(OcrResultCodes.NET_ERROR_RETRY.equals(this.errorType) ? OcrResultCodes.NET_ERROR_RETRY : OcrResultCodes.NET_ERROR_FAILED);
    }
}
