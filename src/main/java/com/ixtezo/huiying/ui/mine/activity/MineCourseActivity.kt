/*
 * Shows two course lists in a ViewPager2 under a TabLayout and makes the selected tab's text bold.
 * TabLayoutMediator takes each tab title from titles by position, so titles must match the
 * fragment list in order and count. The bold styling is reapplied from two places, the
 * tab-selected listener and the page callback. A posted call sets the initial highlight once the
 * tab views exist.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.richtext.getColor
import app.richtext.tightenTextIndicatorOnLayout
import app.homework.ui.MineCourseListFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityMineCourseBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapter.TabPagerAdapter

class MineCourseActivity : BaseActivity<ActivityMineCourseBinding>() {
    /**
     * The index matches the fragment order below: 0 is the normal list and 1 is the column list.
     */
    private val titles = listOf("我的学习", "课程专栏")

    override fun initView(savedInstanceState: Bundle?) {
        binding.activity = this
        setupStatusBar(binding.flContainer)
        binding.ivBack.imageTintList =
            ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        val fragments = listOf(
            MineCourseListFragment.newInstance(),
            MineCourseListFragment.newColumnInstance()
        )
        binding.viewPager.apply {
            adapter = TabPagerAdapter(this@MineCourseActivity, fragments)
            // The limit equals the page count, so both fragments stay alive while the user
            // switches tabs.
            offscreenPageLimit = fragments.size
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            bindTabTitle(tab, i)
        }.attach()
        // This is called again in initTabHighlight after layout, when the tab views have their
        // final sizes.
        tightenTextIndicatorOnLayout(binding.tabLayout)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                highlightTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        })
        // Posting waits until the tab strip has children; calling it directly could find none.
        binding.tabLayout.post { initTabHighlight() }
    }

    override fun initData() {
    }

    private fun bindTabTitle(tab: TabLayout.Tab, i: Int) {
        tab.text = titles[i]
    }

    private fun initTabHighlight() {
        tightenTextIndicatorOnLayout(binding.tabLayout)
        highlightTab(binding.viewPager.currentItem)
    }

    /**
     * This relies on the tab strip being child 0 of the TabLayout, and it does nothing if that
     * child is not a ViewGroup.
     */
    private fun highlightTab(selected: Int) {
        val tabStrip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (index in 0 until tabStrip.childCount) {
            applyTabTypeface(tabStrip.getChildAt(index), index == selected)
        }
    }

    /**
     * The method recurses through nested groups, so any TextView inside a tab view is styled.
     * Other view types are skipped.
     */
    private fun applyTabTypeface(view: View, selected: Boolean) {
        when (view) {
            is TextView -> {
                view.typeface = Typeface.defaultFromStyle(
                    if (selected) Typeface.BOLD else Typeface.NORMAL
                )
            }
            is ViewGroup -> {
                for (index in 0 until view.childCount) {
                    applyTabTypeface(view.getChildAt(index), selected)
                }
            }
        }
    }

    @SingleClick
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }
}
