/*
 * Shows a paged list of the dynamics posted by the user whose id arrives in the arguments, and
 * keeps that list in step with likes, friend requests and deletes. loadData requests a page from
 * DynamicViewModel, and the observers in observeViewModel apply each result to DynamicAdapter2.
 * Row taps open a detail screen chosen by the item type. The like and delete replies carry no row
 * of their own, so the click handler first stores the tapped bean or index in fields that those
 * observers read later. DynamicCacheManager events from elsewhere are merged in by dynamic id.
 */
package com.ixtezo.huiying.ui.userinfo.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.FragmentUserInfoDynamicBinding
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.getTopicId
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragment
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.utils.UserSession
import app.dynamic.DynamicAdapter2
import bundle.BundleBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import base.BaseVmFragment

class UserInfoDynamicFragment : BaseVmFragment<FragmentUserInfoDynamicBinding, DynamicViewModel>(),
    OnItemChildClickListener {
    companion object {
        /**
         * Packs the profile id and the visitor type into the arguments that the lazy fields below
         * read back.
         */
        fun newInstance(id: Int, type: Int): UserInfoDynamicFragment {
            val fragment = UserInfoDynamicFragment()
            fragment.arguments = BundleBuilder.build(
                "id" to id,
                "type" to type
            )
            return fragment
        }
    }

    /**
     * Lazy, so the arguments are read only on first use, after newInstance has set them.
     */
    private val userId by lazy { requireArguments().getInt("id") }
    private val type by lazy { requireArguments().getInt("type") }
    private var position = 0
    /**
     * The bean whose like request is in flight; the like observer reads it once and then clears
     * it.
     */
    private var likedBean: DynamicListBean? = null

    private val adapter by lazy { DynamicAdapter2() }


    override fun loadData() {
       // Every filter is fixed except the publisher, the visitor type and the page, so each call
       // fetches the given user's dynamics for the current pageIndex.
       viewModel.requestDynamicList(
            id = null,
            tag = 0,
            channel = -2,
            myself = -2,
            simple = 0,
            room = 0,
            music_lib = 0,
            type = 0,
            publisher_id = userId,
            visitor = type,
            page = pageIndex,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        binding.smartRefreshLayout.apply {
            // A pull to refresh goes through the same loadData path as the first load.
            setupRefresh(this) { loadData() }
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Saved for the delete result, which arrives later and carries no index of its own.
        this.position = position
        val item = this.adapter.getItem(position) as DynamicListBean
        when (view.id) {
            R.id.cl_dynamic_container -> {
                // Type 2 opens the voice detail screen with the item id, and type 6 opens the
                // normal detail screen with the topic id. Any other type is handed to
                // openDetailFromFragment along with the whole list.
                when (item.type) {
                    2 -> {
                        val extra = BundleBuilder.build("id" to item.id)
                        var context: Context = requireActivity()
                        // The intent is built and started here only when redirectSelfProfile
                        // returns false.
                        if (!context.redirectSelfProfile(VoiceDynamicDetailActivity::class.java, extra)) {
                            val activity = context.findActivity()
                            if (activity != null) {
                                context = activity
                            }
                            val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                            intent.putExtras(extra)
                            // Without an activity context a new task is needed
                            if (activity == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }

                    6 -> {
                        val extra = BundleBuilder.build("id" to item.getTopicId())
                        var context: Context = requireActivity()
                        if (!context.redirectSelfProfile(DynamicDetailActivity::class.java, extra)) {
                            val activity = context.findActivity()
                            if (activity != null) {
                                context = activity
                            }
                            val intent = Intent(context, DynamicDetailActivity::class.java)
                            intent.putExtras(extra)
                            // Without an activity context a new task is needed
                            if (activity == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }
                    else -> openDetailFromFragment(item, this.adapter.data)
                }
            }

            R.id.tv_like_count -> {
                likedBean = item
                // Sends the current is_praise, and the reply arrives on topicLiveData.
                viewModel.requestDynamicLike(item.id, null, item.is_praise)
            }
        }
    }


    override fun observeViewModel() {
        viewModel.homeLiveData.observe(this) {
            binding.smartRefreshLayout.applyPagerResult(adapter, it)
        }
        viewModel.topicLiveData.observe(this) { result ->
            val dynamic = likedBean ?: return@observe
            likedBean = null
            dynamic.is_praise = result
            // The result is the new praise state; for example, with praise_num 5, a result of 1
            // gives 6 and any other value gives 4.
            if (result == 1) {
                dynamic.praise_num += 1
            } else {
                dynamic.praise_num -= 1
            }
            // Matches by identity, so the row is redrawn only if that exact object is still in the
            // list after any reload.
            val index = adapter.data.indexOfFirst { it === dynamic }
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            }
        }
        viewModel.hotGroupsLiveData.observe(this) { result ->
            showToast("好友申请发送成功")
            // Here the result is used as a row index; that row's friend flag is set to 1 and the
            // row is rewritten.
            val item = adapter.getItem(result) as DynamicListBean
            item.friend = 1
            adapter.setData(result, item)
        }
        viewModel.recommendLiveData.observe(this) {
            showToast("删除成功")
            // The id is read before removeAt, and it falls back to 0 when the saved position is
            // outside the list.
            val deletedId = adapter.data.getOrNull(position)?.id ?: 0
            DynamicCacheManager.dispatch(
                dynamicId = deletedId,
                action = DynamicCacheManager.DynamicAction.DELETE
            )
            // Removes the row at the index saved by the last click, and shows the empty view once
            // no rows remain.
            adapter.removeAt(position)
            if (adapter.data.isEmpty()) {
                showEmpty()
            }
        }
        // 点赞、收藏状态变化后同步到列表
        DynamicCacheManager.stateUpdates().observe(this) { state ->
            val position = adapter.data.indexOfFirst { it.id == state.dynamicId }
            if (position < 0) return@observe
            val dynamic = adapter.data[position]
            dynamic.is_praise = state.isPraise
            dynamic.praise_num = state.praiseNum
            dynamic.is_collect = state.isCollect
            dynamic.collect_num = state.collectNum
            adapter.notifyItemChanged(position)
        }
        DynamicCacheManager.actionEvents().observe(this) {
            // Any delete reported through the manager reloads this list from page one.
            if (it.action == DynamicCacheManager.DynamicAction.DELETE) reloadFirstPage()
        }
    }

    private fun reloadFirstPage() {
        // Reloads only when userId is 0 or less or equals the session user; for example, with
        // userId 42 and a session user of 7 it returns at once.
        if (userId > 0 && userId != UserSession.userId) return
        pageIndex = 1
        loadData()
    }


    override fun getRefreshLayoutId(): Int {
        return R.id.smart_refresh_layout
    }

}
