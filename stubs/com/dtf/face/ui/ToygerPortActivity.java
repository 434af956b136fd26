// Stand-in for the face/OCR SDK's ToygerPortActivity (its face-capture screen): a plain Activity
// that captures nothing.
package com.dtf.face.ui;

import android.app.Activity;

public class ToygerPortActivity extends Activity {
}
