// Stand-in for the face/OCR SDK's CameraSurfaceView (its camera preview): a plain SurfaceView with
// no camera behind it; a(on) keeps the torch setting the OCR screen asks for, and
// getCameraInterface() has no open camera to hand out (null, which its callers check).
package com.dtf.face.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import camera.CameraInterface;

public class CameraSurfaceView extends SurfaceView {
    private boolean flashOn;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(boolean flashOn) {
        this.flashOn = flashOn;
    }

    public CameraInterface getCameraInterface() {
        return null;
    }
}
