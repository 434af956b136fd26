/*
 * Lists the user's withdrawal records. initView attaches the adapter and its empty layout to the
 * list, and initData asks the view model for the withdrawals. The observer then pushes each
 * emitted list into the adapter.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.richtext.getColor
import app.wallet2.WalletWithdrawRecordAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityWalletWithdrawRecordBinding
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel

class WalletWithdrawRecordActivity : BaseVMActivity<ActivityWalletWithdrawRecordBinding, WalletViewModel>() {

    /**
     * The adapter is created lazily and shared by initView, which attaches it, and the observer,
     * which fills it.
     */
    private val adapter: WalletWithdrawRecordAdapter by lazy { WalletWithdrawRecordAdapter() }

    override fun initObservers() {
        // A null emission becomes an empty list, which clears the adapter and shows its empty
        // view.
        viewModel.withdrawList.observe(this) { list ->
            adapter.setList(list.orEmpty())
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun initData() {
        viewModel.requestWithdrawList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        immersionBar(binding.container)
        binding.backImage.imageTintList =
            ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        binding.recordList.adapter = adapter
        // This layout appears whenever the adapter holds no records.
        adapter.setEmptyView(R.layout.view_empty)
    }
}
