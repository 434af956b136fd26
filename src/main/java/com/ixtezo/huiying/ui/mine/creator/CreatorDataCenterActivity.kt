/*
 * Shows three creator statistics pages in a ViewPager2 linked to a TabLayout, opening on the page
 * given by the "position" extra. Tab taps and page swipes both lead to highlightTab, which bolds
 * the current tab's text by walking the tab views.
 */
package com.ixtezo.huiying.ui.mine.creator

import adapter.TabPagerAdapter
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityCreatorDataCenterBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.richtext.getColorCompat

class CreatorDataCenterActivity : BaseActivity<ActivityCreatorDataCenterBinding>() {

    /**
     * Lazy, so the intent is read on first use, when tabTitles is already set; out-of-range values
     * are clamped, e.g. 5 becomes 2 and -1 becomes 0.
     */
    private val initialTabIndex: Int by lazy {
        val startIndex = intent.getIntExtra("position", 0)
        startIndex.coerceIn(0, tabTitles.lastIndex)
    }

    private val tabTitles: List<String> = listOf("作品数据", "直播数据", "心心数据")

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        immersionBar(binding.layoutContent)
        binding.ivBack.setImageTintList(
            ColorStateList.valueOf(getColorCompat(R.color.creator_center_title_text))
        )

        // The order must match tabTitles, because the mediator labels each tab by its position.
        val fragments = listOf(
            CreatorWorkFragment.createInstance(),
            CreatorLiveFragment.createInstance(),
            CreatorHeartDataFragment.create()
        )
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // With a limit of three, every page is created beside the visible one, so all three
        // fragments stay in place while switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                highlightTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Covers swipes as well as taps; calling highlightTab twice for one change gives the same
        // result.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        })
        // Jumps straight to the start page without a scroll animation.
        binding.viewPager.setCurrentItem(initialTabIndex, false)
        // Posted so the styling runs after the tab strip's views exist, bolding the start tab even
        // if no selection callback fired for it.
        binding.tabLayout.post { highlightTab(binding.viewPager.currentItem) }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    // Bolds the texts of the selected tab and resets the others
    private fun highlightTab(position: Int) {
        // Relies on the TabLayout's first child being the strip with one view per tab; if it is
        // not a ViewGroup, nothing is restyled.
        val tabStrip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabStrip.childCount) {
            setTabTextStyle(tabStrip.getChildAt(i), i == position)
        }
    }

    // Walks the tab's view tree and applies the style to every TextView found
    private fun setTabTextStyle(view: View, isSelected: Boolean) {
        if (view is TextView) {
            view.typeface = Typeface.defaultFromStyle(
                if (isSelected) Typeface.BOLD else Typeface.NORMAL
            )
        } else if (view is ViewGroup) {
            // Recursing lets TextViews nested at any depth inside a tab view get the style.
            for (i in 0 until view.childCount) {
                setTabTextStyle(view.getChildAt(i), isSelected)
            }
        }
    }
}
