/*
 * Lets the user pick a delivery address and submit an exchange for the item whose id arrives in
 * the intent. initData requests the address list. Its observer selects the entry flagged isDefault
 * == 1 and fills the adapter. Tapping a row moves that flag and selectedPosition. The title bar's
 * right button and the submit view both send exchangeId with the chosen address id, and the screen
 * finishes when resultLiveData emits. Creating an address opens EditAddressInfoActivity, and the
 * returned bean is merged into the list.
 */
package com.ixtezo.huiying.ui.mall.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.SimpleItemAnimator

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.AddressBean
import com.ixtezo.huiying.databinding.ActivityConfirmExchangeBinding
import com.ixtezo.huiying.ui.mall.viewmodel.ExchangeMallViewModel
import com.ixtezo.huiying.ui.userinfo.activity.EditAddressInfoActivity
import com.ixtezo.huiying.utils.ActivityResultHelper

import androidx.core.os.bundleOf

import com.chad.library.adapter.base.BaseQuickAdapter

import ra.EmotionOptionAdapter

import com.chad.library.adapter.base.listener.OnItemClickListener

class ConfirmExchangeActivity : BaseVMActivity<ActivityConfirmExchangeBinding, ExchangeMallViewModel>(), OnItemClickListener {

    private val activityLauncher = ActivityResultHelper(this)
    /**
     * Falls back to 0 when the intent carries no "id" extra.
     */
    private val exchangeId by lazy { intent.getIntExtra("id", 0) }
    private val adapter by lazy { EmotionOptionAdapter() }
    /**
     * Index into the adapter's data for the chosen address, where -1 means nothing is chosen yet.
     */
    private var selectedPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(
            mBoundView.titleBar,
            title = "选择地址",
            rightTitle = "确定"
        )
        immersionBar(mBoundView.titleBar.root)
        mBoundView.activity = this
        val itemAnimator = mBoundView.recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBoundView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initData() {
        mViewModel.requestAddressList()
    }

    override fun initObservers() {
        mViewModel.addressLiveData.observe(this){
            // If several entries are flagged default, the last one wins: defaults at indexes 1 and
            // 3 give selectedPosition 3. If none is flagged, selectedPosition keeps its earlier
            // value.
            it.forEachIndexed { index, bean ->
                if (bean.isDefault == 1){
                    selectedPosition = index
                }
            }
            adapter.setList(it)
        }
        mViewModel.resultLiveData.observe(this){
            finish()
        }
    }

    @SingleClick
    override fun onRightClick() {
        submitExchange()
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The old row is cleared first so only one row holds isDefault 1. With row 2 selected,
        // tapping row 0 sets row 2 to 0 and row 0 to 1, and selectedPosition becomes 0.
        if (selectedPosition != -1) {
            (this.adapter.getItem(selectedPosition) as AddressBean).isDefault = 0
            this.adapter.notifyItemChanged(selectedPosition)
        }
        (this.adapter.getItem(position) as AddressBean).isDefault = 1
        this.adapter.notifyItemChanged(position)
        selectedPosition = position
    }

    @SingleClick
    override fun onClickView(v: View) {
        when(v.id){
            R.id.tv_create_address->{
                val bundle: Bundle? = bundleOf()
                val caller = activityLauncher.findCaller()
                // The context is null when no caller is found.
                val context = if (caller != null) activityLauncher.contextOf(caller) else null
                val intent = Intent(context, EditAddressInfoActivity::class.java)
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                // The result Intent from EditAddressInfoActivity is passed to updateAddress.
                activityLauncher.launch(intent){
                    updateAddress(it)
                }
            }
            R.id.tv_submit->{
                submitExchange()
            }
        }
    }

    private fun updateAddress(result: Intent?){
        // A null result Intent leaves the list unchanged.
        result ?: return
        val addressItem :AddressBean? = result.getParcelableExtra("bean")
        addressItem?.let {
            // Addresses are matched by id. A known id is replaced in place and a new one is
            // appended at the end, so selectedPosition still points at the same row.
            val index = adapter.data.indexOfFirst { item -> item.id == it.id }
            if (index==-1){
                adapter.addData(addressItem)
            }else{
                adapter.setData(index, addressItem)
            }
        }
    }

    private fun submitExchange(){
        // The exchange request is never sent without a chosen address.
        if (selectedPosition == -1){
            showToast("请选择收货地址")
            return
        }
        val addressId = (adapter.getItem(selectedPosition) as AddressBean).id
        mViewModel.requestExchangeGoods(exchangeId, addressId)
    }
}
