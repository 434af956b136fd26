// Stand-in for the face/OCR SDK's OcrTakePhotoActivity (its ID-card photo screen): a plain
// Activity with the members the app's listeners use, named as the SDK ships them: g the torch
// state (set by q), b the camera preview, c the photo taken, d its cropped copy, p(taken) shows
// whether a photo is held (the preview hides while one is).
package com.dtf.face.ocr.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.dtf.face.camera.CameraSurfaceView;

public class OcrTakePhotoActivity extends OcrGuideBaseActivity {
    public boolean g;
    public CameraSurfaceView b;
    public Bitmap c;
    public Bitmap d;

    public static void q(OcrTakePhotoActivity activity, boolean flashOn) {
        activity.g = flashOn;
    }

    public void p(boolean taken) {
        if (b != null) b.setVisibility(taken ? View.GONE : View.VISIBLE);
    }
}
