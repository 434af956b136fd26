package com.ixtezo.huiying.ui.dynamic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.aop.AppreciateListFragment
import app.aop.DynamicFeedFragment
import app.aop.FriendFeedFragment
import adapter.TabPagerAdapter
import base.BaseBindingFragment
import com.ixtezo.huiying.bean.EventBusBean
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.databinding.FragmentCircleBinding
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import com.ixtezo.huiying.ui.dynamic.fragment.DynamicListFragment
import com.ixtezo.huiying.ui.dynamic.fragment.GroupFragment
import com.ixtezo.huiying.ui.dynamic.fragment.PartnerFragment
import com.ixtezo.huiying.ui.dynamic.fragment.SkyFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main tab 1, the circle: the recommended, friends' and same-city feeds, the star sky (voice
 * posts, where one publishes), the circles, the posts of the users one appreciates and the partner posts, with search and the publish entry in the title bar.
 */
class CircleFragment : BaseBindingFragment<FragmentCircleBinding>() {

    companion object {
        private const val TAB_SKY = 3

        fun newInstance() = CircleFragment()
    }

    private val groupFragment by lazy { GroupFragment.newInstance() }
    private val skyFragment by lazy { SkyFragment() }
    private val partnerFragment by lazy { PartnerFragment.newInstance() }
    private val tabs: List<Fragment> by lazy {
        listOf(
            DynamicListFragment.newInstance(DynamicListFragment.FEED_DISCOVER),
            FriendFeedFragment.newInstance(),
            DynamicFeedFragment.create(),
            skyFragment,
            groupFragment,
            AppreciateListFragment.newInstance(),
            partnerFragment
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.setFragment(this)
        binding.ivBack.visibility = View.GONE
        binding.viewPager.adapter = TabPagerAdapter(this, tabs.toMutableList())
        binding.viewPager.offscreenPageLimit = tabs.size
        // The vertical feeds load nothing by themselves: the page swiped to gets fresh data.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = refreshCurrentTab()
        })
        binding.tabLayout.bindViewPager(binding.viewPager, mutableListOf("推荐", "好友", "同城", "星空", "圈子", "欣赏", "搭子"))
    }

    /** True when fragment is the page now shown. */
    fun isCurrentChild(fragment: Fragment): Boolean =
        isBindingInitialized() && tabs.getOrNull(binding.viewPager.currentItem) === fragment

    /** Reloads the page now shown. */
    fun refreshCurrentTab() {
        if (!isBindingInitialized()) return
        when (val current = tabs.getOrNull(binding.viewPager.currentItem)) {
            is GroupFragment -> if (current.isAdded) current.refreshData()
            is AppreciateListFragment -> current.refresh()
            is PartnerFragment -> current.refreshChildFragments()
            is FriendFeedFragment -> if (current.isAdded) current.onRefresh()
            is DynamicFeedFragment -> if (current.isAdded) current.onRefresh()
            is DynamicListFragment -> if (current.isReady()) {
                current.setPage(1)
                current.loadData()
            }
        }
    }

    /** Shows the page one publishes from. */
    fun selectPublishTab() {
        if (isBindingInitialized()) binding.viewPager.setCurrentItem(TAB_SKY, false)
    }

    override fun useEventBus() = true

    /** A route to the circles or the partner list (JumpHelper posts show_group / show_partner once this tab is selected) shows that page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBusBean) {
        val page = when (bean.type) {
            EventBusBean.TYPE_SHOW_GROUP -> groupFragment
            EventBusBean.TYPE_SHOW_PARTNER -> partnerFragment
            else -> return
        }
        if (isBindingInitialized()) binding.viewPager.setCurrentItem(tabs.indexOf(page), false)
    }

    /** Called when the main tabs switch: the page shown gets fresh data. */
    fun requestTabData() = refreshCurrentTab()

    fun scheduleRefreshLoading() {
        if (isBindingInitialized()) binding.layoutRefreshLoading.visibility = View.VISIBLE
    }

    fun hideRefreshLoading() {
        if (isBindingInitialized()) binding.layoutRefreshLoading.visibility = View.GONE
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v) {
            binding.tvSearch -> startActivity(Intent(requireContext(), DiscoverSearchActivity::class.java))
            binding.tvPublish -> startActivity(Intent(requireContext(), SelectProjectActivity::class.java))
            binding.ivBack -> activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
