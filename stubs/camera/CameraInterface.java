// Stand-in for the face/OCR SDK's camera interface (what CameraSurfaceView.getCameraInterface hands
// out): takes a photo and hands it to the callback.
package camera;

public interface CameraInterface {
    void takePhoto(PhotoCallback callback);
}
