package com.ixtezo.huiying.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class WrapContentLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Measures with a looser height bound than the parent gives, so the content can grow beyond
     * it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightSpec = heightMeasureSpec
        // Only AT_MOST is replaced; EXACTLY and UNSPECIFIED specs reach super unchanged.
        if (MeasureSpec.getMode(newHeightSpec) == MeasureSpec.AT_MOST) {
            // Replace the AT_MOST height limit with a very large one so the content can grow as needed
            val maxSize = 0x00FFFFFF
            newHeightSpec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST)
        }
        // Pass the modified measureSpec to the parent class
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
