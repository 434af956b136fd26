/*
 * Receives a captured frame, keeps it on the activity, crops it to the rectangle drawn by the mask
 * view and keeps a resized copy of the crop.
 */
package elnedor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ocr.ui.widget.RectMaskView;

import camera.PhotoCallback;
import image.ImageUtils;

public class TakenPictureCallback implements PhotoCallback {
    public final OcrTakePhotoActivity activity;

    public TakenPictureCallback(OcrTakePhotoActivity ocrTakePhotoActivity) {
        this.activity = ocrTakePhotoActivity;
    }

    @Override
    public void onTakenPicture(Bitmap bitmap) {
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        // The full bitmap goes into c before p(true), and the crop below reads it back from c.
        ocrTakePhotoActivity.c = bitmap;
        ocrTakePhotoActivity.p(true);

        RectMaskView rectMaskView = (RectMaskView) this.activity.findViewById(R.id.ocr_take_photo_rect_mask);
        int viewWidth = rectMaskView.getWidth();
        int viewHeight = rectMaskView.getHeight();
        int rectLeft = (int) rectMaskView.getRectLeft();
        int rectTop = (int) rectMaskView.getRectTop();
        int rectWidth = (int) rectMaskView.getRectWidth();
        int rectHeigth = (int) rectMaskView.getRectHeigth();
        // Mask rectangle expressed as fractions of the view size
        RectF rectF = new RectF();
        // The 1.0f factor forces float division, since integer division would give 0. E.g. left
        // 100 in a 1000-wide view gives 0.1, and a width of 800 puts right at 0.9.
        rectF.left = rectLeft / (viewWidth * 1.0f);
        rectF.top = rectTop / (viewHeight * 1.0f);
        rectF.right = rectF.left + (rectWidth / (viewWidth * 1.0f));
        rectF.bottom = rectF.top + (rectHeigth / (viewHeight * 1.0f));

        Bitmap cropImage = ImageUtils.crop(this.activity.c, rectF);
        // Only the resized crop is kept in d; the uncropped frame stays in c.
        this.activity.d = ImageUtils.resize(cropImage, 800);
    }
}
