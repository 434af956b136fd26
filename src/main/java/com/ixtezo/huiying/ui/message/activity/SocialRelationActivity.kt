/*
 * Shows three pages of relation lists for the user id taken from the launching intent. The
 * settings icon appears only when that id is missing or belongs to the signed-in user. initView
 * connects the pager to the tabs and to the title bar. The selected tab's text turns bold when a
 * tab is tapped and when a page is swiped, and once more after initView returns so the starting
 * tab is styled. The settings icon opens privacy settings through onRightClick.
 */
package com.ixtezo.huiying.ui.message.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.redirectSelfProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySocialRelationBinding
import com.ixtezo.huiying.ui.message.fragment.SocialRelationListFragment
import com.ixtezo.huiying.ui.mine.activity.PrivacySettingActivity
import com.ixtezo.huiying.utils.UserSession
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapter.TabPagerAdapter

class SocialRelationActivity : BaseActivity<ActivitySocialRelationBinding>() {
    private val tabTitles = listOf("互相欣赏", "欣赏", "心心")

    private val initialPosition by lazy {
        // Out-of-range positions are clamped, so setCurrentItem always gets a valid page: 5
        // becomes 2 and -1 becomes 0.
        intent.getIntExtra("position", 0).coerceIn(0, tabTitles.lastIndex)
    }
    @get:JvmName("userIdValue") // not Context.getUserId(), which the framework calls
    private val userId by lazy { intent.getIntExtra("id", 0) }
    private val isSelf by lazy {
        // A missing "id" extra reads as 0, which counts as viewing one's own relations.
        userId <= 0 || userId == UserSession.getUserId()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupImmersionBar(binding.titleBar)
        val iconTint = ColorStateList.valueOf(getColor(this, R.color.social_relation_title_icon))

        binding.ivBack.imageTintList = iconTint
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSetting.imageTintList = iconTint
        binding.ivSetting.visibility = if (isSelf) View.VISIBLE else View.GONE
        binding.ivSetting.setOnClickListener { onRightClick() }

        // The type given to each fragment is not its tab index: tab 1 gets type 2 and tab 2 gets
        // type 1, matching tabTitles order. Reordering either list must keep both in step.
        val fragments = listOf(
            SocialRelationListFragment.newInstance(0, userId),
            SocialRelationListFragment.newInstance(2, userId),
            SocialRelationListFragment.newInstance(1, userId)
        )
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // A limit equal to the page count keeps all three fragments alive once they are loaded.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.isUserInputEnabled = true

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Called after attach so the tabs already exist; passing false jumps there without the
        // scroll animation.
        binding.viewPager.setCurrentItem(initialPosition, false)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                updateTabStyle(position)
            }
        })
        // Posted so the styling runs after initView returns, once the mediator has built the tab
        // views and the pager holds initialPosition.
        binding.tabLayout.post {
            updateTabStyle(binding.viewPager.currentItem)
        }
    }

    override fun initData() = Unit

    @SingleClick
    override fun onRightClick() {
        // Nothing happens on another user's page, and nothing more happens when
        // redirectSelfProfile returns true.
        if (isSelf && !redirectSelfProfile(this, PrivacySettingActivity::class.java, null)) {
            findActivity(this)?.apply {
                startActivity(Intent(this, PrivacySettingActivity::class.java))
            } ?: Intent(this, PrivacySettingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
    }

    // The TabLayout's first child holds the tab views; the selected one is drawn bold.
    private fun updateTabStyle(selectedPosition: Int) {
        // Returns without changing anything if that child is not a ViewGroup.
        val tabStrip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        repeat(tabStrip.childCount) { index ->
            setTabBoldRecursive(tabStrip.getChildAt(index), index == selectedPosition)
        }
    }

    /**
     * Walks the whole subtree, so every TextView inside a tab view gets the same weight, however
     * deeply the tab nests it.
     */
    private fun setTabBoldRecursive(view: View, isSelected: Boolean) {
        if (view is TextView) {
            view.typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        } else if (view is ViewGroup) {
            repeat(view.childCount) { index ->
                setTabBoldRecursive(view.getChildAt(index), isSelected)
            }
        }
    }
}
