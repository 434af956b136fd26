/*
 * Shows a group management list through GroupManagerAdapter and reacts to taps on child views
 * inside each row. initView sets up the title bar, fits it to the status bar, attaches the adapter
 * and registers this activity as the child-click listener, while initData does nothing. Tapping
 * the dismiss view opens a confirmation MessageDialog shown in this activity.
 */
package com.ixtezo.huiying.ui.message.activity

import android.os.Bundle
import android.view.View
import app.chat.adapter.GroupManagerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityGroupManagerBinding
import app.dialog.MessageDialog

class GroupManagerActivity : BaseActivity<ActivityGroupManagerBinding>(), OnItemChildClickListener {

    private val adapter by lazy { GroupManagerAdapter() }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(binding.titleBar, "群聊管理")
        fitStatusBar(binding.titleBar.root)
        binding.recyclerView.adapter = adapter
        // This routes taps on a row's child views to onItemChildClick, where the tapped view's id
        // picks the action.
        adapter.setOnItemChildClickListener(this)
    }

    private fun showDismissDialog() {
        MessageDialog.newInstance()
            .setMessage("确定解除该群吗？", R.color.white_85)
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {}
            })
            .showInActivity(this)
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_entry_group -> {}

            R.id.tv_group_dismiss -> showDismissDialog()
        }
    }
}
