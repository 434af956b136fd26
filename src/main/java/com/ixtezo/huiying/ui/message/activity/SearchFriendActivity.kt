/*
 * Searches for users by keyword and sends friend requests from the results. submitSearch passes
 * the trimmed keyword to the view model, and the search-result LiveData switches between the empty
 * view and the list. Tapping apply stores the tapped item in pendingApplies under its adapter
 * position and sends the request with that position. The apply-result LiveData returns the
 * position, and the stored item is then removed, marked friend = 1 and redrawn where it now sits.
 */
package com.ixtezo.huiying.ui.message.activity

import app.chat.adapter.SearchFriendAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.databinding.ActivitySearchFriendBinding
import com.ixtezo.huiying.ui.message.viewmodel.SearchFriendViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class SearchFriendActivity : BaseListActivity<ActivitySearchFriendBinding, SearchFriendViewModel>(),
    OnItemChildClickListener {

    private val searchAdapter: SearchFriendAdapter by lazy { SearchFriendAdapter() }

    /**
     * Keyed by the adapter position sent with each request. A second tap on the same position
     * overwrites the earlier entry.
     */
    private val pendingApplies = mutableMapOf<Int, UserInfoBean>()

    override fun getNormalViewId(): Int = R.id.recycler_view

    override fun getEmptyIconRes(): Int = R.drawable.ic_empty_search

    override fun initData() {}

    override fun initObservers() {
        viewModel.getSearchResult().observe(this) {
            // A null or empty result shows the empty view and leaves the adapter's previous list
            // in place.
            if (it.isNullOrEmpty()) {
                showEmptyState()
            } else {
                showNormalState()
                searchAdapter.setList(it)
            }
        }

        viewModel.getApplyResult().observe(this) {
            showToast("好友申请发送成功")
            // The emitted value is the position given to requestApplyFriend. The toast appears
            // even when that position has no pending entry, in which case nothing else changes.
            val data = pendingApplies.remove(it!!) ?: return@observe
            data.friend = 1
            // Finds the row by object identity instead of reusing the stored position, because a
            // newer search may have replaced the list. If the object is gone, no row is updated.
            val index = searchAdapter.data.indexOfFirst { item -> item === data }
            if (index >= 0) {
                searchAdapter.setData(index, data)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar)

        binding.activity = this
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = searchAdapter
        searchAdapter.setOnItemChildClickListener(this)
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                submitSearch()
            }
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = searchAdapter.getItem(position) as UserInfoBean
        when (view.id) {
            R.id.tv_apply -> {
                pendingApplies[position] = data
                viewModel.requestApplyFriend(data.id, position)
            }
        }
    }

    fun submitSearch() {
        // Trims every leading and trailing character up to and including a space, so control
        // characters count as blank too.
        val keyword = binding.keywordEditText.text.toString().trim { it <= ' ' }
        if (keyword.isEmpty()) {
            showToast("输入对方昵称或手机号")
            return
        }

        viewModel.requestFriendSearch(keyword)

    }
}
