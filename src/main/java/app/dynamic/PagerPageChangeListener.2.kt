package app.dynamic

import androidx.viewpager2.widget.ViewPager2

internal class PagerPageChangeListener(
  private val feedHolder: FeedViewHolder,
  private val pagerAdapter: MediaPagerAdapter
) : ViewPager2.OnPageChangeCallback() {

  override fun onPageScrollStateChanged(state: Int) {
    // pendingCount holds the last scroll state, and zero means idle.
    val wasIdle = pagerAdapter.pendingCount == 0
    pagerAdapter.pendingCount = state
    // Show the cover only on the change out of idle, not on every later state.
    if (wasIdle && state != ViewPager2.SCROLL_STATE_IDLE) {
      val holder = pagerAdapter.holderMap[pagerAdapter.currentIndex]
      holder?.showCover()
    }
    if (state == ViewPager2.SCROLL_STATE_IDLE) {
      val pos = feedHolder.binding.viewPager.currentItem
      // The selection is posted, so the state may change before it runs; pos is captured now and
      // idle is checked again.
      feedHolder.binding.viewPager.post { selectPageIfIdle(pagerAdapter, pos) }
    }
  }

  override fun onPageSelected(position: Int) {
    pagerAdapter.triggerUpdateSelection(position)
    if (pagerAdapter.pendingCount == ViewPager2.SCROLL_STATE_IDLE) {
      pagerAdapter.triggerSelectWith(position)
    }
  }

  private fun selectPageIfIdle(adapter: MediaPagerAdapter, page: Int) {
    if (adapter.pendingCount == ViewPager2.SCROLL_STATE_IDLE) {
      adapter.triggerSelectWith(page, true)
    }
  }
}
