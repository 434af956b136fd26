/*
 * Shows the address list with add, modify, copy, delete and set-default actions, keeping the
 * adapter in step with EditAddressViewModel results. initData asks the view model for the list;
 * observers then replace the whole list, update default flags by position, or remove a row by
 * position. Add and modify both open EditAddressInfoActivity through ActivityResultHelper and
 * merge the returned "bean" extra back into the list by id. Positions captured at click time are
 * later applied to the adapter, so rows must not move between a request and its result.
 */
package com.ixtezo.huiying.ui.userinfo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.AddressBean
import com.ixtezo.huiying.databinding.ActivityEditAddressBinding
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditAddressViewModel
import com.ixtezo.huiying.utils.ActivityResultHelper
import app.dialog.MessageDialog

class EditAddressActivity : BaseVMActivity<ActivityEditAddressBinding, EditAddressViewModel>(), OnItemChildClickListener {

    private val launcher = ActivityResultHelper(this)

    private val addressAdapter by lazy(AddressAdapterFactory)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar!!, "地址列表")
        fitStatusBar(binding.titleBar!!.root)
        binding.setActivity(this@EditAddressActivity)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = addressAdapter
        addressAdapter.setEmptyView(R.layout.view_address_empty)
        addressAdapter.setOnItemChildClickListener(this)
    }

    override fun initObservers() {
        viewModel.addressList.observe(this) {
            addressAdapter.setList(it)
        }
        // The value is the position whose default was toggled, or null. With value 1, row 1 flips
        // between 1 and 0 and rows 0 and 2 become 0, so at most one row is default; a null value
        // clears every row.
        viewModel.setDefaultResult.observe(this) {
            addressAdapter.data.forEachIndexed { index, any ->
                val bean = any as AddressBean
                if(it != null && index == it){
                    bean.isDefault = if(bean.isDefault == 1) 0 else 1
                }else{
                    bean.isDefault = 0
                }
            }
            // Every row is redrawn because any row's flag may have changed.
            addressAdapter.notifyItemRangeChanged(0, addressAdapter.data.size)
        }
        // The emitted value is used as the adapter position to remove, without reloading the list.
        viewModel.deleteResult.observe(this) {
            addressAdapter.removeAt(it)
        }
    }

    override fun initData() {
        viewModel.requestAddressList()
    }

    /**
     * 删除二次确认
     * @param position Int
     */
    private fun showDeleteConfirm(position: Int, addressId: Int) {
        MessageDialog.newInstance()
            .setMessage("确定删除此地址码？", R.color.white_85)
            .setCallback(object : MessageDialog.ButtonListener{
                override fun onConfirm() {
                    // Deletion is requested only after the dialog is confirmed; the position
                    // travels with the id so the row can be removed later.
                    viewModel.requestDeleteAddress(addressId, position)
                }
            })
            .showInActivity(this@EditAddressActivity)
    }

    /**
     * 新增/修改地址回调
     */
    private fun updateAddressFromIntent(intent: Intent?) {
        // Nothing changes when the result intent or its "bean" extra is missing.
        val item = intent?.getParcelableExtra<AddressBean>("bean") ?: return
        // Matching by id chooses between update and insert: an id already listed replaces that row
        // in place, and any other id is appended at the end.
        val index = addressAdapter.data.indexOfFirst {
            (it as AddressBean).id == item.id
        }

        if (index == -1) {
            addressAdapter.addData(item)
        } else {
            addressAdapter.setData(index, item)
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                // An empty bundle opens the editor without a bean, for a new address.
                val bundle = bundleOf()
                val caller = launcher.findCaller()
                val context = if (caller != null) launcher.contextOf(caller) else null
                val intent = Intent(context, EditAddressInfoActivity::class.java)
                intent.putExtras(bundle)
                launcher.launchForResult(intent) {
                    updateAddressFromIntent(it)
                }
            }
        }
    }

    @SingleClick
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The row's bean supplies the id for view model requests and the text for copying.
        val bean = addressAdapter.getItem(position) as AddressBean
        when (view.id) {
            R.id.ll_default -> {
                // The position is sent along so the set-default result can be applied to this row.
                viewModel.requestSetDefault(bean.id, position)
            }

            R.id.tv_copy -> {
                // Province, city, region and detail are joined with no separators.
                ClipboardUtils.copyText("${bean.province}${bean.city}${bean.region}${bean.detail}")
                showToast("复制成功")
            }

            R.id.tv_delete -> {
                showDeleteConfirm(position, bean.id)
            }

            R.id.tv_modify -> {
                // Passing this bean under "bean" opens the editor on this address; the returned
                // bean, having the same id, replaces this row.
                val bundle = bundleOf("bean" to bean)
                val caller = launcher.findCaller()
                val context = if (caller != null) launcher.contextOf(caller) else null
                val intent = Intent(context, EditAddressInfoActivity::class.java)
                intent.putExtras(bundle)
                launcher.launchForResult(intent) {
                    updateAddressFromIntent(it)
                }
            }
        }
    }
}
