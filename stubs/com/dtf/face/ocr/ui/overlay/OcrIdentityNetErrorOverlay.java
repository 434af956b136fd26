// Stand-in for the face/OCR SDK's OcrIdentityNetErrorOverlay: the network-error overlay of the OCR
// screens; here only its cancel listener type (named as the app calls it).
package com.dtf.face.ocr.ui.overlay;

public class OcrIdentityNetErrorOverlay {

    /** Told when the user cancels on the network error. */
    public interface c_2 {
        void a();
    }
}
