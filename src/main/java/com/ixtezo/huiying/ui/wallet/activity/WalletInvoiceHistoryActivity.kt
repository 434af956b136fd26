/*
 * Shows the user's invoice history in a list, with an empty view when there are no entries.
 * initData asks the view model for the history. The observer passes each result to the adapter and
 * turns null into an empty list, so a missing result also shows the empty view.
 */
package com.ixtezo.huiying.ui.wallet.activity

import app.wallet2.WalletInvoiceHistoryAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityWalletInvoiceHistoryBinding
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import app.richtext.getColorCompat

class WalletInvoiceHistoryActivity : BaseVMActivity<ActivityWalletInvoiceHistoryBinding, WalletViewModel>() {

    /**
     * Created on first use, in initView, and reused for every history update.
     */
    private val adapter by lazy {
        WalletInvoiceHistoryAdapter()
    }

    override fun initObservers() {
        viewModel.invoiceHistory.observe(this) {
            adapter.setList(it.orEmpty())
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun initData() {
        viewModel.requestInvoiceHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        setupImmersionBar(binding.flContainer)
        binding.ivBack.imageTintList = ColorStateList.valueOf(getColorCompat(R.color.community_rule_title_text))

        binding.rvList.adapter = adapter
        // Shown by the adapter whenever the list it holds is empty.
        adapter.setEmptyView(R.layout.view_empty)
    }
}
