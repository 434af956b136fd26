// Stand-in for BackgroundLibrary's BLConstraintLayout (com.noober.background.view): a ConstraintLayout that applies
// its bl_* attributes as its background.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import com.noober.background.BackgroundLibrary;

public class BLConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundLibrary.apply(this, attrs);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundLibrary.apply(this, attrs);
    }
}
