/*
 * Keeps the media pager adapter's scroll state and current page in step with the ViewPager2.
 * Scroll state is stored first so later steps can tell whether a drag is under way. During a
 * scroll, a selection only records the page, and the page is applied once scrolling settles back
 * to idle.
 */
package app.dynamic

import app.dynamic.FeedAdapter.FeedViewHolder
import app.dynamic.FeedAdapter.FeedViewHolder.MediaPagerAdapter

internal class ViewPagerPageListener(
    private val feedHolder: FeedViewHolder,
    private val pagerAdapter: MediaPagerAdapter,
) : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        val wasIdle = pagerAdapter.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
        pagerAdapter.scrollState = state
        if (wasIdle && state != androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE) {
            // On leaving idle, the image of the current page is shown, but only if its holder is
            // still in pageHolders.
            pagerAdapter.pageHolders[pagerAdapter.currentPage]?.showImage()
        }

        if (state != androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE) return

        // Captured now, so the posted block applies the item that was current when scrolling
        // stopped.
        val currentItem = feedHolder.binding.mediaPager.currentItem

        // Applied after the pager's pending work, only if it is still idle by then.
        feedHolder.binding.mediaPager.post {
            if (pagerAdapter.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE) {
                pagerAdapter.applyPage(currentItem, animate = true)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        pagerAdapter.currentPage = position
        // While scrolling, only currentPage changes; the idle branch above applies the pager's
        // item later.
        if (pagerAdapter.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE) {
            pagerAdapter.selectPage(position)
        }
    }
}
