package com.ixtezo.huiying.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * 信息流媒体区的缩放容器：双指捏合时放大内容（1~3 倍，以手指中心为焦点），手指全部抬起后恢复原大小
 */
class PanoramaMediaZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            parent?.requestDisallowInterceptTouchEvent(true)
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, 3f)
            for (i in 0 until childCount) {
                getChildAt(i).apply {
                    pivotX = detector.focusX - left
                    pivotY = detector.focusY - top
                    scaleX = zoom
                    scaleY = zoom
                }
            }
            return true
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        return ev.pointerCount > 1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            zoom = 1f
            for (i in 0 until childCount) getChildAt(i).animate().scaleX(1f).scaleY(1f).start()
        }
        return true
    }
}
