// Stand-in for BackgroundLibrary's BLEditText (com.noober.background.view): a AppCompatEditText that applies
// its bl_* attributes as its background.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import com.noober.background.BackgroundLibrary;

public class BLEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundLibrary.apply(this, attrs);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundLibrary.apply(this, attrs);
    }
}
