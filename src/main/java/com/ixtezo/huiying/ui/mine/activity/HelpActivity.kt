/*
 * Lists the hotlines that HelpViewModel fetches and lets the user dial one or submit a help
 * request. initData asks for the hotlines, and the hotlineState observer fills the list and hides
 * its title when there are none. A tap on a hotline records the click and opens the dialer. A
 * successful submission arrives through applyState, which shows a toast and closes the screen.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import adapters.HotLineAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityHelpBinding
import com.ixtezo.huiying.ui.mine.viewmodel.HelpViewModel

/**
 * 求助：心理援助热线列表（点按拨号并记录），以及填写求助内容提交。
 */
class HelpActivity : BaseVMActivity<ActivityHelpBinding, HelpViewModel>() {

    private val hotLineAdapter by lazy { HotLineAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(mBinding.titleBar, "求助")
        mBinding.setActivity(this)
        mBinding.recyclerView.adapter = hotLineAdapter
        hotLineAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    override fun initData() {
        getViewModel().requestHotLine()
    }

    override fun initObservers() {
        getViewModel().hotlineState.observe(this) { list ->
            hotLineAdapter.setList(list)
            // The title hides for both a null list and an empty one.
            mBinding.hotLineTitle.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        getViewModel().applyState.observe(this) {
            showToast("提交成功")
            finish()
        }
    }

    /** A tapped hotline is counted, then handed to the dialer. */
    @SingleClick
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item is ignored.
        val item = hotLineAdapter.getItemOrNull(position) ?: return
        // The click is recorded before the number is checked, so a hotline without a number is
        // still counted.
        getViewModel().recordHotlineClick(item.id)
        val tel = item.tel
        if (tel.isNullOrBlank()) return
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
    }

    @SingleClick
    override fun onClickView(v: View) {
        if (v === mBinding.submitButton) submit()
    }

    private fun submit() {
        // Content is required, and text made only of whitespace counts as empty after the trim.
        val content = mBinding.contentEdit.text?.toString()?.trim().orEmpty()
        if (content.isEmpty()) {
            showToast("请填写求助内容")
            return
        }
        // Blank optional fields are sent as null, as the feedback screen does.
        val name = mBinding.nameEdit.text?.toString()?.trim()?.ifEmpty { null }
        val phone = mBinding.phoneEdit.text?.toString()?.trim()?.ifEmpty { null }
        getViewModel().requestApplyHelp(content, name, phone)
    }
}
