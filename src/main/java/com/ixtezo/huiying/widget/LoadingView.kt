/*
 * Plays a bundled animated GIF through Glide while the view is attached, starting the load on each
 * attach and clearing it on detach. Both steps are skipped in the layout editor and whenever
 * ContextUtils.isContextValid returns false.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.ixtezo.huiying.R
import com.ixtezo.huiying.utils.ContextUtils

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // Keeps the whole animation inside the view's bounds, scaling it down if it is larger but
        // never enlarging it.
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode && ContextUtils.isContextValid(context)) {
            Glide.with(this)
                .asGif()
                .load(R.drawable.loading_d012)
                .into(this)
        }
    }

    override fun onDetachedFromWindow() {
        setImageDrawable(null)
        if (!isInEditMode && ContextUtils.isContextValid(context)) {
            Glide.with(this).clear(this)
        }
        setImageDrawable(null)
        super.onDetachedFromWindow()
    }
}
