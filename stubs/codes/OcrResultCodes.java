// Stand-in for the face/OCR SDK's OCR result codes (what its OCR screens end with through
// OcrGuideBaseActivity.t): only the codes the app's listeners name. The SDK's own values cannot be
// had; each code here is its own name, so the codes stay apart.
package codes;

public final class OcrResultCodes {
    public static final String EXIT_CONFIRMED = "EXIT_CONFIRMED";
    public static final String NET_ERROR_RETRY = "NET_ERROR_RETRY";
    public static final String NET_ERROR_FAILED = "NET_ERROR_FAILED";
    public static final String ACCESS_KEY_INVALID = "ACCESS_KEY_INVALID";

    private OcrResultCodes() {
    }
}
