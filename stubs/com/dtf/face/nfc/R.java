// Stand-in for the R class of the face/NFC SDK module: the resource names the app's copies of its
// classes use. No resources of that module ship here, so the ids point at nothing.
package com.dtf.face.nfc;

public final class R {
    public static final class drawable {
        public static final int dtf_nfc_dialog_trans_bg = 0x7e020001;
    }

    public static final class id {
        public static final int date_picker = 0x7e080001;
        public static final int fl_cancel = 0x7e080002;
        public static final int fl_sure = 0x7e080003;
    }

    public static final class layout {
        public static final int dtf_dialog_date_picker = 0x7e0a0001;
    }

    public static final class style {
        public static final int DialogAnimation = 0x7e0f0001;
    }
}
