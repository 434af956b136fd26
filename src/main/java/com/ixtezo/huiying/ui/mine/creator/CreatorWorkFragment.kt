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
import ee.f_2
import ge.g_2
import sd.a_2

class CreatorWorkFragment : BaseVmFragment<FragmentCreatorWorkDataBinding, CreatorWorkDataViewModel>() {

    companion object {
        fun createInstance(): CreatorWorkFragment = CreatorWorkFragment()
    }

    private val adapter by lazy {
        CreatorWorkListAdapter(
            onCoverClick = ::onWorkCoverClick,
            onDataClick = ::onWorkClick
        )
    }

    private var timeType: Int = 1
    /**
     * currentPage and lastPage start equal, so until a page arrives load-more finds no next page.
     */
    private var currentPage: Int = 1
    private var lastPage: Int = 1
    private var loading: Boolean = false
    private var pageIndex: Int = 1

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
        binding.smartRefreshLayout.J(true)
        binding.smartRefreshLayout.k(false)
        binding.smartRefreshLayout.l(true)
        binding.smartRefreshLayout.I(false)
        binding.smartRefreshLayout.N(object : g_2 {
            override fun a(refreshLayout: f_2) {
                // While a fetch is in flight no new one starts. Otherwise pageIndex would be
                // overwritten before the earlier result arrives.
                if (loading) { refreshLayout.c(false); return }
                fetchPage(1)
            }

            override fun b(refreshLayout: f_2) {
                if (loading) { refreshLayout.f(false); return }
                // With no later page known, the load-more request ends without a fetch.
                if (currentPage >= lastPage) {
                    refreshLayout.e()
                    refreshLayout.k(false)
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
        a_2.a_3(context)
            .c(binding.layoutTime)
            .i(false)
            .j(true)
            .n(resources.getDimensionPixelSize(R.dimen.dp_4))
            .b(CreatorWorkTimePopup(context, timeType) { type, label ->
                if (timeType == type) return@CreatorWorkTimePopup
                timeType = type
                binding.tvTime.text = label
                fetchPage(1)
            }).M()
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
        // Kept so renderPage can tell a failed first page from a failed later one, and as the
        // fallback page number.
        pageIndex = page
        viewModel.requestWorkList(timeType, page = page)
    }

    private fun renderPage(pager: PagerBean?) {
        loading = false
        // On failure, rows already in the adapter stay. The empty layout shows only if a failed
        // first page leaves the adapter empty.
        if (pager == null) {
            if (pageIndex == 1) {
                binding.smartRefreshLayout.c(false)
                showEmptyState(adapter.itemCount == 0)
            } else {
                binding.smartRefreshLayout.f(false)
            }
            return
        }
        // A missing page number falls back to the requested one. For example, a request for page 3
        // answered with current_page 0 and last_page 0 gives currentPage 3 and lastPage 3, so no
        // further page is fetched.
        currentPage = pager.current_page.takeIf { it > 0 } ?: pageIndex
        lastPage = pager.last_page.takeIf { it > 0 } ?: currentPage
        val rawList = pager.data ?: emptyList()
        // Page 1 replaces the adapter's data through j0, while later pages pass their items to n.
        if (currentPage == 1) {
            adapter.j0(rawList)
            showEmptyState(rawList.isEmpty())
            binding.smartRefreshLayout.g()
            binding.smartRefreshLayout.H()
        } else {
            adapter.n(rawList)
            showEmptyState(false)
            if (currentPage < lastPage) {
                binding.smartRefreshLayout.x()
            } else {
                binding.smartRefreshLayout.e()
            }
        }
        // True only with items present and a page left, e.g. page 2 of 5 gives true and page 5 of
        // 5 gives false.
        binding.smartRefreshLayout.k(adapter.itemCount > 0 && currentPage < lastPage)
    }

    private fun onWorkCoverClick(bean: CreatorWorkListBean) {
        val id = bean.id
        // Ids of zero or below are ignored and open nothing.
        if (id <= 0) return
        openDetailFromFragmentByIdWithDefaults(id, true)
    }

    private fun onWorkClick(bean: CreatorWorkListBean) {
        if (bean.id <= 0) return
        // Pending or rejected works only show a toast and never open the detail screen.
        if (bean.isPendingOrRejected()) {
            showToast("未通过审核和待审核的作品无法查看数据详情")
            return
        }
        val b = bundleOf(
            "id" to bean.id,
            "check_status" to bean.check_status,
            "is_real" to bean.is_real,
            "only_me" to bean.only_me
        )
        val ctx = requireActivity()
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
        binding.recyclerView.isVisible = !isEmpty
        binding.layoutEmpty.root.isVisible = isEmpty
    }

}
