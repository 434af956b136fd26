// Stand-in for BackgroundLibrary's BLImageView (com.noober.background.view): a AppCompatImageView that applies
// its bl_* attributes as its background.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import com.noober.background.BackgroundLibrary;

public class BLImageView extends androidx.appcompat.widget.AppCompatImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundLibrary.apply(this, attrs);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundLibrary.apply(this, attrs);
    }
}
