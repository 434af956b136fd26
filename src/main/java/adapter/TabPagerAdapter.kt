/*
 * Serves ViewPager2 pages from a fragment list given up front, hosted by either an activity or a
 * parent fragment; the page count is the list size.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的标签页适配器：第 i 页即列表中的第 i 个 Fragment
 */
class TabPagerAdapter : FragmentStateAdapter {
    private val fragments: List<Fragment>

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    /**
     * Returns the list's own instance for the position rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
