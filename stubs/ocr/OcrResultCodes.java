// Stand-in for the face/OCR SDK's verification result codes (what VerifyClient's callback ends with):
// only the codes the app's app/upload/UploadCallbackAdapter names. The SDK's own values cannot be
// had; each code here is its own name, so the codes stay apart.
package ocr;

public final class OcrResultCodes {
    public static final String SUCCESS = "SUCCESS";
    public static final String GENERIC_ERROR = "GENERIC_ERROR";
    public static final String FORWARDED_ERROR_PRIMARY = "FORWARDED_ERROR_PRIMARY";
    public static final String FORWARDED_ERROR_SECONDARY = "FORWARDED_ERROR_SECONDARY";
    public static final String VALIDATE_FAIL_PREFIX = "VALIDATE_FAIL_PREFIX";

    private OcrResultCodes() {
    }
}
