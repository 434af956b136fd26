/*
 * Throttles clicks so the activity's N method runs at most once per two seconds.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class DebouncedClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public DebouncedClickListener(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override
    public void onClick(View view) {
        // The activity's e field serves as the last accepted time, so a click exactly 2000 ms
        // later is still ignored.
        if (System.currentTimeMillis() - this.activity.e > 2000) {
            this.activity.e = System.currentTimeMillis();
            this.activity.N();
        }
    }
}
