/*
 * On click, calls the activity's x method with true and an alert listener; only confirmation goes
 * further, calling the activity's M method.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public class ExitConfirmClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public ExitConfirmClickListener(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.x(true, new CommAlertOverlay.CommAlertOverlayListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // The qualified this reaches the outer listener's activity, because this here
                // means the anonymous alert listener.
                ExitConfirmClickListener.this.activity.M();
            }
        });
    }
}
