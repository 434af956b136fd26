/*
 * Shows another user's social relations as swipeable tabs, with one SocialRelationListFragment
 * page for each relation kind that the intent extras enable. initView checks the user id and the
 * page list first, then builds the fragments and connects the tabs to the pager through
 * TabLayoutMediator. It opens the page whose tab value matches the "position" extra. Two callbacks
 * keep the selected tab's text bold: one for tab selection and one for page changes. A posted pass
 * styles the tabs once for the first page. Besides the binding, the only shared state is the
 * lazily read userId.
 */
package com.ixtezo.huiying.ui.message.activity

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityOtherUserRelationBinding
import com.ixtezo.huiying.ui.message.fragment.SocialRelationListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.richtext.resolveColor
import adapter.TabPagerAdapter

class OtherUserRelationActivity : BaseActivity<ActivityOtherUserRelationBinding>() {

    /**
     * Each page holds a tab title, the tab value that the "position" extra is matched against, and
     * the relation type passed to the fragment. Tab and relationType differ (0 with 2, 1 with 1),
     * so lookups by the requested tab must use the tab field.
     */
    private data class RelationPage(
        val title: String,
        val tab: Int,
        val relationType: Int
    )

    @get:JvmName("userIdValue") // not Context.getUserId(), which the framework calls
    private val userId by lazy { intent.getIntExtra("id", 0) }

    /**
     * Both pages are shown when the extras are absent. Turning one off leaves a single page, and
     * turning both off gives an empty list, which makes initView finish.
     */
    private fun buildPages(): List<RelationPage> {
        val showAppreciate = intent.getBooleanExtra("show_appreciate", true)
        val showHeart = intent.getBooleanExtra("show_xinxin", true)
        return buildList {
            if (showAppreciate) add(RelationPage("欣赏", 0, 2))
            if (showHeart) add(RelationPage("心心", 1, 1))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "id" extra reads as 0, so the screen closes before any view setup.
        if (userId <= 0) {
            finish()
            return
        }

        val pages = buildPages()
        if (pages.isEmpty()) {
            finish()
            return
        }

        initTitleBar(binding.titleBar)
        binding.backButton.imageTintList = ColorStateList.valueOf(
            resolveColor(R.color.social_relation_title_icon)
        )
        binding.backButton.setOnClickListener {
            finish()
        }

        val fragments = pages.map { page ->
            SocialRelationListFragment.newInstance(
                page.relationType,
                userId,
                true,
                true
            )
        }

        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // Keeps every page alive offscreen. The list is never empty here, and the coercion still
        // keeps the value at 1 or more, which ViewPager2 accepts.
        binding.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        // Swiping is turned off when there is only one page.
        binding.viewPager.isUserInputEnabled = pages.size > 1

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pages[position].title
        }.attach()

        // Open the page whose tab matches the requested one, falling back to the first page
        val initialTab = intent.getIntExtra("position", 0)
        // Example: when only the second page is enabled, pages holds one entry with tab 1. A
        // "position" of 1 maps to index 0, and a "position" of 0 finds no match, so it also falls
        // back to 0.
        val initialPosition = pages.indexOfFirst { it.tab == initialTab }.takeIf { it >= 0 } ?: 0
        binding.viewPager.setCurrentItem(initialPosition, false)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyles(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabStyles(position)
            }
        })

        // Both listeners are registered after setCurrentItem, so the first page's tab is styled
        // once here. The call is posted so it runs after the pending layout.
        binding.tabLayout.post { updateTabStyles(binding.viewPager.currentItem) }
    }

    override fun initData() {}

    // Bolds the text of the selected tab and resets the others
    private fun updateTabStyles(selectedPosition: Int) {
        // Assumes the TabLayout's first child is the strip that holds one view per tab. If that
        // child is not a ViewGroup, nothing is styled.
        val tabStrip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (index in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(index)
            applyTypeface(tabView, index == selectedPosition)
        }
    }

    /**
     * Recurses through nested groups, so every TextView inside a tab view gets the style at any
     * depth. Views of other types are left as they are.
     */
    private fun applyTypeface(view: View, bold: Boolean) {
        when (view) {
            is TextView -> {
                view.typeface = Typeface.defaultFromStyle(
                    if (bold) Typeface.BOLD else Typeface.NORMAL
                )
            }
            is ViewGroup -> {
                for (index in 0 until view.childCount) {
                    applyTypeface(view.getChildAt(index), bold)
                }
            }
        }
    }

    companion object
}
