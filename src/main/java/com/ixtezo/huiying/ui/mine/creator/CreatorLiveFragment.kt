/*
 * Shows a creator's live sessions for a chosen time range, with pull-to-refresh and no paging. The
 * range code in timeType is changed through a popup, which relabels the header and asks the view
 * model to load the list again. Each list the view model emits goes to showList, which replaces
 * the adapter contents, switches between the list and the empty layout, and ends the refresh.
 * Tapping a row opens the live detail screen with that row's id.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import base.BaseVmFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CreatorLiveListBean
import com.ixtezo.huiying.databinding.FragmentCreatorLiveDataBinding
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CreatorLiveFragment : BaseVmFragment<FragmentCreatorLiveDataBinding, CreatorLiveDataViewModel>() {

    companion object {
        fun createInstance(): CreatorLiveFragment = CreatorLiveFragment()
    }

    /**
     * Created lazily, with onLiveClick as the callback for a tapped row.
     */
    private val adapter by lazy { LiveDataAdapter(::onLiveClick) }
    /**
     * Range code sent to loadList; it starts at 1, which getTimeTypeLabel shows as "近90日" through
     * its else branch.
     */
    private var timeType: Int = 1

    override fun initData() {
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label is set from timeType so it matches the range actually being loaded.
        binding.tvTime.text = getTimeTypeLabel(timeType)
        binding.layoutTime.setOnClickListener { showTimePicker() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.setEnableRefresh(true)
        // Load-more stays off, and showList turns it off again after every result, so only
        // pull-to-refresh fetches data.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setEnableOverScrollDrag(false)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull to refresh reloads the list
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }

            // The list has no further pages, so loading more ends at once
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMoreWithNoMoreData()
                refreshLayout.setEnableLoadMore(false)
            }
        })

        // The list starts visible and the empty layout hidden until the first result arrives.
        showEmptyState(false)
    }

    override fun observeData() {
        viewModel.liveData.observe(viewLifecycleOwner) { list ->
            showList(list)
        }
    }

    private fun showTimePicker() {
        val ctx = context ?: return
        XPopup.Builder(ctx).atView(binding.layoutTime)
            .hasShadowBg(false).isDestroyOnDismiss(true)
            .offsetY(resources.getDimensionPixelSize(R.dimen.dp_4))
            .asCustom(CreatorWorkTimePopup(ctx, timeType) { value, label ->
                if (timeType == value) return@CreatorWorkTimePopup
                timeType = value
                binding.tvTime.text = label
                reloadData()
            }).show()
    }

    private fun getTimeTypeLabel(type: Int): String {
        return when (type) {
            // Only codes 0, 2 and 3 have their own labels; any other value, including the default
            // 1, falls to "近90日".
            0 -> "全部"
            2 -> "近30日"
            3 -> "近7日"
            else -> "近90日"
        }
    }

    private fun reloadData() {
        viewModel.loadList(timeType)
    }

    private fun showList(list: List<CreatorLiveListBean>?) {
        // A null result counts as an empty list, so the empty layout still shows and the refresh
        // still finishes.
        val data = list ?: emptyList()
        adapter.setList(data)
        showEmptyState(data.isEmpty())
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun onLiveClick(bean: CreatorLiveListBean) {
        val b = bundleOf("id" to bean.id)
        val ctx = requireActivity()
        // When redirectSelfProfile returns true it has handled the tap, and no intent is built
        // here.
        if (redirectSelfProfile(ctx, CreatorLiveDataDetailActivity::class.java, b)) return
        val activity = findActivity(ctx)
        // The intent is started from the activity that findActivity returns, or from ctx when it
        // returns null.
        val anchor = activity ?: ctx
        val it = Intent(anchor, CreatorLiveDataDetailActivity::class.java)
        b?.let(it::putExtras)
        // Without an activity to start from, the new activity needs its own task
        if (activity == null) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        anchor.startActivity(it)
    }

    private fun showEmptyState(isEmpty: Boolean) {
        // Exactly one of the list and the empty layout is visible at a time.
        binding.recyclerView.isVisible = !isEmpty
        binding.layoutEmpty.root.isVisible = isEmpty
    }
}
