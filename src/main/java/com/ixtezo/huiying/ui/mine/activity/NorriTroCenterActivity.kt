/*
 * Shows two tabbed pages, one list fragment and one empty fragment, in a ViewPager2 linked to a
 * TabLayout, and opens on the tab given by the "position" extra. The selected tab's text is made
 * bold by walking each tab's view tree. highlightTab is triggered both by tab selection and by
 * page changes, so taps and swipes give the same styling. The first bolding is posted to run after
 * the tab views have been laid out.
 */
package com.ixtezo.huiying.ui.mine.activity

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
import com.ixtezo.huiying.databinding.ActivityNorriTroCenterBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.richtext.getColor
import adapter.TabPagerAdapter
import app.homework.ui.NorriTroEmptyFragment
import app.homework.ui.NorriTroListFragment

class NorriTroCenterActivity :
    BaseActivity<ActivityNorriTroCenterBinding>() {

    companion object

    private val tabTitles = listOf("社区规则", "自律公约")

    private val initialTabIndex by lazy {
        // Out-of-range values are clamped to a real tab: 5 becomes 1 and -1 becomes 0.
        intent.getIntExtra("position", 0).coerceIn(0, tabTitles.lastIndex)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        // 沉浸式状态栏
        setupImmersionBar(binding.titleContainer)
        binding.backButton.imageTintList =
            ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))

        val fragments = listOf(
            NorriTroListFragment(),
            NorriTroEmptyFragment()
        )
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // With a limit equal to the page count, both fragments stay alive when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.setText(tabTitles[pos])
        }.attach()
        // Jumps straight to the starting tab without a scroll animation; this runs after attach so
        // the tabs already exist.
        binding.viewPager.setCurrentItem(initialTabIndex, false)

        // tab 字体加粗：选中索引设置
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                val pos = tab.position
                highlightTab(pos)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // ViewPager 翻页时同步 tab 加粗
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        })

        // 初始高亮
        binding.tabLayout.post {
            // Covers the starting tab, since the listeners added above were not registered yet
            // when setCurrentItem ran.
            highlightTab(binding.viewPager.currentItem)
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        if (v.id == R.id.iv_back) {
            finish()
        }
    }

    private fun highlightTab(position: Int) {
        // Treats the TabLayout's first child as the row of tab views; if it is not a ViewGroup, no
        // styling is applied.
        val tabStrip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            setTabBold(tabView, i == position)
        }
    }

    /**
     * Recurses through nested groups so every TextView inside a tab gets the same weight, however
     * deeply the tab nests it.
     */
    private fun setTabBold(view: View, bold: Boolean) {
        if (view is TextView) {
            view.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setTabBold(view.getChildAt(i), bold)
            }
        }
    }

    override fun initData() {}
}
