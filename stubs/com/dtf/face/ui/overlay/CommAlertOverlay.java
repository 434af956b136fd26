// Stand-in for the face/OCR SDK's CommAlertOverlay: its confirm/cancel alert; here only the
// listener type, the alert is a platform AlertDialog (OcrGuideBaseActivity.x).
package com.dtf.face.ui.overlay;

public class CommAlertOverlay {

    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }
}
