/*
 * Passes the negation of the activity's g flag to the static q method, then forwards g to b.a and
 * swaps the toggle icon.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

public class FlashToggleClickListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;

    public FlashToggleClickListener(OcrTakePhotoActivity ocrTakePhotoActivity) {
        this.activity = ocrTakePhotoActivity;
    }

    @Override
    public void onClick(View view) {
        OcrTakePhotoActivity.q(this.activity, !this.activity.g);
        // g is read again after q, so this call and the icon follow whatever value q left in it.
        this.activity.b.a(this.activity.g);
        ImageView imageView = (ImageView) this.activity.findViewById(R.id.ocr_close_shark_img);
        if (imageView != null) {
            // The view lookup is null-checked, so a layout without it skips the swap; a true g
            // shows the open image.
            imageView.setImageResource(this.activity.g ? R.mipmap.dtf_ocr_open_shark : R.mipmap.dtf_ocr_close_shark);
        }
    }
}
