/*
 * Shows two ProtocolFragment pages, built with arguments 1 and 2, in a ViewPager tied to a tab
 * strip titled 用户协议 and 隐私政策. The back icon closes the screen.
 */
package com.ixtezo.huiying.ui.mine.activity

import adapter.TabPagerAdapter
import android.os.Bundle
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityProtocolBinding
import app.homework.ui.ProtocolFragment

class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setupImmersionBar(binding.titleBar) { statusBarDarkFont(true) }
        binding.activity = this
        val protocol = listOf(ProtocolFragment.newInstance(1), ProtocolFragment.newInstance(2))
        binding.viewPager.adapter = TabPagerAdapter(this, protocol)
        // This is set to the page count, 2, so both fragments stay created while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = protocol.size
        // The titles pair with the fragment list by position, so their order must match it.
        binding.tabLayout.setViewPager(binding.viewPager, listOf("用户协议", "隐私政策"))
    }

    override fun initData() {

    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }
}
