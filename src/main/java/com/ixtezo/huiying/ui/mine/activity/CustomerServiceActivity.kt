/*
 * Hosts a two-tab customer service screen, with a contact fragment and an FAQ fragment in a
 * ViewPager2 that TabLayoutMediator links to a TabLayout. Each tab shows a custom inflated view
 * instead of the default text. updateTabSelection restyles the title colour, the weight and the
 * indicator of these views. It runs from both the tab-selected listener and the page-change
 * callback, so tab clicks and swipes both keep the styling in step. A posted sync after setup
 * styles the starting tab, and the back icon finishes the activity through onClickView.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityCustomerServiceBinding
import com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.richtext.getColorFromContext
import app.richtext.getColorFromView
import app.homework.ui.CustomerFaqFragment
import adapter.TabPagerAdapter

class CustomerServiceActivity : BaseActivity<ActivityCustomerServiceBinding>() {

    /**
     * The mediator looks up titles by page position, so this order must match the fragments list,
     * and a page without a title would throw IndexOutOfBoundsException.
     */
    private val tabTitles = listOf("联系客服", "常见问题")

    override fun isHideKeyboardOnTouch() = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.activity = this
        setupImmersionBar(binding.contentFrame) {
            keyboardEnable(true)
        }
        binding.backImageView.imageTintList =
            ColorStateList.valueOf(getColorFromContext(R.color.customer_service_title))
        val fragments = listOf(
            CustomerContactFragment.newInstance(),
            CustomerFaqFragment.newInstance()
        )
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // With two pages, a limit equal to the page count keeps both fragments alive, so switching
        // tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = createTabView(tabTitles[position])
        }.attach()
        // 监听 TabLayout 的选中事件
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabSelection(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Swipes reach updateTabSelection here, and tab clicks reach it through the tab listener.
        // One change can restyle twice, which does no harm because each pass only sets state.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
        // attach() selects the current tab before the listener above is added, so the first
        // styling is done here, after the pending layout.
        binding.tabLayout.post { syncTabToCurrentPage() }
    }

    override fun initData() {}

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * Inflating with the TabLayout as parent but not attached gives the view proper layout params,
     * and the tab then places it.
     */
    private fun createTabView(title: String): View {
        val tabView = LayoutInflater.from(this)
            .inflate(R.layout.item_customer_service_tab, binding.tabLayout, false)
        val textView = tabView.findViewById<TextView>(R.id.tv_tab_title)
        textView.setText(title)
        return tabView
    }

    /**
     * Walks every tab: the one at position gets the title colour, bold text and a visible
     * indicator, and the others get the description colour and normal weight. Tabs without a
     * custom view are skipped.
     */
    private fun updateTabSelection(position: Int) {
        // 更新所有 tab 的选中状态
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            val tabView = tab.customView ?: continue
            val isSelected = i == position

            // 更新文字样式
            val textView = tabView.findViewById<TextView>(R.id.tv_tab_title)
            textView?.let {
                val colorRes = if (isSelected) {
                    R.color.customer_service_title
                } else {
                    R.color.theme_text_desc
                }
                it.setTextColor(it.getColorFromView(colorRes))
                it.typeface = Typeface.defaultFromStyle(
                    if (isSelected) Typeface.BOLD else Typeface.NORMAL
                )
            }

            // 更新下划线显示状态
            val indicatorView = tabView.findViewById<View>(R.id.view_tab_indicator)
            // INVISIBLE rather than GONE keeps the indicator's space, so tab height does not shift
            // when the selection moves.
            indicatorView?.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun syncTabToCurrentPage() {
        updateTabSelection(binding.viewPager.currentItem)
    }
}
