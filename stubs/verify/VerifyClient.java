// Stand-in for the face/OCR SDK's VerifyClient: only its Callback, told how a verification upload
// ended (no verification runs here, so nothing calls it).
package verify;

public class VerifyClient {

    public abstract static class Callback {
        public boolean onContentUploadFailed() {
            return false;
        }

        public void onContentUploadSuccess() {
        }

        public abstract void onError(String errorCode, String content);

        public boolean onExtraContentUploadFailed() {
            return false;
        }

        public void onExtraContentUploadSuccess() {
        }

        public abstract void onNextVerify(int errorCode, String message);

        public abstract void onServerError(String errorCode, String message);

        public abstract void onSuccess();

        public abstract void onValidateFail(String s, String errorCode, String message);
    }
}
