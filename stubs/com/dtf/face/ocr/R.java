// Stand-in for the R class of the face/ID verification SDK's OCR module (com.dtf.face.ocr):
// the names the app uses, pointing at the stand-in resources in stubs/res (compiled into the app's R).
package com.dtf.face.ocr;

public final class R {
    public static final class id {
        public static final int ocr_close_shark_img = com.ixtezo.huiying.R.id.ocr_close_shark_img;
        public static final int ocr_take_photo_rect_mask = com.ixtezo.huiying.R.id.ocr_take_photo_rect_mask;
    }

    public static final class mipmap {
        public static final int dtf_ocr_close_shark = com.ixtezo.huiying.R.mipmap.dtf_ocr_close_shark;
        public static final int dtf_ocr_open_shark = com.ixtezo.huiying.R.mipmap.dtf_ocr_open_shark;
    }
}
