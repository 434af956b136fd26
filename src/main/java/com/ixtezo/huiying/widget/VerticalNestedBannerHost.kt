/*
 * Takes over vertical drags and moves the offset of an enclosing AppBarLayout by the finger's raw
 * Y movement, while horizontal drags stay with child views. onInterceptTouchEvent records the down
 * point, picks a direction once movement passes the touch slop, and intercepts vertical drags
 * unless the finger has moved down while the app bar is fully expanded. After interception,
 * onTouchEvent feeds each move's raw-Y delta to scrollAppBar, which clamps the offset to
 * [-totalScrollRange, 0] and notifies the CoordinatorLayout. isHorizontalDrag is shared with
 * requestDisallowInterceptTouchEvent, which drops children's disallow requests unless a horizontal
 * drag is under way.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 竖直滑动宿主：
 * - 拦截纵向手势，将滚动转发给外层 CoordinatorLayout + AppBarLayout，让顶部 Banner 能收起；
 * - 放过横向手势，交给子 View 处理。
 */
class VerticalNestedBannerHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Distance in pixels a finger must move before a gesture counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * rawY is screen-relative, so the delta stays the same when this view itself moves with the
     * app bar.
     */
    private var lastRawY = 0f
    private var isDragging = false
    private var isHorizontalDrag = false

    /**
     * Returns null when the app bar is not a direct child of a CoordinatorLayout or has a
     * different behavior type.
     */
    fun getAppBarBehavior(appBar: AppBarLayout): AppBarLayout.Behavior? {
        val params = appBar.layoutParams
        val lp = params as? CoordinatorLayout.LayoutParams
        return lp?.behavior as? AppBarLayout.Behavior
    }

    /**
     * Walks up the ancestors, so it only finds an AppBarLayout that contains this view. The loop
     * ends at the view root, whose parent is not a View.
     */
    fun findAppBarLayout(): AppBarLayout? {
        var p = parent
        while (p != null) {
            if (p is AppBarLayout) return p
            p = (p as? View)?.parent
        }
        return null
    }

    /**
     * 判断 AppBar 是否已经滚回顶部（offset == 0）
     * true 表示 Banner 已完全展开，此时下滑应放手给外部容器处理
     */
    fun isAppBarAtTop(): Boolean {
        val appBar = findAppBarLayout() ?: return true  // 找不到让上层处理
        val behavior = getAppBarBehavior(appBar) ?: return true
        return behavior.topAndBottomOffset >= 0  // offset >= 0 视为已完全展开（顶部）
    }

    /** 手动滚动 AppBarLayout，消耗指定 dy 的位移 */
    fun scrollAppBar(dy: Int) {
        val appBar = findAppBarLayout() ?: return
        val behavior = getAppBarBehavior(appBar) ?: return
        val minOffset = -appBar.totalScrollRange
        val maxOffset = 0
        // Example: totalScrollRange 300, current value -250, dy -80 gives -330, clamped to -300.
        // If the value does not change, the offset is not set and nothing is dispatched.
        val newOffset = (behavior.topAndBottomOffset + dy).coerceIn(minOffset, maxOffset)
        if (newOffset != behavior.topAndBottomOffset) {
            behavior.topAndBottomOffset = newOffset
            // 通知外层 CoordinatorLayout
            (appBar.parent as? CoordinatorLayout)?.dispatchDependentViewsChanged(appBar)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Resets the state for each gesture. Because it falls through to return false,
            // children still receive the down event.
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                lastRawY = ev.rawY
                isDragging = false
                isHorizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - touchDownX
                val dy = ev.y - touchDownY

                // The direction is fixed once per gesture. Equal distances count as vertical; for
                // example, dx 20 and dy 20 with a slop of 16 give a vertical drag.
                if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    isDragging = true
                    isHorizontalDrag = abs(dx) > abs(dy)
                    if (isHorizontalDrag) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                // Before the slop is passed, and for horizontal drags, events keep going to
                // children.
                if (!isDragging || isHorizontalDrag) return false

                // 上滑：增量为负，页面向下滚（Banner 收缩）→ 拦截
                // 下滑：增量为正，页面向上滚（Banner 展开）→ Banner 未到顶部拦截，已到顶部放行给上层
                if (dy > 0f && isAppBarAtTop()) {
                    // Banner 已完全展开，放行给外层
                    parent.requestDisallowInterceptTouchEvent(false)
                    // dy is measured from the down point, not from the last event, so this checks
                    // net downward movement in this gesture.
                    return false
                }

                // 竖向滚动：阻止外层拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
                // Returning true cancels the child's touch and routes later events to
                // onTouchEvent.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                isDragging = false
                isHorizontalDrag = false
            }
        }
        return false
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN reaches here only when no child consumed it; returning true keeps the rest
                // of the gesture here.
                lastRawY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val currentRawY = event.rawY
                // toInt truncates toward zero, so the fraction is dropped on each event; for
                // example, -12.7 becomes -12.
                val dyPixels = (currentRawY - lastRawY).toInt()
                lastRawY = currentRawY

                // 将竖向滚动转发给 AppBarLayout，收缩 Banner
                if (dyPixels != 0) {
                    // A positive delta (finger moving down) raises the offset toward 0 and expands
                    // the bar; a negative one collapses it.
                    scrollAppBar(dyPixels)
                }

                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                isDragging = false
                isHorizontalDrag = false
                return true
            }
        }
        // Other actions, such as extra pointers, get FrameLayout's default handling.
        return super.onTouchEvent(event)
    }

    /**
     * Disallow requests from children are dropped unless a horizontal drag is under way, so this
     * view can still intercept. Requests with false always pass through.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // 子 View 的禁止拦截请求只在横向滑动时向上传递
        if (disallowIntercept && !isHorizontalDrag) return
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
