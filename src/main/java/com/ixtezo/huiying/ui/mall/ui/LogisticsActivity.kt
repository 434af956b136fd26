/*
 * Shows the delivery details of one order and lets the user copy its tracking number. The order id
 * comes from the "id" intent extra, initData requests that order's detail, and the observer fills
 * the text views each time a detail arrives. The copy button reads the value currently held in the
 * same LiveData, so it does nothing until a detail has loaded.
 */
package com.ixtezo.huiying.ui.mall.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.OrderDetailBean
import com.ixtezo.huiying.databinding.ActivityLogisticsBinding
import com.ixtezo.huiying.ui.mall.viewmodel.ExchangeMallViewModel

class LogisticsActivity: BaseVMActivity<ActivityLogisticsBinding, ExchangeMallViewModel>() {

    /**
     * Defaults to 0 when the extra is missing, and is read lazily the first time initData uses it.
     */
    private val orderId: Int by lazy { intent.getIntExtra(
            "id", 0
    ) }

    override fun initObservers() {
        viewModel.orderDetailLiveData.observe(this) {
            showOrder(it)
        }
    }

    override fun initData() {
        viewModel.requestOrderDetail(orderId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "物流信息")
        immersionBar(binding.titleBar.root)
        binding.activity = this
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_copy -> {
                // A missing detail, a null tracking number or an empty one all skip both the copy
                // and the toast.
                viewModel.orderDetailLiveData.value?.logisticsNo?.let {
                    if (it.isNotEmpty()) {
                        ClipboardUtils.copyText(it)
                        showToast("复制成功")
                    }
                }
            }
            else -> Unit
        }
    }

    private fun showOrder(bean: OrderDetailBean) {
        // Each bean field is shown as received.
        binding.phoneText.text = bean.addressName
        binding.nicknameText.text = bean.addressMobile
        binding.addressText.text = bean.addressAddress
        binding.companyText.text = bean.logisticsName
        binding.orderNoText.text = bean.logisticsNo
    }

}
