// Stand-in for Android-PickerView's R class (com.bigkoo.pickerview.R): the names the app uses,
// pointing at the stand-in's resources in stubs/res, which are compiled into the app's R.
package com.bigkoo.pickerview;

public final class R {
    public static final class layout {
        public static final int pickerview_options = com.ixtezo.huiying.R.layout.pickerview_options;
        public static final int pickerview_time = com.ixtezo.huiying.R.layout.pickerview_time;
    }

    public static final class style {
        public static final int picker_view_slide_anim = com.ixtezo.huiying.R.style.picker_view_slide_anim;
    }
}
