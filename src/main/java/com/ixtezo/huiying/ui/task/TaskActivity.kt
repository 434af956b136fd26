/*
 * Shows a task screen with two DailyTaskFragment pages, created with 0 and 1, in a pager tied to
 * two tabs, and opens on the page picked by the "type" intent extra.
 */
package com.ixtezo.huiying.ui.task

import android.os.Bundle
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityTaskBinding
import com.ixtezo.huiying.ui.task.fragment.DailyTaskFragment
import adapter.TabPagerAdapter

class TaskActivity : BaseActivity<ActivityTaskBinding>() {

    /**
     * The extra is read once, on first access, and is 0 when it is absent.
     */
    private val typeLazy = lazy {
        intent.getIntExtra("type", 0)
    }
    val tabType get() = typeLazy.value

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(titleBar = binding.titleBar)
        binding.task = this
        val pages = listOf(
            DailyTaskFragment.newInstance(0),
            DailyTaskFragment.newInstance(1),
        )
        binding.viewPager.adapter = TabPagerAdapter(this, pages)
        // The limit equals the page count, 2, so the page that is not shown stays kept.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.tabLayout.bindViewPager(binding.viewPager, listOf("每日任务", "成长任务"))
        // Out-of-range types are clamped, so type 5 opens page 1 and type -3 opens page 0. Passing
        // false switches without a scroll animation.
        binding.viewPager.setCurrentItem(tabType.coerceIn(0, 1), false)
    }

    override fun initData() {}

}
