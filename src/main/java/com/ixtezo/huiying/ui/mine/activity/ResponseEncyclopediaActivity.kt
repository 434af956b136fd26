/*
 * Hosts a homework fragment in a non-swipeable ViewPager2 beneath a tab strip, tints the header
 * icons and bolds the selected tab's text. Both the tab listener and the page callback route into
 * updateTabStyles, so either kind of selection restyles the tabs the same way. A posted
 * refreshTabs repeats the indicator tightening and styling once the tab strip exists. onClickView
 * handles the back, search and help icons.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.homework.ui.HomeworkTabsFragment
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.redirectSelfProfile
import app.richtext.tightenTextIndicatorOnLayout
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityResponseEncyclopediaBinding
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapter.TabPagerAdapter

class ResponseEncyclopediaActivity : BaseActivity<ActivityResponseEncyclopediaBinding>() {

    /**
     * Indexed by page position in the mediator, so it needs at least as many entries as fragments
     * or titles[position] throws.
     */
    private val titles = listOf("小功课")

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            this.activity = this@ResponseEncyclopediaActivity

            setupStatusBar(binding.titleBar)

            backImage.imageTintList =
                ColorStateList.valueOf(getColor(this@ResponseEncyclopediaActivity, R.color.encyclopedia_homework_icon))
            searchImage.imageTintList =
                ColorStateList.valueOf(getColor(this@ResponseEncyclopediaActivity, R.color.encyclopedia_homework_icon))
            ivHelp.imageTintList =
                ColorStateList.valueOf(getColor(this@ResponseEncyclopediaActivity, R.color.encyclopedia_homework_icon))

            val fragments = listOf(HomeworkTabsFragment.newInstance())
            viewPager.adapter = TabPagerAdapter(this@ResponseEncyclopediaActivity, fragments)
            // Swiping is off, so pages change only through tab selection.
            viewPager.isUserInputEnabled = false
            // Keeps every page alive; ViewPager2 rejects a limit of 0, so the fragment list must
            // not be empty.
            viewPager.offscreenPageLimit = fragments.size
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(titles[position])
            }.attach()
            tightenTextIndicatorOnLayout(tabLayout)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
                override fun onTabSelected(tab: TabLayout.Tab) = updateTabStyles(tab.position)
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            })
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateTabStyles(position)
                }
            })
            // Deferred until after layout, when the tab views exist and the indicator can be sized
            // to measured text.
            tabLayout.post { refreshTabs() }
        }
    }

    override fun initData() = Unit

    private fun refreshTabs() {
        tightenTextIndicatorOnLayout(binding.tabLayout)
        updateTabStyles(binding.viewPager.currentItem)
    }

    private fun updateTabStyles(position: Int) {
        // The help icon is visible only at position 1 and hidden for every other position.
        binding.ivHelp.visibility = if (position == 1) View.VISIBLE else View.GONE
        // TabLayout's first child is the strip holding one view per tab; if it is not a ViewGroup,
        // styling is skipped entirely.
        val tabStrip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (index in 0 until tabStrip.childCount) {
            // Only the tab whose index equals position is bolded, e.g. position 0 bolds the first
            // tab and resets all others to normal.
            setBoldRecursive(tabStrip.getChildAt(index), index == position)
        }
    }

    /**
     * Depth-first walk that restyles every TextView under the view; views that are neither
     * TextView nor ViewGroup are left untouched.
     */
    private fun setBoldRecursive(view: View, bold: Boolean) {
        when (view) {
            is TextView -> view.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
            is ViewGroup -> for (index in 0 until view.childCount) {
                setBoldRecursive(view.getChildAt(index), bold)
            }
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_search -> {
                // DiscoverSearchActivity is started here only when redirectSelfProfile returns
                // false.
                if (!redirectSelfProfile(this, DiscoverSearchActivity::class.java, null)) {
                    val activityContext = findActivity(this)
                    // Falls back to this activity when findActivity returns null.
                    val act: Context = activityContext ?: this
                    val intent = Intent(act, DiscoverSearchActivity::class.java)
                    // Without an activity context the start needs a new task
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    act.startActivity(intent)
                }
            }
            R.id.iv_help -> showToast("功能开发中")
        }
    }

    companion object
}
