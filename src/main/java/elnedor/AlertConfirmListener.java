/*
 * Alert overlay listener that ends the guide flow only on confirmation, passing EXIT_CONFIRMED to
 * the activity's t method; cancelling leaves the activity untouched.
 */
package elnedor;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

import codes.OcrResultCodes;

public class AlertConfirmListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final OcrGuideBaseActivity activity;

    public AlertConfirmListener(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        this.activity.t(OcrResultCodes.EXIT_CONFIRMED);
    }
}
