/*
 * Runs a search screen for posts. Until a keyword is searched it shows stored search history plus
 * hot posts and hot topics; after that it shows a two-column staggered result list that loads more
 * pages as the user scrolls. A keyword comes from the edit box, a tapped history or topic tag, or
 * the "topic" intent extra, and performSearch is the single entry that resets paging, updates the
 * JSON history in UserSession and asks the view model for topic detail and page 1. The observers
 * in initObservers turn view model results into adapter contents and into the visibility of
 * cslContainer, llSearchContainer and viewEmpty. The fields page, hasMore and loadingMore are
 * shared by the scroll listener, loadMore and the list observer, and like and friend results are
 * applied to the item or position recorded when it was tapped.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bundle.BundleBuilder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.dialog.MessageDialog
import app.dynamic.DynamicAdapter2
import app.dynamic.HistoryAdapter
import app.dynamic.SearchHotAdapter
import app.richtext.findActivity
import app.richtext.getDrawable
import app.richtext.tryStartActivity
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.ActivityDynamicSearchBinding
import com.ixtezo.huiying.databinding.PopupSearchFilterBinding
import com.ixtezo.huiying.http.ClickLog
import com.ixtezo.huiying.ui.dynamic.openDetailWithDefaults
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicSearchViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.GsonProvider
import com.ixtezo.huiying.utils.ListParameterizedType
import com.ixtezo.huiying.utils.UserSession
import com.ixtezo.huiying.widget.LinesFlexBoxLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Receives item clicks from the history, recommend and partner adapters and child clicks from the
 * result adapter, so one callback pair serves four lists and tells them apart by item type and
 * adapter identity.
 */
class DynamicSearchActivity : BaseVMActivity<ActivityDynamicSearchBinding, DynamicSearchViewModel>(),
    OnItemChildClickListener, OnItemClickListener {
    // 用于存储当前选中的位置
    private var selectedPosition = 0
    // The post of the last like tap, which the like result updates.
    private var likedBean: DynamicListBean? = null

    /**
     * Set by loadMore and cleared by the next dynamicListLive emission; while set, the scroll
     * listener asks for no further page, and the list observer uses it to tell a requested later
     * page from a stale one.
     */
    private var loadingMore = false
    /**
     * Both filters outlive a keyword change and return to 0 only through the popup's reset button,
     * so each new search reuses the last choice.
     */
    private var sortOrder = 0// 排序, 1最新, 2视频, 3有图片, 0 综合
    private var timeRange = 0// 时间范围

    /**
     * 当前关键词
     */
    private var keyword: String? = null

    /**
     * 历史搜索
     * 用户历史搜索记录（搜索栏下方的 tags）
     */
    private val historyAdapter: HistoryAdapter by lazy { HistoryAdapter() }
    /**
     * Filled from hotDynamicLive; taps on its PartnerCategoryBean items are reported through
     * ClickLog before searching.
     */
    private val recommendAdapter: HistoryAdapter by lazy { HistoryAdapter() }
    /**
     * Filled from hotTopicLive; tapped names are passed through formatTopicName so the search
     * keyword carries a leading "#".
     */
    private val partnerAdapter: SearchHotAdapter by lazy { SearchHotAdapter() }

    /**
     * 动态列表
     */
    private val dynamicAdapter: DynamicAdapter2 by lazy { DynamicAdapter2() }

    /**
     * GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
     * close gaps, so rows stay in place while pages are appended.
     */
    private val staggeredLayout: StaggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
    }

    /**
     * Number of the last result page shown; loadMore asks for page + 1, and only performSearch and
     * the list observer change it.
     */
    private var page = 1

    /**
     * Computed by the list observer from the page data; once false, scrolling requests nothing
     * until the next performSearch sets it back to true.
     */
    private var hasMore = true

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish() // 返回键
            R.id.tv_search -> performSearch()// 搜索
            R.id.iv_clear -> showClearHistoryDialog() // 删除搜索历史记录
            // initData reloads only the hot posts and hot topics, not the search results.
            R.id.tv_refresh -> initData() // 刷新

            // 筛选
            R.id.tv_filter -> {
                showFilterPopup()
            }

            // Expanding history sets the line limit from initView's 2 to 0, hides the expand
            // control and reloads the stored list so the adapter lays it out again.
            R.id.ll_all_history -> {
                val layoutManager = binding.rvHistory.layoutManager
                if (layoutManager is LinesFlexBoxLayoutManager) {
                    // 重置最大行数
                    layoutManager.setMaxLines(0)
                    v.visibility = View.GONE

                    val history =
                        GsonProvider.instance.gson.fromJson<List<String>>(
                            UserSession.getSearchHistory(),
                            ListParameterizedType(String::class.java)
                        ).toMutableList()

                    historyAdapter.setList(history)
                }
            }
        }
    }

    @SingleClick
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Sent with the friend request and returned by applyFriendLive as the row to update.
        selectedPosition = position
        // While the history and recommend page is visible, the position refers to
        // recommendAdapter, otherwise to the result list; items that are not DynamicListBean are
        // ignored.
        val data = if (binding.cslContainer.visibility == View.VISIBLE) {
            recommendAdapter
        } else {
            dynamicAdapter
        }.getItem(position)
        if (data !is DynamicListBean) {
            return
        }

        when (view.id) {
            R.id.tv_friend -> {
                // 发起好友申请
                viewModel.requestApplyFriend(data.user_id, selectedPosition)
            }

            R.id.iv_avatar -> {
                openActivity(
                    OtherUserProfileActivity::class.java,
                    BundleBuilder.build(
                        "id" to data.user?.id,
                    )
                )
            }

            // Only one pending like is tracked: a second tap before the result arrives replaces
            // the remembered post, and the dynamicLikeLive observer then updates that one.
            R.id.tv_like_count -> {
                likedBean = data
                viewModel.requestDynamicLike(data.id, null, data.is_praise)
            }

            // Type 2 posts open the voice detail screen by id; all others open the general detail
            // screen with dynamicAdapter's current list passed along.
            R.id.ll_container, R.id.cl_dynamic_container -> {
                if (data.type == 2) {
                    // 语音动态
                    openActivity(
                        VoiceDynamicDetailActivity::class.java,
                        BundleBuilder.build(
                            "id" to data.id,
                        )
                    )
                } else {
                    // 动态详情
                    openDetailWithDefaults(this, data, dynamicAdapter.data)
                }
            }
        }
    }
    
    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (val data = adapter.getItem(position)) {
            // 历史搜索
            is String -> {
                // setText runs after performSearch; the text watcher then sets keyword to the same
                // trimmed value, and because it is not empty the home containers stay hidden.
                keyword = data
                performSearch()
                binding.etKeyword.setText(keyword)
            }

            // 热门话题及推荐合作
            is PartnerCategoryBean -> {
                if (adapter == recommendAdapter) {
                    // 上报合作分类点击数
                    ClickLog.reportDjdzsClick(data.id)
                }
                // Partner names get a "#" prefix, so " travel " becomes "#travel"; a blank name
                // gives null, and the method returns without searching.
                keyword = if (adapter == partnerAdapter) {
                    formatTopicName(data.name)
                } else {
                    data.name
                }
                if (keyword.isNullOrEmpty()) {
                    return
                } else {
                    performSearch()
                    binding.etKeyword.setText(keyword)
                }
            }
        }
    }

    /**
     * Trims the name and adds "#" only when it is missing, so "#food" stays as it is and "food"
     * becomes "#food"; null or blank input yields null.
     */
    private fun formatTopicName(name: String?): String? {
        if (name.isNullOrBlank()) return null
        val trim = name.trim()
        return if (trim.startsWith("#")) trim else "#$trim"
    }

    /**
     * Tries tryStartActivity first; only if it returns false is an explicit Intent built, from the
     * Activity that findActivity locates or from this screen, with the extras copied.
     */
    private fun openActivity(target: Class<*>, bundle: Bundle?) {
        if (!tryStartActivity(this, target, bundle)) {
            val activityContext = findActivity(this)
            val context = activityContext ?: this
            val intent = Intent(context, target)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // 没有 Activity 上下文时需在新任务中启动
            if (activityContext == null) {
                // FLAG_ACTIVITY_NEW_TASK is added only when no Activity context was found, since
                // Android requires it when starting an Activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        viewModel.requestHotDynamicList()
        viewModel.requestHotTopicList(1, null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar)
        binding.setActivity(this)

        // 显示历史搜索及推荐话题、合作
        val manager = LinesFlexBoxLayoutManager(this)
        // History tags are capped at 2 lines at first; ll_all_history lifts the cap.
        manager.setMaxLines(2)
        binding.rvHistory.layoutManager = manager
        binding.rvHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener(this)

        val manager2 = FlexboxLayoutManager(this)
        binding.rvRecommend.layoutManager = manager2
        // 关闭条目变更动画
        (binding.rvRecommend.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvRecommend.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener(this)

        // 热门合作
        binding.rvHot.adapter = partnerAdapter
        partnerAdapter.setOnItemClickListener(this)

        // 搜索结果动态列表
        binding.rvSearch.layoutManager = staggeredLayout
        // The adapter's own empty layout shows inside the list when it has no rows; this is
        // separate from binding.viewEmpty, which the observers toggle.
        dynamicAdapter.setEmptyView(R.layout.view_empty_search)
        (binding.rvSearch.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rvSearch.adapter = dynamicAdapter
        dynamicAdapter.setOnItemChildClickListener(this)

        // 滚动监听
        binding.rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls are checked, and findLastVisibleItemPositions returns one
                // position per column, so the largest is used; with 20 items and a last visible
                // position of 16, 16 >= 20 - 4 triggers loadMore.
                if (dy > 0) {
                    val manager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
                    if (hasMore && !loadingMore) {
                        val total = manager.itemCount
                        if (total == 0) return
                        val last = manager.findLastVisibleItemPositions(null).maxOrNull() ?: return
                        if (last >= total - 4) {
                            // 加载更多
                            loadMore()
                        }
                    }
                }
            }
        })

        // 输入变化监听
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 关键词清空时恢复历史及推荐页面
                keyword = s.toString().trim()
                if (keyword.isNullOrEmpty()) {
                    binding.cslContainer.visibility = View.VISIBLE
                    binding.llSearchContainer.visibility = View.GONE
                    binding.viewEmpty.root.visibility = View.GONE
                }
            }
        })

        
        // 历史搜索
        val history = UserSession.getSearchHistory()
        // An empty stored string means no history, so the section is hidden and no JSON is parsed.
        if (history.isEmpty()) {
            // 隐藏历史搜索
            binding.flHistory.visibility = View.GONE
        } else {
            binding.flHistory.visibility = View.VISIBLE
            val listType = ListParameterizedType(String::class.java)
            val mutableList = GsonProvider.instance.gson.fromJson<List<String>>(history, listType).toMutableList()
            historyAdapter.setList(mutableList)

            // 显示展开历史话题
            binding.rvSearch.post {
                val position = manager.findLastCompletelyVisibleItemPosition()
                binding.root.findViewById<View>(R.id.ll_all_history)?.visibility = if (mutableList.size - 1 <= position) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        // 空页面
        binding.viewEmpty.tvEmptyCover.setImageResource(R.drawable.ic_empty_search)
        // binding.viewEmpty is shown by the list observer when a first page comes back empty or
        // fails.
        binding.viewEmpty.tvEmptyTitle.text = "暂无搜索结果"
        binding.viewEmpty.tvEmptyDesc.text = "换个关键词试试～"
        binding.viewEmpty.root.visibility = View.GONE

        // 键盘搜索触发监听
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Returning true consumes the search action; other IME actions fall through to
                    // default handling.
                    performSearch()
                    true
                }
                else -> false
            }
        }

        // A topic passed in the intent is searched right away with a "#" prefix, so "food" becomes
        // "#food"; both containers stay hidden until the list observer shows results or the empty
        // view.
        val topic = intent.getStringExtra("topic")?.trim()
        keyword = topic

        if (keyword.isNullOrEmpty()) {
            binding.cslContainer.visibility = View.VISIBLE
            binding.llSearchContainer.visibility = View.GONE
        } else {
            keyword = keyword!!.let { if (it.startsWith("#")) it else "#$it" }
            binding.cslContainer.visibility = View.GONE
            binding.llSearchContainer.visibility = View.GONE
            performSearch()
            binding.etKeyword.setText(keyword)
        }
    }

    /**
     * page is not advanced here; the observer sets it from current_page when the response arrives.
     * With an empty keyword nothing is requested and loadingMore stays false.
     */
    private fun loadMore() {
        if (keyword.isNullOrEmpty()) return
        loadingMore = true
        val next = page + 1
        // Same fixed arguments as performSearch, so later pages match the first one; only the page
        // number differs.
        viewModel.requestDynamicList(
            keyword!!,
            2,
            -2,
            -2,
            sortOrder,
            timeRange,
            0,
            0,
            0,
            0,
            next,
        )
    }

    /**
     * Shows a toast and does nothing on an empty keyword. Otherwise it hides all result views and
     * resets paging so the list observer treats the next page 1 as a fresh search, with
     * loadingMore false so a late response for a later page is dropped.
     */
    private fun performSearch() {
        if (keyword.isNullOrEmpty()) {
            showToast("请输入关键词")
            return
        }
        // 隐藏历史搜索、热门推荐及结果页面
        binding.cslContainer.visibility = View.GONE
        binding.llSearchContainer.visibility = View.GONE
        binding.viewEmpty.root.visibility = View.GONE
        page = 1
        hasMore = true
        loadingMore = false

        // 清空列表
        dynamicAdapter.setList(mutableListOf())

        var history = UserSession.getSearchHistory()
        val listType = ListParameterizedType(String::class.java)
        val historyList: MutableList<String> = mutableListOf()
        if (history.isEmpty()) {
            historyList.add(keyword!!)
            binding.flHistory.visibility = View.VISIBLE
        } else {
            // 历史搜索
            historyList.addAll(
                GsonProvider.instance.gson.fromJson<List<String>>(history, listType)
            )
            // Moves the keyword to the front without duplicating it: ["a","b","c"] searched with
            // "b" becomes ["b","a","c"], and a new "d" becomes ["d","a","b","c"]. The list has no
            // size limit.
            if (historyList.contains(keyword)) {
                historyList.remove(keyword!!)
                historyList.add(0, keyword!!)
            } else {
                historyList.add(0, keyword!!)
            }
        }
        history = GsonProvider.instance.gson.toJson(historyList)
        // 变换保存历史记录
        UserSession.saveSearchHistory(history)
        historyAdapter.setList(historyList)

        // Topic detail and result page 1 are requested together; each answer fills its own views
        // through its observer.
        viewModel.requestTopicDetail(keyword!!)
        viewModel.requestDynamicList(
            keyword!!,
            2,
            -2,
            -2,
            sortOrder,
            timeRange,
            0,
            0,
            0,
            0,
            1
        )
    }

    /**
     * On confirm, the stored history becomes an empty string, which initView and performSearch
     * read as no history; the adapter keeps its rows but its section is hidden.
     */
    private fun showClearHistoryDialog() {
        MessageDialog.newInstance()
            .setMessage("是否清空搜索历史记录？", R.color.white_85)
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    binding.flHistory.visibility = View.GONE
                    UserSession.saveSearchHistory("")
                }
            }).showDialog(this)
    }

    override fun initObservers() {
        // Each hot list hides its whole container when it is null or empty, and the adapter
        // receives the list either way.
        viewModel.hotDynamicLive.observe(this) {
            binding.flRecommendContainer.visibility = if (it.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            recommendAdapter.setList(it)
        }

        viewModel.hotTopicLive.observe(this) {
            binding.flHotContainer.visibility = if (it.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            partnerAdapter.setList(it)
        }

        viewModel.topicDetailLive.observe(this) {
            // A null detail means the keyword matched no topic, so the topic header is hidden.
            if (it == null) {
                binding.clTopicContainer.visibility = View.GONE
            } else {
                binding.clTopicContainer.visibility = View.VISIBLE
                binding.tvTopic.text = it.name
                binding.tvSequence.text = it.rank.toString()
                binding.tvTopicData.text =
                    it.join_user_num.toString() + "人参与 · " + it.comment_user_num.toString() + "讨论 · " + it.read_num.toString() + "次浏览"

                // 设置背景
                binding.ivSequence.background = when (it.rank) {
                    1 -> getDrawable(this, R.drawable.bg_first)
                    2 -> getDrawable(this, R.drawable.bg_second)
                    3 -> getDrawable(this, R.drawable.bg_third)
                    else -> null
                }
            }
        }

        viewModel.dynamicListLive.observe(this) {
            // The flag is read before it is cleared, because the later-page check below depends on
            // whether this response was asked for by loadMore.
            val wasLoadingMore = loadingMore
            loadingMore = false
            // A null result shows the empty view only when nothing is on screen yet; a failed
            // later page leaves the list alone, and hasMore keeps its value, so scrolling can
            // retry.
            if (it == null) {
                if (page == 1 && dynamicAdapter.data.isEmpty()) {
                    binding.cslContainer.visibility = View.GONE
                    binding.llSearchContainer.visibility = View.GONE
                    binding.viewEmpty.root.visibility = View.VISIBLE
                }
                return@observe
            }
            val list = it.data ?: emptyList()
            // A current_page of 0 or below is treated as page 1.
            val cur = it.current_page.takeIf { p -> p > 0 } ?: 1
            // A later page that no pending loadMore asked for belongs to an earlier search.
            if (cur > 1 && !wasLoadingMore) return@observe
            val totalPages = it.last_page
            val perPage = it.per_page
            // last_page is used first, so current page 2 of 3 keeps loading. Without it, a full
            // page does: 20 rows with per_page 20 means more. Failing both, any non-empty page
            // counts as more.
            hasMore = if (totalPages > 0) {
                cur < totalPages
            } else if (perPage > 0) {
                list.size >= perPage
            } else {
                list.isNotEmpty()
            }
            // Page 1 replaces the list and picks between results and the empty view; later pages
            // append and move page forward, and an empty later page stops further loading.
            if (cur <= 1) {
                page = 1
                if (list.isEmpty()) {
                    hasMore = false
                    dynamicAdapter.setList(mutableListOf())
                    binding.cslContainer.visibility = View.GONE
                    binding.llSearchContainer.visibility = View.GONE
                    binding.viewEmpty.root.visibility = View.VISIBLE
                } else {
                    dynamicAdapter.setList(list.toMutableList())
                    binding.cslContainer.visibility = View.GONE
                    binding.llSearchContainer.visibility = View.VISIBLE
                    binding.viewEmpty.root.visibility = View.GONE
                }
            } else {
                page = cur
                if (list.isEmpty()) {
                    hasMore = false
                } else {
                    dynamicAdapter.addData(list)
                }
            }
        }

        // The emitted value is the new is_praise; 1 adds one to praise_num and anything else
        // subtracts one. Rows are found by identity, so the same object is refreshed in whichever
        // adapter holds it.
        viewModel.dynamicLikeLive.observe(this) {
            val data = likedBean ?: return@observe
            likedBean = null
            data.is_praise = it
            if (it == 1) {
                data.praise_num++
            } else {
                data.praise_num--
            }
            recommendAdapter.data.indexOfFirst { row -> row === data }.takeIf { i -> i >= 0 }?.let(recommendAdapter::notifyItemChanged)
            dynamicAdapter.data.indexOfFirst { row -> row === data }.takeIf { i -> i >= 0 }?.let(dynamicAdapter::notifyItemChanged)
        }

        // The emitted value is the row position sent with the request. The adapter is chosen by
        // the same visibility test used at tap time, and the row is marked friend = 1 and written
        // back.
        viewModel.applyFriendLive.observe(this) {
            showToast("好友申请发送成功")
            val data = if (binding.cslContainer.visibility == View.VISIBLE) {
                recommendAdapter
            } else {
                dynamicAdapter
            }.getItem(it)
            if (data is DynamicListBean) {
                data.friend = 1
                if (binding.cslContainer.visibility == View.VISIBLE) {
                    recommendAdapter.setData(it, data)
                } else {
                    dynamicAdapter.setData(it, data)
                }
            }
        }
    }

    /**
     * A new binding is inflated each time, so the buttons don't show the current sortOrder or
     * timeRange. Each sort or time button sets its value and runs performSearch with the current
     * keyword while the popup stays open.
     */
    private fun showFilterPopup() {
        val filterBinding = PopupSearchFilterBinding.inflate(layoutInflater, null, false)
        val popupWindow = PopupWindow(this).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            contentView = filterBinding.root
            isFocusable = true
            isOutsideTouchable = true
            // A non-null background lets isOutsideTouchable dismiss the popup when the user taps
            // outside it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popupWindow.showAsDropDown(binding.llSearchContainer)

        // 最新按钮点击事件
        filterBinding.tvFilterTotalNew.setOnClickListener {
            filterBinding.tvFilterTotalNew.isSelected = true
            filterBinding.tvFilterFormatVideo.isSelected = false
            filterBinding.tvFilterFormatPictureText.isSelected = false
            sortOrder = 1
            performSearch()
        }

        // 视频按钮点击事件
        filterBinding.tvFilterFormatVideo.setOnClickListener {
            filterBinding.tvFilterTotalNew.isSelected = false
            filterBinding.tvFilterFormatVideo.isSelected = true
            filterBinding.tvFilterFormatPictureText.isSelected = false
            sortOrder = 2
            performSearch()
        }

        // 图片按钮点击事件
        filterBinding.tvFilterFormatPictureText.setOnClickListener {
            filterBinding.tvFilterTotalNew.isSelected = false
            filterBinding.tvFilterFormatVideo.isSelected = false
            filterBinding.tvFilterFormatPictureText.isSelected = true
            sortOrder = 3
            performSearch()
        }

        // 24小时内按钮点击事件
        filterBinding.tvFilterTimeDay.setOnClickListener {
            filterBinding.tvFilterTimeDay.isSelected = true
            filterBinding.tvFilterTimeWeek.isSelected = false
            filterBinding.tvFilterTimeYear.isSelected = false
            timeRange = 1
            performSearch()
        }

        // 一周内按钮点击事件
        filterBinding.tvFilterTimeWeek.setOnClickListener {
            filterBinding.tvFilterTimeDay.isSelected = false
            filterBinding.tvFilterTimeWeek.isSelected = true
            filterBinding.tvFilterTimeYear.isSelected = false
            timeRange = 2
            performSearch()
        }

        // 本月内按钮点击事件
        filterBinding.tvFilterTimeYear.setOnClickListener {
            filterBinding.tvFilterTimeDay.isSelected = false
            filterBinding.tvFilterTimeWeek.isSelected = false
            filterBinding.tvFilterTimeYear.isSelected = true
            timeRange = 3
            performSearch()
        }

        // 大专按钮点击事件
        filterBinding.tvFilterTotal.setOnClickListener {
            filterBinding.tvFilterTotal.isSelected = true
            filterBinding.tvFilterTotalLike.isSelected = false
            filterBinding.tvFilterTotalComment.isSelected = false
        }

        // 本科按钮点击事件
        filterBinding.tvFilterTotalLike.setOnClickListener {
            filterBinding.tvFilterTotal.isSelected = false
            filterBinding.tvFilterTotalLike.isSelected = true
            filterBinding.tvFilterTotalComment.isSelected = false
        }

        // 硕士按钮点击事件
        filterBinding.tvFilterTotalComment.setOnClickListener {
            filterBinding.tvFilterTotal.isSelected = false
            filterBinding.tvFilterTotalLike.isSelected = false
            filterBinding.tvFilterTotalComment.isSelected = true
        }

        // 重置按钮点击事件
        filterBinding.flReset.setOnClickListener {
            filterBinding.tvFilterTotalNew.isSelected = false
            filterBinding.tvFilterFormatVideo.isSelected = false
            filterBinding.tvFilterFormatPictureText.isSelected = false
            filterBinding.tvFilterTimeDay.isSelected = false
            filterBinding.tvFilterTimeWeek.isSelected = false
            filterBinding.tvFilterTimeYear.isSelected = false
            filterBinding.tvFilterTotal.isSelected = false
            filterBinding.tvFilterTotalLike.isSelected = false
            filterBinding.tvFilterTotalComment.isSelected = false
            sortOrder = 0
            timeRange = 0
            performSearch()
        }

        // 取消按钮点击事件
        filterBinding.flFold.setOnClickListener {
            popupWindow.dismiss()
        }
    }
}
