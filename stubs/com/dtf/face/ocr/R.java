// Stand-in for the R class of the face/OCR SDK module: the resource names the app's copies of its
// classes use. No resources of that module ship here, so the ids point at nothing.
package com.dtf.face.ocr;

public final class R {
    public static final class id {
        public static final int ocr_close_shark_img = 0x7e180001;
        public static final int ocr_take_photo_rect_mask = 0x7e180002;
    }

    public static final class mipmap {
        public static final int dtf_ocr_close_shark = 0x7e1c0001;
        public static final int dtf_ocr_open_shark = 0x7e1c0002;
    }
}
