/*
 * Scrolls timed comments right to left across a transparent overlay, kept in step with video
 * playback. The caller loads items with setDanmakus or addDanmaku, then calls updatePlayback again
 * and again with the player position. updatePlayback walks the time-sorted list through
 * pendingIndex and launches each item whose start time falls in a small window around now. Each
 * launched item becomes an avatar-and-text row placed in one of the lanes, and it removes itself
 * when its slide animation ends. Seeks, visibility changes and list replacements reset the index,
 * lastTimeSeconds and the lane reservations.
 */
package com.ixtezo.huiying.ui.dynamic.view

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import app.richtext.resetImage

import com.bumptech.glide.Glide
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DanmakuBean

import kotlin.math.roundToInt

class DanmakuOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sorted by video_time, then by id, with blank-content items dropped; pendingIndex only moves
     * forward, so it depends on this order.
     */
    private var danmakus: List<DanmakuBean> = emptyList()
    private var pendingIndex = 0
    /**
     * -1.0 means no update has happened yet, which forces the first updatePlayback to seek.
     */
    private var lastTimeSeconds = -1.0
    private var danmakuVisible = true
    /**
     * Lane n sits n * laneHeightPx from the top.
     */
    private val laneHeightPx = dpToPx(36)

    // Uptime (ms) until which each lane stays occupied by its last danmaku.
    private val laneBusyUntil = LongArray(MAX_LANES)
    init {
        clipChildren = false
        clipToPadding = false
        isClickable = false
    }

    /**
     * Restarts from index 0 with the views cleared, so the next updatePlayback seeks to the
     * current position.
     */
    fun setDanmakus(items: List<DanmakuBean>) {
        danmakus =
            items.filter { !it.content.isNullOrBlank() }.sortedWith(
                IdTieBreakOrderComparator(VideoTimeOrderComparator())
            )
        reset()
    }

    fun addDanmaku(item: DanmakuBean, showNow: Boolean = true) {
        if (item.content.isNullOrBlank()) return

        // Key is a positive id, otherwise tie_id, time and content joined together; distinctBy
        // keeps the first match, so an entry already in the list wins over the new item.
        val merged =
            (danmakus + item).distinctBy {
                it.id.takeIf { id -> id > 0 } ?: "${it.tie_id}_${it.video_time}_${it.content}"
            }

        // pendingIndex is not recomputed, so an inserted item that sorts before it is shown only
        // through the showNow path.
        danmakus =
            merged.sortedWith(IdTieBreakComparator(VideoTimeComparator()))

        // Shown at once whatever its video_time, if a lane is free.
        if (showNow && danmakuVisible) {
            showDanmaku(item)
        }
    }

    fun clearDanmakus() {
        danmakus = emptyList()
        reset()
    }

    fun setDanmakuVisible(visible: Boolean) {
        danmakuVisible = visible
        visibility = if (visible) VISIBLE else GONE

        if (!visible) {
            recycleAllViews()
        } else {
            // lastTimeSeconds becomes -1.0, so the next update seeks to the current position.
            reset(clearViews = false)
        }
    }

    fun updatePlayback(timeMillis: Long, durationMillis: Long) {
        // With zero width there is no track to animate across yet.
        if (!danmakuVisible || width <= 0 || danmakus.isEmpty()) {
            return
        }

        val currentSec = timeMillis.coerceAtLeast(0L) / 1000.0
        // An unknown duration gives 0.0, which turns off the end-of-video pull-forward in
        // getStartTime.
        val durationSec = if (durationMillis > 0L) durationMillis.toDouble() / 1000.0 else 0.0

        // A forward jump or a first update re-seeks; a backward jump re-seeks too, keeping views when playback looped from the end.
        if (lastTimeSeconds == -1.0 || currentSec - lastTimeSeconds > 2.0) {
            seekTo(currentSec, clearViews = true)
        } else if (currentSec + 2.0 < lastTimeSeconds) {
            // Example: duration 60s, last 59.5s, now 0.3s; 59.5 >= 58.8 and 0.3 <= 1.2, so this
            // counts as a loop and the rows on screen keep sliding.
            val nearEnd = durationSec > 0.0 && lastTimeSeconds >= (durationSec - SEEK_EPSILON_SECONDS) && currentSec <= SEEK_EPSILON_SECONDS
            seekTo(currentSec, clearViews = !nearEnd)
        }

        // Every item starting up to 0.35s ahead is consumed, but only those no more than 0.75s
        // behind are shown. At now = 10.0, an item at 9.5 shows and one at 9.1 is skipped. The
        // index advances even when showDanmaku drops the item, so it is never retried.
        while (pendingIndex < danmakus.size && danmakus[pendingIndex].getStartTime(durationSec) <= currentSec + TRIGGER_WINDOW_SECONDS) {
            danmakus[pendingIndex].let { item ->
                if (item.getStartTime(durationSec) >= currentSec - CATCH_UP_WINDOW_SECONDS) {
                    showDanmaku(item)
                }
            }
            pendingIndex++
        }

        lastTimeSeconds = currentSec
    }

    private fun seekTo(targetSeconds: Double, clearViews: Boolean) {
        // Uses the raw video_time; when nothing qualifies, the index becomes size and the launch
        // loop does nothing.
        pendingIndex =
            danmakus.indexOfFirst { item ->
                item.video_time >= targetSeconds - CATCH_UP_WINDOW_SECONDS
            }.takeIf { it >= 0 } ?: danmakus.size
        lastTimeSeconds = targetSeconds
        // Clearing the reservations lets new items use any lane, even when the kept views are
        // still sliding.
        resetLaneAvailability()
        if (clearViews) {
            recycleAllViews()
        }
    }

    private fun reset(clearViews: Boolean = true) {
        pendingIndex = 0
        lastTimeSeconds = -1.0
        resetLaneAvailability()
        if (clearViews) {
            recycleAllViews()
        }
    }

    private fun resetLaneAvailability() {
        laneBusyUntil.fill(0L)
    }

    private fun recycleAllViews() {
        children.toList().forEach { child -> recycleView(child) }
        removeAllViews()
    }

    private fun recycleView(view: View) {
        // Stops the slide, then resets the images of direct ImageView children before the view is
        // dropped.
        view.animate().cancel()
        (view as? ViewGroup)?.children?.filterIsInstance<ImageView>()?.forEach { imageView ->
            imageView.resetImage()
        }
    }

    private fun showDanmaku(item: DanmakuBean) {
        // childCount counts rows still on screen, so this caps the rows at MAX_LANES even when a
        // lane's time reservation has expired.
        if (childCount >= MAX_LANES || width <= 0) {
            return
        }

        // When no lane is free, the item is dropped.
        val lane = findFreeLane() ?: return
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            clipChildren = false
            clipToPadding = false
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, laneHeightPx).apply {
                topMargin = lane * laneHeightPx
            }
        }

        val avatarView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LinearLayout.LayoutParams(dpToPx(22), dpToPx(22)).apply {
                rightMargin = dpToPx(6)
            }
        }

        val textView = TextView(context).apply {
            text = item.formatText()
            setTextColor(Color.WHITE)
            textSize = 16f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // One line, at most 78% of the screen width, ellipsized at the end.
            maxWidth = (resources.displayMetrics.widthPixels * 0.78f).roundToInt()
            setIncludeFontPadding(false)
            gravity = Gravity.CENTER_VERTICAL
            setShadowLayer(dpToPx(2).toFloat(), 0f, dpToPx(1).toFloat(), 0x99000000.toInt())
        }

        container.addView(avatarView)
        container.addView(textView)
        addView(container)

        // The anonymous icon shows while loading and on failure; the image is cropped to a circle.
        Glide.with(avatarView)
            .load(item.avatar)
            .placeholder(R.mipmap.default_anonymous_icon)
            .error(R.mipmap.default_anonymous_icon)
            .circleCrop()
            .into(avatarView)

        val now = SystemClock.uptimeMillis()
        // The lane is reserved for a fixed 1800ms whatever the row's width, so the next row in
        // that lane can start while this one is still visible.
        laneBusyUntil[lane] = now + laneGapMillis()

        // Posted so the row has been laid out and its width is known when the distance is
        // computed.
        container.post {
            animateContainer(container)
        }
    }

    private fun animateContainer(container: LinearLayout) {
        // recycleAllViews may have removed the row before this posted runnable runs.
        if (container.parent == null) {
            return
        }

        container.translationX = width.toFloat()
        val distance = width + container.width
        // Speed is screen width / 6.5s. Example: screen and overlay 1080px, row 300px; the
        // distance is 1380px at about 166.15px/s, giving about 8306ms, inside 6500..11000.
        val duration = (distance / getPixelsPerSecond() * 1000).roundToInt().coerceIn(MIN_DANMAKU_DURATION_MS, MAX_DANMAKU_DURATION_MS)

        // The slide ends once the right edge passes the left side.
        container.animate().translationX(-container.width.toFloat()).setDuration(duration.toLong())
            .withEndAction {
                removeContainer(container)
            }.start()
    }

    private fun removeContainer(container: LinearLayout) {
        recycleView(container)
        removeView(container)
    }

    private fun findFreeLane(): Int? {
        val now = SystemClock.uptimeMillis()
        // Picks the lowest lane whose reservation has expired, so the top lanes fill first.
        return laneBusyUntil.indices.firstOrNull { index -> laneBusyUntil[index] <= now }
    }

    private fun laneGapMillis(): Long {
        return LANE_GAP_MILLIS
    }

    private fun getPixelsPerSecond(): Float {
        return resources.displayMetrics.widthPixels / DANMAKU_DURATION_SECONDS
    }

    // Danmakus too close to the end of the video are pulled forward so they still get shown.
    private fun DanmakuBean.getStartTime(durationSecond: Double): Double {
        if (durationSecond <= 0.0 || video_time <= 0.0) {
            return video_time
        }
        // Example: duration 60s, video_time 58s; delta 2 <= 4, so it starts at 56s. With duration
        // 3s and time 2s, the start is clamped to 0.
        val delta = durationSecond - video_time
        if (delta > PRE_ROLL_SECONDS) {
            return video_time
        }
        return (durationSecond - PRE_ROLL_SECONDS).coerceAtLeast(0.0)
    }

    private fun DanmakuBean.formatText(): String {
        val text = content ?: ""
        // A blank nickname shows the content alone; otherwise the result is "name：text" with a
        // full-width colon.
        val user = nickname?.takeIf { it.isNotBlank() } ?: return text
        return "$user：$text"
    }

    private fun dpToPx(value: Int): Int {
        return (value * resources.displayMetrics.density).roundToInt()
    }

    /**
     * The delegate decides first; equal results fall back to ascending id, so items with the same
     * timestamp keep a fixed order.
     */
    private class IdTieBreakComparator(private val delegate: Comparator<DanmakuBean>) : Comparator<DanmakuBean> {
        override fun compare(first: DanmakuBean, second: DanmakuBean): Int {
            val result = delegate.compare(first, second)
            if (result != 0) {
                return result
            }
            return compareValues(first.id, second.id)
        }
    }

    /**
     * Same rule: delegate first, then ascending id; setDanmakus sorts with it.
     */
    private class IdTieBreakOrderComparator(private val delegate: Comparator<DanmakuBean>) : Comparator<DanmakuBean> {
        override fun compare(first: DanmakuBean, second: DanmakuBean): Int {
            val result = delegate.compare(first, second)
            return if (result != 0) {
                result
            } else {
                compareValues(first.id, second.id)
            }
        }
    }

    private class VideoTimeComparator : Comparator<DanmakuBean> {
        override fun compare(first: DanmakuBean, second: DanmakuBean): Int {
            return compareValues(first.video_time, second.video_time)
        }
    }

    private class VideoTimeOrderComparator : Comparator<DanmakuBean> {
        override fun compare(first: DanmakuBean, second: DanmakuBean): Int {
            return compareValues(first.video_time, second.video_time)
        }
    }

    companion object {
        private const val MAX_DANMAKU_DURATION_MS = 11_000
        private const val MIN_DANMAKU_DURATION_MS = 6_500
        /**
         * Caps both the lane count and the number of rows shown at once.
         */
        private const val MAX_LANES = 3
        private const val CATCH_UP_WINDOW_SECONDS = 0.75
        private const val TRIGGER_WINDOW_SECONDS = 0.35
        /**
         * Margin for deciding that a backward jump is a loop from the end back to the start.
         */
        private const val SEEK_EPSILON_SECONDS = 1.2
        /**
         * Items within this many seconds of the end start this far before the end.
         */
        private const val PRE_ROLL_SECONDS = 4.0
        private const val LANE_GAP_MILLIS = 1800L
        private const val DANMAKU_DURATION_SECONDS = 6.5f
    }
}
