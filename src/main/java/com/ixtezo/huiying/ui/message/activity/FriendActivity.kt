/*
 * Lists the user's chat friends and returns the tapped one to the caller. initData asks the shared
 * view model for the list, and the observer fills the adapter. A tap puts the chosen FriendBean in
 * the result intent under "bean" with RESULT_OK and then finishes the screen.
 */
package com.ixtezo.huiying.ui.message.activity

import app.chat.adapter.FriendAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.databinding.ActivityFriendBinding
import com.ixtezo.huiying.ui.common.viewmodel.ShareViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class FriendActivity : BaseVMActivity<ActivityFriendBinding, ShareViewModel>(), OnItemClickListener {

    val adapter by lazy { FriendAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "好友列表")
        fitStatusBar(binding.titleBar.root)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initData() {
        viewModel.requestChatFriendList()
    }

    override fun initObservers() {
        // Each update replaces the whole list.
        viewModel.chatFriendStore.observe(this) { list ->
            adapter.setList(list)
        }
    }

    /**
     * Leaving without a tap finishes with no result set, which the caller receives as cancelled.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position) as FriendBean
        val intent= Intent()
        intent.putExtra("bean",item)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
