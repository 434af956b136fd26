/*
 * Starts a capture from the activity's camera view on click, passing a TakenPictureCallback bound
 * to the same activity.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

import camera.CameraInterface;

public class TakePhotoClickListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;
    public final ImageView captureButton;

    public TakePhotoClickListener(OcrTakePhotoActivity ocrTakePhotoActivity, ImageView imageView) {
        this.activity = ocrTakePhotoActivity;
        this.captureButton = imageView;
    }

    @Override
    public void onClick(View view) {
        // The button is disabled before the null checks to block repeat taps; if the camera view
        // or its interface is null, no photo is requested and nothing here enables it again.
        this.captureButton.setEnabled(false);
        CameraSurfaceView cameraSurfaceView = this.activity.b;
        if (cameraSurfaceView != null) {
            CameraInterface cameraInterface = cameraSurfaceView.getCameraInterface();
            if (cameraInterface != null) {
                cameraInterface.takePhoto(new TakenPictureCallback(this.activity));
            }
        }
    }
}
