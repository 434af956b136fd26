/*
 * Keeps a MediaPagerAdapter's scrollState in step with a ViewPager2 and commits page selection
 * only while the pager is idle. When a scroll begins, the current page holder shows its cover.
 * When scrolling stops, the current item is read and the selection is posted to the view's queue.
 * onPageSelected always updates the indicator but selects at once only when no scroll is under
 * way.
 */
package app.dynamic

import androidx.viewpager2.widget.ViewPager2
import app.dynamic.RecommendAdapter.FeedViewHolder
import app.dynamic.RecommendAdapter.FeedViewHolder.MediaPagerAdapter

/**
 * ViewPager2 页码变化：滑动期间不 selectIndexOf，待静止后再按当前页选中。
 */
class PagerPageChangeListener(
    private val feed: FeedViewHolder,
    private val pager: MediaPagerAdapter
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Checks idleness again when the posted task runs, because a new drag may have started after
     * it was queued.
     */
    private fun onSettled(target: MediaPagerAdapter, position: Int) {
        if (target.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            target.selectIndexOf(position, sendInitDmk = true)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Must be read before scrollState is overwritten on the next line, or a scroll start could
        // not be told apart.
        val wasIdle = pager.scrollState == ViewPager2.SCROLL_STATE_IDLE
        pager.scrollState = state
        // 刚离开静止状态时通知当前页
        if (wasIdle && state != ViewPager2.SCROLL_STATE_IDLE) {
            // The safe call skips the cover when no holder is stored for currentIndex.
            pager.holders[pager.currentIndex]?.showCover()
        }
        if (state != ViewPager2.SCROLL_STATE_IDLE) return
        val currentItem = feed.binding.viewPager.currentItem
        feed.binding.viewPager.post { onSettled(pager, currentItem) }
    }

    override fun onPageSelected(position: Int) {
        pager.updateIndicatorOf(position)
        if (pager.scrollState == ViewPager2.SCROLL_STATE_IDLE) pager.selectIndexOf(
            position
        )
    }

}
