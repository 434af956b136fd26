// Stand-in for BackgroundLibrary's BLFrameLayout (com.noober.background.view): a FrameLayout that applies
// its bl_* attributes as its background.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import com.noober.background.BackgroundLibrary;

public class BLFrameLayout extends android.widget.FrameLayout {
    public BLFrameLayout(Context context) {
        super(context);
    }

    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundLibrary.apply(this, attrs);
    }

    public BLFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundLibrary.apply(this, attrs);
    }
}
