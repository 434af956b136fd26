// Stand-in for the R class of the face/ID verification SDK's NFC module (com.dtf.face.nfc):
// the names the app uses, pointing at the stand-in resources in stubs/res (compiled into the app's R).
package com.dtf.face.nfc;

public final class R {
    public static final class drawable {
        public static final int dtf_nfc_dialog_trans_bg = com.ixtezo.huiying.R.drawable.dtf_nfc_dialog_trans_bg;
    }

    public static final class id {
        public static final int date_picker = com.ixtezo.huiying.R.id.date_picker;
        public static final int fl_cancel = com.ixtezo.huiying.R.id.fl_cancel;
        public static final int fl_sure = com.ixtezo.huiying.R.id.fl_sure;
    }

    public static final class layout {
        public static final int dtf_dialog_date_picker = com.ixtezo.huiying.R.layout.dtf_dialog_date_picker;
    }

    public static final class style {
        public static final int DialogAnimation = com.ixtezo.huiying.R.style.DialogAnimation;
    }
}
