/*
 * A NestedScrollView whose measured height is capped by the android:maxHeight value from its XML
 * attributes. With no such attribute, or a value of zero or less, it measures as usual. The cap is
 * read once in the constructor, and there is no setter to change it later.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class MaxHeightNestedScrollView : NestedScrollView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.maxHeight))
            maxHeight = a.getDimensionPixelSize(0, -1)
            a.recycle()
        }
    }

    private var maxHeight: Int = -1

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When a cap is set, it is combined with the parent's height spec.
        val spec = if (maxHeight > 0) {
            val mode = View.MeasureSpec.getMode(heightMeasureSpec)
            // An unspecified parent gives no limit, so the cap becomes an AT_MOST bound and the
            // content may measure shorter than it.
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            } else {
                // Otherwise the parent's mode is kept with the smaller size: EXACTLY 800px with a
                // 500px cap becomes EXACTLY 500px, and AT_MOST 300px stays AT_MOST 300px.
                View.MeasureSpec.makeMeasureSpec(minOf(maxHeight, View.MeasureSpec.getSize(heightMeasureSpec)), mode)
            }
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, spec)
    }
}
