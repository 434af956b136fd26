package com.ixtezo.huiying.ui.dynamic.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dynamic.DynamicAdapter2
import base.BaseVmFragment
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.FragmentDynamicListBinding
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel

/**
 * A feed of posts in two columns: recommended (FEED_DISCOVER), friends' (FEED_FRIEND) or the
 * same city's (FEED_CITY). Pull refreshes, the end loads the next page, a tap opens the post.
 */
class DynamicListFragment : BaseVmFragment<FragmentDynamicListBinding, DynamicViewModel>() {

    companion object {
        const val FEED_DISCOVER = 0
        const val FEED_FRIEND = 1
        const val FEED_CITY = 2
        private const val PAGE_SIZE = 20

        fun newInstance(feed: Int = FEED_DISCOVER) = DynamicListFragment().apply {
            arguments = bundleOf("feed" to feed)
        }
    }

    private val feed by lazy { arguments?.getInt("feed") ?: FEED_DISCOVER }
    private val adapter by lazy { DynamicAdapter2() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.feedPager.visibility = View.GONE
        binding.listModeIcon.visibility = View.GONE
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            DynamicListBeanKt.openDetailFromFragment(this, adapter.getItem(position), adapter.data, false, false, false)
        }
        bindRefresh(binding.refreshLayout) { loadData() }
    }

    override fun loadData() {
        when (feed) {
            FEED_FRIEND -> viewModel.requestFriendFeed(page, PAGE_SIZE)
            FEED_CITY -> viewModel.requestCityFeed(page, PAGE_SIZE)
            else -> viewModel.requestDiscoverFeed(page, PAGE_SIZE)
        }
    }

    override fun observeData() {
        viewModel.discoverLiveData.observe(this) { list -> if (feed == FEED_DISCOVER) show(list.orEmpty(), list.isNullOrEmpty()) }
        viewModel.workLiveData.observe(this) { if (feed == FEED_FRIEND) showPage(it) }
        viewModel.feedAdsLiveData.observe(this) { if (feed == FEED_CITY) showPage(it) }
    }

    private fun showPage(pageBean: PagerBean<DynamicListBean>?) =
        show(pageBean?.data.orEmpty(), pageBean == null || pageBean.current_page >= pageBean.last_page)

    /** Page 1 replaces the rows, later pages append; the last page turns load-more off. */
    private fun show(list: List<DynamicListBean>, last: Boolean) {
        if (page == 1) adapter.setList(list) else adapter.addData(list)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!last)
    }
}
