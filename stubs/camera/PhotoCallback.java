// Stand-in for the face/OCR SDK's photo callback: told the photo the camera took.
package camera;

import android.graphics.Bitmap;

public interface PhotoCallback {
    void onTakenPicture(Bitmap bitmap);
}
