// Stand-in for the face/OCR SDK's OcrGuideBaseActivity (the base of its ID-card OCR screens): a
// plain Activity with the members the app's listeners use, named as the SDK ships them:
// e the time of the last accepted click, f the screen's handler, t(code) ends the screen with a
// result code, N() goes on to taking the photo, x(show, listener) asks to confirm leaving, M() leaves.
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dtf.face.ui.overlay.CommAlertOverlay;

public class OcrGuideBaseActivity extends Activity {
    public long e;
    public Handler f = new Handler(Looper.getMainLooper());

    public void t(String code) {
        setResult(RESULT_CANCELED, new Intent().putExtra("code", code));
        finish();
    }

    public void N() {
        startActivity(new Intent(this, OcrTakePhotoActivity.class));
    }

    public void x(boolean show, CommAlertOverlay.CommAlertOverlayListener listener) {
        if (!show) return;
        new AlertDialog.Builder(this)
                .setMessage("退出认证？")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .show();
    }

    public void M() {
        finish();
    }
}
