package com.ixtezo.huiying.base.activity

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.PagerBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 功能：提供列表页面的通用逻辑，包括分页管理、刷新回调以及列表数据绑定
 */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseViewModel> : BaseStateActivity<VB, VM>() {

    /** 当前页码，默认为1 */
    protected var currentPage = 1

    /** 最近一次由 bindPagedData 绑定成功的页码，0 表示尚未绑定 */
    private var loadedPage = 0

    /** 每页条数，默认为20 */
    protected var pageSize = 20
        /**
         * Subclasses can read the page size but not change it.
         */
        private set

    /**
     * 抽离的重试逻辑
     * 封装了：显示加载状态 -> 页码重置 -> 重新加载数据
     */
    protected override fun onRetry() {
        showLoadingState()
        // The page is reset before initData so the reply is bound as the first page, with the
        // empty-state check.
        currentPage = 1
        initData()
    }

    /**
     * 绑定仅下拉刷新的回调
     * 封装了：执行回调 -> 标记刷新完成
     */
    protected fun bindRefreshCallback(refreshLayout: SmartRefreshLayout, callback: () -> Unit) {
        refreshLayout.setOnRefreshListener { layout ->
            callback()
            layout.finishRefresh(1500)
        }
    }

    /**
     * 绑定分页刷新与加载的回调
     * 自动处理：下拉重置页码并刷新，上拉增加页码并加载更多
     */
    protected fun bindRefreshAndLoadMore(refreshLayout: SmartRefreshLayout, callback: () -> Unit) {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // currentPage changes before the callback so the callback reads the new page.
                currentPage = 1
                callback()
                refreshLayout.finishRefresh(1500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one bound, so a failed load-more is asked again.
                currentPage = if (loadedPage >= 1) loadedPage + 1 else currentPage + 1
                callback()
                refreshLayout.finishLoadMore(1500)
            }
        })
    }

    /** The two bindings above in the receiver form some screens call them by */
    @JvmName("bindRefreshCallbackOn")
    protected fun SmartRefreshLayout.bindRefreshCallback(callback: () -> Unit) = bindRefreshCallback(this, callback)

    @JvmName("bindRefreshAndLoadMoreOn")
    protected fun SmartRefreshLayout.bindRefreshAndLoadMore(callback: () -> Unit) = bindRefreshAndLoadMore(this, callback)

    /**
     * 统一处理 PagerBean 数据绑定至 List Adapter
     * 自动处理：首页 Empty 状态显示、分页 Refresher 的 complete/noMoreData 以及 Adapter 数据追加
     */
    protected fun <T> bindPagedData(
        refreshLayout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        pageBean: PagerBean<T>?
    ) {
        // A null result only shows the empty state on the first page; on later pages the refresh
        // layout is left untouched.
        if (pageBean == null) {
            if (currentPage == 1) {
                showEmptyState()
            }
            return
        }

        val dataList = pageBean.data
        loadedPage = currentPage
        if (currentPage == 1) {
            if (pageBean.current_page == 1) {
                if (dataList.isNullOrEmpty()) {
                    showEmptyState()
                } else {
                    showNormalState()
                    adapter.setList(dataList)
                }
            } else {
                // 非标准情况处理
                showNormalState()
                adapter.setList(dataList)
            }
            refreshLayout.finishRefresh() // 刷新完毕
            // There are more pages when current_page < last_page: 1 of 3 gives true, 3 of 3 gives
            // false.
            refreshLayout.setEnableLoadMore(pageBean.current_page < pageBean.last_page) // 判断是否还有下一页
        } else {
            // An empty later page appends nothing, but the last-page check still runs.
            if (!dataList.isNullOrEmpty()) {
                adapter.addData(dataList)
            }
            if (pageBean.current_page < pageBean.last_page) {
                refreshLayout.finishLoadMore() // 加载完毕
                refreshLayout.setEnableLoadMore(true)
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData() // 没有更多数据
            }
        }
    }

    /**
     * 统一处理常规 List 数据绑定至 List Adapter
     * 自动处理：普通列表的 Empty 状态显示以及 Adapter 数据替换
     */
    protected fun <T> bindListData(
        adapter: BaseQuickAdapter<T, *>,
        dataList: List<T>?
    ) {
        if (dataList.isNullOrEmpty()) {
            showEmptyState()
        } else {
            showNormalState()
            adapter.setList(dataList)
        }
    }

    /** bindPagedData in the receiver form the mall screens call it by */
    @JvmName("bindPagedDataOn")
    protected fun <T> SmartRefreshLayout.bindPagedData(adapter: BaseQuickAdapter<T, *>, pageBean: PagerBean<T>?) =
        bindPagedData(this, adapter, pageBean)
}
