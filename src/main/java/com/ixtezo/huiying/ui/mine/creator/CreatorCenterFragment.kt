/*
 * Shows one of three paged creator-center lists, picked by the tab ordinal stored in the
 * arguments. Page 1 is loaded by loadData, by pull-to-refresh or by tapping the empty view. The
 * load-more listener asks for the next page. Each load function records the requested page in
 * startPage, sets loading and calls the view model. The LiveData observers then hand the result to
 * the matching handle function. That function merges the page into the adapter, updates
 * currentPage and lastPage, sets the refresh layout state and reports the item count to the host
 * activity. Item clicks log through ClickLog and then open the target screen.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseVmFragment
import bundle.BundleBuilder
import com.blankj.utilcode.util.GsonUtils
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.CreatorActivityBean
import com.ixtezo.huiying.bean.CreatorInspirationBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.FragmentCreatorCenterPageBinding
import com.ixtezo.huiying.http.ClickLog
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import com.ixtezo.huiying.utils.JumpHelper
import app.richtext.findActivity
import app.richtext.openUserProfileFromFragment
import app.richtext.redirectSelfProfile
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * @description 创作者中心内容页
 */
class CreatorCenterFragment :
    BaseVmFragment<FragmentCreatorCenterPageBinding, CreatorCenterPageViewModel>() {

    companion object {
        /**
         * Key under which newInstance stores the tab ordinal, read back by the lazy tab property.
         */
        private const val ARG_TAB_POSITION = "arg_tab_position"

        /**
         * Only the ordinal is stored, so the tab can be rebuilt through CreatorTab.fromPosition
         * when the fragment is recreated from its arguments.
         */
        fun newInstance(tab: CreatorTab): CreatorCenterFragment {
            return CreatorCenterFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB_POSITION, tab.ordinal)
                }
            }
        }
    }

    /**
     * Adapters are lazy. Only the one matching tab gets built, because the others are reached only
     * from handlers the observers gate by tab.
     */
    private val officialAdapter by lazy {  //官方活动
        CreatorActivityAdapter(::handleOfficialClick)
    }

    private val inspirationAdapter by lazy {  //创作灵感
        CreatorInspirationAdapter(
            ::handleInspirationTopicClick,
            ::handleInspirationAuthorClick,
            ::handleInspirationPublishClick
        )
    }

    private val supportAdapter by lazy {
        CreatorBannerAdapter(::handleSupportClick)  //创作者扶持
    }

    /**
     * Page the server last reported as current; together with lastPage it decides whether
     * load-more may run.
     */
    private var currentPage = 1
    /**
     * Last page the server reported; if equal to currentPage, the list is complete.
     */
    private var lastPage = 1
    /**
     * True while a request is in flight; the load functions and listener callbacks drop new
     * requests while it is set.
     */
    private var loading = false
    /**
     * Page most recently requested. A null response uses it to tell a failed refresh (1) from a
     * failed load-more.
     */
    private var startPage = 1

    /**
     * With no arguments the position falls back to 0.
     */
    private val tab: CreatorTab by lazy {
        CreatorTab.fromPosition(arguments?.getInt(ARG_TAB_POSITION) ?: 0)
    }

    /**
     * Chosen once from tab; the RecyclerView always shows this single adapter.
     */
    val currentAdapter by lazy {
        when (tab) {
            CreatorTab.OFFICIAL_ACTIVITY -> officialAdapter
            CreatorTab.CREATOR_INSPIRATION -> inspirationAdapter
            CreatorTab.CREATOR_SUPPORT -> supportAdapter
        }
    }

    /**
     * The first load always asks for page 1; handlers then decide whether load-more becomes
     * available.
     */
    override fun loadData() {
        when (tab) {
            CreatorTab.OFFICIAL_ACTIVITY -> loadOfficialPage(1)
            CreatorTab.CREATOR_INSPIRATION -> loadInspirationPage(1)
            CreatorTab.CREATOR_SUPPORT -> loadSupportPage(1)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)  // 初始化 相关的东西
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()) //设置recyclerview相关东西
        binding.recyclerView.adapter = currentAdapter
        binding.recyclerView.itemAnimator = null
        // Load-more stays off until a handler sees that more pages exist after the first one.
        binding.smartRefreshLayout.setEnableRefresh(true) // 刷新可用，加载更多先关闭
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true) // 自动加载更多
        binding.smartRefreshLayout.setEnableOverScrollDrag(false) //关闭过度滚动下拉效果（即边界不拖动）
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh during an in-flight request is ended as failed right away, so the
                // spinner does not hang waiting for a load that was never started.
                if (loading) {
                    refreshLayout.finishRefresh(false)
                    return
                }
                when (tab) {
                    CreatorTab.OFFICIAL_ACTIVITY -> loadOfficialPage(1)
                    CreatorTab.CREATOR_INSPIRATION -> loadInspirationPage(1)
                    CreatorTab.CREATOR_SUPPORT -> loadSupportPage(1)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Same guard for load-more; finishLoadMore(false) stops the footer indicator.
                if (loading) {
                    refreshLayout.finishLoadMore(false)
                    return
                }
                when (tab) {
                    CreatorTab.OFFICIAL_ACTIVITY -> {
                        // Example: currentPage 3 and lastPage 3 means no page 4 exists, so the
                        // footer shows no-more-data and load-more is switched off instead of
                        // requesting.
                        if (currentPage >= lastPage) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.setEnableLoadMore(false)
                            return
                        }
                        loadOfficialPage(currentPage + 1)
                    }

                    CreatorTab.CREATOR_INSPIRATION -> {
                        if (currentPage >= lastPage) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.setEnableLoadMore(false)
                            return
                        }
                        loadInspirationPage(currentPage + 1)
                    }

                    CreatorTab.CREATOR_SUPPORT -> {
                        if (currentPage >= lastPage) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.setEnableLoadMore(false)
                            return
                        }
                        loadSupportPage(currentPage + 1)
                    }
                }
            }
        })
        // Only fills the empty-view texts and retry click; the list stays visible until the first
        // response arrives.
        showEmptyView()
    }

    override fun observeViewModel() {
        // All three LiveData are observed, but only the one matching this fragment's tab renders,
        // so results for other tabs are ignored here.
        viewModel.activityState.observe(viewLifecycleOwner) {
            if (tab == CreatorTab.OFFICIAL_ACTIVITY) {
                handleOfficialPage(it)
            }
        }

        viewModel.inspirationState.observe(viewLifecycleOwner) {
            if (tab == CreatorTab.CREATOR_INSPIRATION) {
                handleInspirationPage(it)
            }
        }

        viewModel.bannerState.observe(viewLifecycleOwner) {
            if (tab == CreatorTab.CREATOR_SUPPORT) {
                handleSupportPage(it)
            }
        }
    }

    //页面渲染
    private fun handleOfficialPage(data: PagerBean<CreatorActivityBean>?) {
        // Cleared first so refresh and retry work again even after a failed request.
        loading = false

        // Null means the request failed. After a failed refresh with nothing shown, the empty view
        // appears and paging resets to 1/1. If older items remain, they are kept and load-more
        // follows the old paging.
        if (data == null) {
            if (startPage == 1) {

                if (officialAdapter.itemCount == 0) {
                    setEmptyState(true)
                    currentPage = 1
                    lastPage = 1
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    setEmptyState(false)
                    binding.smartRefreshLayout.setEnableLoadMore(currentPage < lastPage)
                }
                binding.smartRefreshLayout.finishRefresh(false)
            } else {
                // A failed load-more keeps the pages already shown, so the same next page can be
                // asked for again.
                binding.smartRefreshLayout.finishLoadMore(false)
                binding.smartRefreshLayout.setEnableLoadMore(currentPage < lastPage)
            }
            return
        }

        val pagedData = data.data ?: emptyList()
        // Non-positive page fields fall back. Example: page 2 requested, response current_page 0
        // and last_page 0 gives currentPage 2 and lastPage 2, so load-more stops.
        currentPage = data.current_page.takeIf { it > 0 } ?: startPage
        lastPage = data.last_page.takeIf { it > 0 } ?: currentPage

        // Page 1 replaces the whole list and clears the no-more-data flag; later pages are
        // appended.
        if (currentPage == 1) {
            officialAdapter.setList(pagedData)
            setEmptyState(pagedData.isEmpty())
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.resetNoMoreData()
        } else {
            officialAdapter.addData(pagedData)
            setEmptyState(false)
            // Example: page 2 of 3 finishes normally, while page 3 of 3 shows the no-more-data
            // footer.
            if (currentPage < lastPage) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        binding.smartRefreshLayout.setEnableRefresh(true)
        // Example: 10 items, currentPage 1, lastPage 3 enables load-more; an empty list never
        // enables it, whatever lastPage says.
        binding.smartRefreshLayout.setEnableLoadMore(officialAdapter.itemCount > 0 && currentPage < lastPage)
        // Passes the total item count in the adapter, not the size of this page.
        notifyTabCount(officialAdapter.itemCount)
    }

    //页面渲染
    private fun handleInspirationPage(data: PagerBean<CreatorInspirationBean>?) {
        // Same flow as handleOfficialPage, for the inspiration adapter fed by inspirationState.
        loading = false

        if (data == null) {
            if (startPage == 1) {

                if (inspirationAdapter.itemCount == 0) {
                    setEmptyState(true)
                    currentPage = 1
                    lastPage = 1
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    setEmptyState(false)
                    binding.smartRefreshLayout.setEnableLoadMore(currentPage < lastPage)
                }
                binding.smartRefreshLayout.finishRefresh(false)
            } else {
                binding.smartRefreshLayout.finishLoadMore(false)
                binding.smartRefreshLayout.setEnableLoadMore(currentPage < lastPage)
            }
            return
        }

        val pagedData = data.data ?: emptyList()

        // If current_page is missing, startPage is used; if last_page is missing, currentPage is
        // used, which ends paging at that page.
        currentPage = data.current_page.takeIf { it > 0 } ?: startPage
        lastPage = data.last_page.takeIf { it > 0 } ?: currentPage

        if (currentPage == 1) {
            inspirationAdapter.setList(pagedData)
            setEmptyState(pagedData.isEmpty())
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.resetNoMoreData()
        } else {
            inspirationAdapter.addData(pagedData)
            setEmptyState(false)
            if (currentPage < lastPage) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        binding.smartRefreshLayout.setEnableRefresh(true)
        // Load-more needs items on screen and a page after currentPage.
        binding.smartRefreshLayout.setEnableLoadMore(inspirationAdapter.itemCount > 0 && currentPage < lastPage)
        notifyTabCount(inspirationAdapter.itemCount)
    }


    //页面渲染
    private fun handleSupportPage(data: PagerBean<BannerBean>?) {
        // Same flow as handleOfficialPage, for the support banner adapter fed by bannerState.
        loading = false

        if (data == null) {
            if (startPage == 1) {

                if (supportAdapter.itemCount == 0) {
                    setEmptyState(true)
                    currentPage = 1
                    lastPage = 1
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    setEmptyState(false)
                    binding.smartRefreshLayout.setEnableLoadMore(currentPage < lastPage)
                }
                binding.smartRefreshLayout.finishRefresh(false)
            } else {
                binding.smartRefreshLayout.finishLoadMore(false)
                binding.smartRefreshLayout.setEnableLoadMore(currentPage < lastPage)
            }
            return
        }

        val pagedData = data.data ?: emptyList()

        // Same fallback as the other handlers: a bad current_page becomes the requested page.
        currentPage = data.current_page.takeIf { it > 0 } ?: startPage
        lastPage = data.last_page.takeIf { it > 0 } ?: currentPage

        if (currentPage == 1) {
            supportAdapter.setList(pagedData)
            setEmptyState(pagedData.isEmpty())
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.resetNoMoreData()
        } else {
            supportAdapter.addData(pagedData)
            setEmptyState(false)
            if (currentPage < lastPage) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        binding.smartRefreshLayout.setEnableRefresh(true)
        // Example: 5 banners with currentPage 2 and lastPage 2 turns load-more off.
        binding.smartRefreshLayout.setEnableLoadMore(supportAdapter.itemCount > 0 && currentPage < lastPage)
        notifyTabCount(supportAdapter.itemCount)
    }

    private fun handleInspirationAuthorClick(item: CreatorInspirationBean) {
        // A missing first author becomes user id 0; a false result from
        // openUserProfileFromFragment shows the not-found toast.
        if (!openUserProfileFromFragment(this, item.firstAuthor?.userId ?: 0)) {
            showToast("用户不存在")
        }
    }

    private fun handleInspirationPublishClick(item: CreatorInspirationBean) {
        // The click is logged before navigation; the topic name is passed to
        // SelectProjectActivity, or an empty string when the name is null.
        ClickLog.reportCreatorInspirationClick(item.reportTopicId)
        var context: Context = requireActivity()
        val bundle = BundleBuilder.build("topic" to (item.name ?: ""))
        // redirectSelfProfile is tried first; only when it returns false is SelectProjectActivity
        // started here with the same bundle.
        if (!redirectSelfProfile(context, SelectProjectActivity::class.java, bundle)) {
            val activityContext = findActivity(context)
            context = activityContext ?: context
            val intent = Intent(context, SelectProjectActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so it is added only when findActivity finds none.
            if (activityContext == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun handleInspirationTopicClick(item: CreatorInspirationBean) {
        // The item name is passed straight to DiscoverSearchActivity.start.
        DiscoverSearchActivity.start(requireContext(), item.name)
    }

    private fun handleOfficialClick(item: CreatorActivityBean) {
        // Ids of zero or below are rejected before logging or navigation.
        if (item.id <= 0) {
            showToast("活动不存在")
            return
        }
        ClickLog.reportCreatorActivityView(item.id)
        var context: Context = requireActivity()
        // Detail screen gets the id and the title, with an empty string when the title is null.
        val bundle = BundleBuilder.build(
            "id" to item.id,
            "title" to (item.title ?: "")
        )
        // Same launch fallback as handleInspirationPublishClick, targeting
        // OfficialActivityDetailActivity.
        if (!redirectSelfProfile(context, OfficialActivityDetailActivity::class.java, bundle)) {
            val activityContext = findActivity(context)
            context = activityContext ?: context
            val intent = Intent(context, OfficialActivityDetailActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            if (activityContext == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun handleSupportClick(item: BannerBean) { //创作中心 -> 创作者扶持的跳转逻辑
        ClickLog.reportCreatorBannerClick(item.id)
        // type 1 opens a URL, 2 opens rich text, 3 follows a route; any other value shows the
        // invalid-config toast.
        when (item.type) {
            1 -> {
                // url is preferred and content is the fallback; a false result from
                // JumpHelper.openUrl shows the link-failed toast.
                if (!JumpHelper.openUrl(requireContext(), item.url ?: item.content)) {
                    showToast("链接打开失败")
                }
            }

            2 -> {
                // Title fallback order: title, routeName, typeText, then an empty string.
                val title = item.title ?: item.routeName ?: item.typeText ?: ""
                var context: Context = requireActivity()
                // Rich text is passed as content with an empty url, and the button is shown only
                // when btnShow equals 1.
                val bundle = BundleBuilder.build(
                    "title" to title,
                    "url" to "",
                    "rich_content" to (item.content ?: ""),
                    "show_action_button" to (item.btnShow == 1),
                    "button_name" to item.btnName,
                    "button_type" to item.btnType,
                    "button_url" to item.btnUrl,
                    "button_route" to GsonUtils.toJson(item.btnRoute),
                    "button_route_name" to item.routeName,
                    "button_jump_id" to item.jumpId,
                )
                if (!redirectSelfProfile(context, RichTextActivity::class.java, bundle)) {
                    val activityContext = findActivity(context)
                    context = activityContext ?: context
                    val intent = Intent(context, RichTextActivity::class.java)
                    bundle?.let { intent.putExtras(it) }
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            3 -> {
                // route is preferred over contentRoute; a false result from handleJumpRoute shows
                // the invalid-config toast.
                if (!JumpHelper.handleJumpRoute(requireContext(), item.route ?: item.contentRoute)) {
                    showToast("跳转配置无效")
                }
            }

            else -> {
                showToast("跳转配置无效")
            }
        }

    }

    /**
     * Runs only when the host activity implements CreatorItemListener; other hosts get no count.
     */
    private fun notifyTabCount(count: Int) {
        (activity as? CreatorItemListener)?.onItemAction(tab, count)
    }

    private fun setEmptyState(isEmpty: Boolean) {
        // List and empty layout are always toggled opposite each other, so only one is visible.
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.layoutEmpty.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun showEmptyView() {
        val msg = when (tab) {
            CreatorTab.OFFICIAL_ACTIVITY -> "暂无官方活动"
            CreatorTab.CREATOR_INSPIRATION -> "暂无创作灵感"
            CreatorTab.CREATOR_SUPPORT -> "暂无创作者扶持"
        }
        binding.layoutEmpty.tvEmptyTitle.text = msg
        binding.layoutEmpty.tvEmptyDesc.text = "请稍后再试"
        binding.layoutEmpty.root.setOnClickListener { onEmptyRetryClick(it) }
        // The empty layout stays hidden until a failed or empty first page shows it.
        setEmptyState(false)
    }

    /**
     * Retries page 1. Tapping while a request is running does nothing, because the load function
     * returns early.
     */
    private fun onEmptyRetryClick(v: View) {
        when (tab) {
            CreatorTab.OFFICIAL_ACTIVITY -> loadOfficialPage(1)
            CreatorTab.CREATOR_INSPIRATION -> loadInspirationPage(1)
            CreatorTab.CREATOR_SUPPORT -> loadSupportPage(1)
        }
    }

    private fun loadOfficialPage(page: Int) {
        // The loading guard drops overlapping calls. startPage is set before the request so the
        // response handler knows whether a refresh or a load-more failed.
        if (loading) return
        startPage = page
        loading = true
        // For page 1, no-more-data is reset and load-more is blocked during the refresh; the
        // handler enables it again afterwards.
        if (page == 1) {
            binding.smartRefreshLayout.resetNoMoreData()
            binding.smartRefreshLayout.setEnableLoadMore(false)
        }
        viewModel.requestCreatorActivityList(page)
    }

    /**
     * Same steps as loadOfficialPage, requesting the inspiration list.
     */
    private fun loadInspirationPage(page: Int) {
        if (loading) return
        startPage = page
        loading = true
        if (page == 1) {
            binding.smartRefreshLayout.resetNoMoreData()
            binding.smartRefreshLayout.setEnableLoadMore(false)
        }
        viewModel.requestCreatorInspirationList(page)
    }

    /**
     * Same steps as loadOfficialPage, requesting the banner list.
     */
    private fun loadSupportPage(page: Int) {
        if (loading) return
        startPage = page
        loading = true
        if (page == 1) {
            binding.smartRefreshLayout.resetNoMoreData()
            binding.smartRefreshLayout.setEnableLoadMore(false)
        }
        viewModel.requestCreatorBannerList(page)
    }
}
