/*
 * Lets a horizontally scrolling child work inside scrolling ancestors by deciding, once per
 * gesture, which side gets the touch stream. On down it asks every ancestor not to intercept. Once
 * the finger passes the touch slop, the dominant axis is fixed for the rest of the gesture. A
 * horizontal drag keeps ancestors out and switches off input on any ancestor ViewPager2; a
 * vertical drag releases them. Up or cancel restores both, and every event is still passed on to
 * super.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class HorizontalNestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var startX = 0f
    private var startY = 0f
    private var isDragging = false
    private var isHorizontalGesture = false

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Holds each ancestor pager's original isUserInputEnabled; the map is restored and cleared
     * when input is re-enabled.
     */
    private val disabledParentPagers = LinkedHashMap<ViewPager2, Boolean>()

    private fun setParentViewPagersEnabled(enabled: Boolean) {
        if (enabled) {
            disabledParentPagers.forEach { (pager, previousState) ->
                pager.isUserInputEnabled = previousState
            }
            disabledParentPagers.clear()
            return
        }

        var current = parent
        while (current != null) {
            val viewPager = current as? ViewPager2

            // The containsKey check keeps the first saved state, so a second disable in one
            // gesture cannot record false as the original.
            if (viewPager != null && !disabledParentPagers.containsKey(viewPager)) {
                disabledParentPagers[viewPager] = viewPager.isUserInputEnabled
                viewPager.isUserInputEnabled = false
            }

            current = current.parent
        }
    }
    private fun requestParentDisallowIntercept(disallow: Boolean) {
        var p = parent
        while (p != null) {
            p.requestDisallowInterceptTouchEvent(disallow)
            p = p.parent
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isDragging = false
                isHorizontalGesture = false

                requestParentDisallowIntercept(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val absDx = kotlin.math.abs(dx)
                val absDy = kotlin.math.abs(dy)

                // With a slop of 8, dx 10 and dy 3 makes a horizontal gesture, while dx 5 and dy 9
                // makes a vertical one; until then ancestors stay blocked from the down event.
                if (!isDragging && (absDx > touchSlop || absDy > touchSlop)) {
                    isDragging = true
                    isHorizontalGesture = absDx > absDy
                    requestParentDisallowIntercept(isHorizontalGesture)
                    setParentViewPagersEnabled(!isHorizontalGesture)
                } else if (isDragging) {
                    // The axis decided on the first move past the slop is asserted again on every
                    // later move.
                    requestParentDisallowIntercept(isHorizontalGesture)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                requestParentDisallowIntercept(false)
                setParentViewPagersEnabled(true)
                isDragging = false
                isHorizontalGesture = false
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
