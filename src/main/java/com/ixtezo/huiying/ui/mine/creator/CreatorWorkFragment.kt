/*
 * Shows a creator's works for a chosen time range, one page at a time, with pull-to-refresh and
 * load-more. fetchPage marks a request as in flight, records the page in pageIndex and asks the
 * view model for it; the observed params feed renderPage, which clears the flag, reads the page
 * bounds, and either replaces the list (page 1) or appends to it. Refresh and load-more are
 * refused while a request is in flight. A range change made during a request is held in
 * rangeChanged until the reply comes back. Tapping a cover or a row opens one of two detail
 * screens.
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
import com.ixtezo.huiying.bean.CreatorWorkListBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.FragmentCreatorWorkDataBinding
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragmentByIdWithDefaults
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CreatorWorkFragment : BaseVmFragment<FragmentCreatorWorkDataBinding, CreatorWorkDataViewModel>() {

    companion object {
        fun createInstance(): CreatorWorkFragment = CreatorWorkFragment()
    }

    /**
     * The first callback handles a tap on a cover and the second a tap on the rest of the row.
     */
    private val adapter by lazy {
        CreatorWorkListAdapter(
            ::onWorkCoverClick,
            ::onWorkClick
        )
    }

    private var timeType: Int = 1
    /**
     * currentPage and lastPage come from the last page rendered and decide whether load-more may
     * fetch again.
     */
    private var currentPage: Int = 1
    private var lastPage: Int = 1
    /**
     * True from fetchPage until renderPage runs, so only one request is in flight at a time.
     */
    private var loading: Boolean = false
    private var rangeChanged: Boolean = false

    override fun initData() {
        fetchPage(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTime.text = getTimeTypeLabel(timeType)
        binding.layoutTime.setOnClickListener { showTimePicker() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setEnableOverScrollDrag(false)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // While a request is pending, the refresh is ended as failed and no second request
                // is sent.
                if (loading) { refreshLayout.finishRefresh(false); return }
                fetchPage(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (loading) { refreshLayout.finishLoadMore(false); return }
                // Example: with currentPage 3 and lastPage 3, the footer shows no more data,
                // load-more is disabled, and nothing is fetched.
                if (currentPage >= lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    refreshLayout.setEnableLoadMore(false)
                    return
                }
                fetchPage(currentPage + 1)
            }
        })

        showEmptyState(false)
    }

    override fun observeData() {
        viewModel.params.observe(viewLifecycleOwner) { renderPage(it) }
    }

    private fun showTimePicker() {
        val context = context ?: return
        XPopup.Builder(context)
            .atView(binding.layoutTime)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .offsetY(resources.getDimensionPixelSize(R.dimen.dp_4))
            .asCustom(CreatorWorkTimePopup(context, timeType) { type, label ->
                if (timeType == type) return@CreatorWorkTimePopup
                timeType = type
                binding.tvTime.text = label
                // While a fetch is in flight, page 1 of the new range is asked for once it returns.
                if (loading) rangeChanged = true else fetchPage(1)
            }).show()
    }

    private fun getTimeTypeLabel(type: Int): String {
        return when (type) {
            0 -> "全部"
            2 -> "近30日"
            3 -> "近7日"
            else -> "近90日"
        }
    }

    private fun fetchPage(page: Int) {
        loading = true
        // renderPage uses pageIndex when the reply is null or has no usable page number.
        pageIndex = page
        viewModel.requestWorkList(timeType, page = page)
    }

    private fun renderPage(pager: PagerBean<CreatorWorkListBean>?) {
        loading = false
        // The result is for the previous range, so it is dropped.
        if (rangeChanged) { rangeChanged = false; binding.smartRefreshLayout.finishLoadMore(); fetchPage(1); return }
        // On a null reply, a failed first page ends the refresh as failed and shows the empty
        // layout only if no rows are loaded. A failed later page only ends load-more as failed and
        // keeps the rows already shown.
        if (pager == null) {
            if (pageIndex == 1) {
                binding.smartRefreshLayout.finishRefresh(false)
                showEmptyState(adapter.itemCount == 0)
            } else {
                binding.smartRefreshLayout.finishLoadMore(false)
            }
            return
        }
        // Example: current_page 0 with pageIndex 2 gives currentPage 2; last_page 0 then gives
        // lastPage 2, so load-more stops after this page.
        currentPage = pager.current_page.takeIf { it > 0 } ?: pageIndex
        lastPage = pager.last_page.takeIf { it > 0 } ?: currentPage
        val rawList = pager.data ?: emptyList()
        // Page 1 replaces all rows and resets the no-more-data footer, so load-more can work again
        // under a new range.
        if (currentPage == 1) {
            adapter.setList(rawList)
            showEmptyState(rawList.isEmpty())
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.resetNoMoreData()
        } else {
            adapter.addData(rawList)
            showEmptyState(false)
            // The footer ends normally while pages remain, or in its no-more-data state on the
            // last page.
            if (currentPage < lastPage) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Load-more is enabled only when rows exist and the last page has not been reached.
        binding.smartRefreshLayout.setEnableLoadMore(adapter.itemCount > 0 && currentPage < lastPage)
    }

    private fun onWorkCoverClick(bean: CreatorWorkListBean) {
        val id = bean.id
        // Ids of zero or below are ignored.
        if (id <= 0) return
        openDetailFromFragmentByIdWithDefaults(id, true)
    }

    private fun onWorkClick(bean: CreatorWorkListBean) {
        if (bean.id <= 0) return
        // Works that are pending review or were rejected show a toast instead of opening the data
        // screen.
        if (bean.isPendingOrRejected) {
            showToast("未通过审核和待审核的作品无法查看数据详情")
            return
        }
        // The id, review status and visibility fields of the tapped work go to the detail screen
        // as extras.
        val b = bundleOf(
            "id" to bean.id,
            "check_status" to bean.check_status,
            "is_real" to bean.is_real,
            "only_me" to bean.only_me
        )
        val ctx = requireActivity()
        // When redirectSelfProfile returns true it has handled the tap, so nothing else is started
        // here.
        if (redirectSelfProfile(ctx, CreatorWorkDetailActivity::class.java, b)) return
        val activity = findActivity(ctx)
        val anchor = activity ?: ctx
        val it = Intent(anchor, CreatorWorkDetailActivity::class.java)
        b?.let(it::putExtras)
        // Without an activity to start from, the new activity needs its own task
        if (activity == null) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        anchor.startActivity(it)
    }

    private fun showEmptyState(isEmpty: Boolean) {
        // Exactly one of the list and the empty layout is visible.
        binding.recyclerView.isVisible = !isEmpty
        binding.layoutEmpty.root.isVisible = isEmpty
    }

}
