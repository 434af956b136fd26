/*
 * Holds the home page and the hole page as two vertical pages that change only through code, never
 * by swiping. showHoleTab and showHomeTab switch pages without animation and call pauseFromParent
 * or restoreProgress on the home page. On each resume, the fragment jumps to the hole page while
 * UserSession reports that the hole guide is needed.
 */
package com.ixtezo.huiying.ui.home

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ixtezo.huiying.databinding.FragmentHoleSwitchBinding
import com.ixtezo.huiying.utils.UserSession
import adapter.TabPagerAdapter
import base.BaseFragment
import base.BaseVmFragment

/**
 * 首页 / 树洞 切换容器（垂直方向，禁止手动滑动）
 */
class HoleSwitchFragment : BaseFragment<FragmentHoleSwitchBinding>() {

    /**
     * The list is lazy, so the adapter and the index lookups below share the same two instances.
     * Index 0 must stay HomeFragment for the casts to succeed.
     */
    private val fragments: List<BaseVmFragment<*, *>> by lazy {
        listOf(HomeFragment.newInstance(), HoleFragment.newInstance())
    }

    companion object {
        fun newInstance(): HoleSwitchFragment = HoleSwitchFragment()
    }

    override fun initData() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = TabPagerAdapter(this@HoleSwitchFragment, fragments)
            // The limit equals the page count (2), so both pages stay created while off screen.
            offscreenPageLimit = fragments.size
            // Swiping is turned off, so only setCurrentItem calls change the page.
            isUserInputEnabled = false
        }
    }

    private fun checkHoleGuide() {
        // The flag is cleared only when showHoleTab returns true, so an unready binding leaves the
        // guide pending for the next onResume.
        if (!UserSession.isHoleGuideNeeded()) return
        if (showHoleTab()) {
            UserSession.setHoleGuideNeeded(false)
        }
    }

    override fun onResume() {
        super.onResume()
        checkHoleGuide()
    }

    fun showHoleTab(): Boolean {
        // This returns false without switching, so callers can tell that nothing happened.
        if (!isBindingReady()) return false
        binding.viewPager.setCurrentItem(1, false)
        val homeFragment = fragments.getOrNull(0) as? HomeFragment
        homeFragment?.pauseFromParent()
        if (isResumed) {
            UserSession.setHoleGuideNeeded(false)
        }
        return true
    }

    fun showHomeTab() {
        if (!isBindingReady()) return
        binding.viewPager.setCurrentItem(0, false)
        val homeFragment = fragments.getOrNull(0) as? HomeFragment
        // The safe cast makes this a no-op if index 0 is not a HomeFragment.
        homeFragment?.restoreProgress()
    }
}
