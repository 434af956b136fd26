/*
 * Hosts a three-page publishing screen with image-text, partner and circle pages, held in a
 * ViewPager2 and switched through a tab layout. The title bar text and its right-hand tip icon
 * follow the selected page. The page-0 title also depends on a publish type shared through a
 * companion LiveData. On the circle page the tip icon asks the view model for protocol text with
 * argument 4, and the observed result opens a dialog.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.aop.PublishPartnerFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityDynamicPublishBinding
import com.ixtezo.huiying.ui.common.dialog.HtmlProtocolDialog
import com.ixtezo.huiying.ui.dynamic.fragment.PublishDynamicFragment
import com.ixtezo.huiying.ui.dynamic.fragment.PublishGroupFragment
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicPublishViewModel
import adapter.TabPagerAdapter

/**
 * 发布动态
 */
class DynamicPublishActivity : BaseVMActivity<ActivityDynamicPublishBinding, DynamicPublishViewModel>() {

    /**
     * Caches the latest value from publishTypeLiveData so the page callback can rebuild the page-0
     * title; 1 gives "发图文" and any other value gives "发小功课".
     */
    private var publishType: Int = 1

    /**
     * The LiveData lives in the companion, so any code can post to it and every instance of this
     * activity observes the same value.
     */
    companion object {
        /**
         * 发布类型（1发布动态，否则发布小功课）
         */
        val publishTypeLiveData = MutableLiveData<Int>()
    }

    override fun isHideKeyboardOnTouch(): Boolean {
        return true
    }

    override fun initObservers() {
        // Opens a new dialog for each protocol emission, which follows each onRightClick call.
        viewModel.protocol.observe(this) {
            HtmlProtocolDialog.create("建圈说明",
                it,
                null, "已知晓"
            ).showInActivity(this)
        }
    }

    // 启动Fragment时传递的参数
    // 需要启动Fragment时发布内容的分组 ID
    private val groupId by lazy { intent.getIntExtra("group_id", 0) }

    // 需要启动Fragment时发布内容的分组名称
    private val groupName by lazy { intent.getStringExtra("group_name") }

    // 初始选中的页面
    private val position by lazy { intent.getIntExtra("position", 0) }

    override fun onRightClick() {
        viewModel.requestProtocol(4)
    }

    override fun initData() {

    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        initTitleBar(binding.titleBar, "发图文")
        setupImmersionBar(binding.titleBar.root) { statusBarDarkFont(false) }
        val fragments = mutableListOf(
            PublishDynamicFragment.newInstance(groupId, groupName),
            PublishPartnerFragment.newInstance(),
            PublishGroupFragment.newInstance()
        )
        binding.viewPager.run {
            adapter = TabPagerAdapter(this@DynamicPublishActivity, fragments)
            // With three pages and a limit of 3, no page is destroyed when the user switches tabs,
            // so unsent input on each page is kept.
            offscreenPageLimit = fragments.size
            // Swiping cannot change pages; only setCurrentItem calls, such as the one below, move
            // between them.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.titleBar.tvTitle.text =
                                if (publishType == 1) "发图文" else "发小功课"
                            binding.titleBar.ivRightImg.visibility = View.GONE
                        }

                        1 -> {
                            binding.titleBar.tvTitle.text = "找搭子"
                            binding.titleBar.ivRightImg.visibility = View.GONE
                        }

                        2 -> {
                            binding.titleBar.tvTitle.text = "建圈子"
                            binding.titleBar.ivRightImg.visibility = View.VISIBLE
                            binding.titleBar.ivRightImg.setImageResource(R.drawable.ic_common_tip)
                            // The click listener is set again each time page 2 is selected; pages
                            // 0 and 1 only hide the icon.
                            binding.titleBar.ivRightImg.setOnClickListener { onRightClick() }
                        }
                    }

                }
            })
        }

        binding.tabLayout.bindViewPager(
            binding.viewPager,
            mutableListOf("图文", "搭子", "圈子")
        )
        // The page callback is already registered here, so the title is set for the starting page,
        // which defaults to 0.
        binding.viewPager.setCurrentItem(position, false)
        publishTypeLiveData.observe(this) {
            publishType = it
            // A value posted while another page is showing is only stored. For example, 2 arriving
            // on page 2 keeps "建圈子", and returning to page 0 then shows "发小功课".
            if (binding.viewPager.currentItem == 0) binding.titleBar.tvTitle.text = if (it == 1) {
                "发图文"
            } else {
                "发小功课"
            }
        }
    }


}
