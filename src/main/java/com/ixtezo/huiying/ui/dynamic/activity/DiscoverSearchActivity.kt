/*
 * Runs the discover search screen. It shows the recent keywords, the hot posts and the hot topics
 * until a search is made. A search then asks the view model for the topic card, the matching users
 * and the first page of posts. Results come back through the view model's live data and fill the
 * adapters. Load-more pages reuse the `keyword` and `page` fields that `search` set. Taps on rows
 * are routed by item type or child view id. Keywords are stored in `SPUtils` as one newline-joined
 * string.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dynamic.DiscoverUserAdapter
import app.dynamic.DynamicAdapter2
import app.dynamic.HistoryAdapter
import app.dynamic.SearchHotAdapter
import app.dynamic.TopicAdapter2
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.databinding.ActivityDiscoverSearchBinding
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt
import com.ixtezo.huiying.ui.dynamic.viewmodel.DiscoverSearchViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AppreciateStatusHelper

/**
 * Search for posts, users and topics ("#name" also shows the topic's figures). Before a search
 * it shows the recent keywords, the hot list and the hot topics; recent keywords are kept on the
 * device.
 */
class DiscoverSearchActivity : BaseVMActivity<ActivityDiscoverSearchBinding, DiscoverSearchViewModel>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Key of the stored history string in the default `SPUtils` store.
     */
    companion object {
        private const val HISTORY_KEY = "discover_search_history"
        /**
         * `saveHistory` keeps at most this many keywords, dropping the oldest ones.
         */
        private const val HISTORY_MAX = 10
        /**
         * Every content page asks the view model for this many posts.
         */
        private const val PAGE_SIZE = 20

        /** Opens the search, searching for keyword at once when it is not blank. */
        fun start(context: Context, keyword: String?) {
            // The keyword goes in as an extra, and `initData` reads it back under the same name.
            val bundle = bundleOf("keyword" to keyword)
            // When `redirectSelfProfile` returns true, it has already handled the start, so
            // nothing more happens here.
            if (redirectSelfProfile(context, DiscoverSearchActivity::class.java, bundle)) return
            val activity = findActivity(context)
            val intent = Intent(activity ?: context, DiscoverSearchActivity::class.java).putExtras(bundle)
            // Starting an activity from a context that is not an Activity needs
            // `FLAG_ACTIVITY_NEW_TASK`, so the flag is added only when no activity was found.
            if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            (activity ?: context).startActivity(intent)
        }

        /** Searches the topic: its name with the "#" topic marker. */
        fun startWithTopic(context: Context, topic: String?) =
            start(context, "#" + topic.orEmpty().trim().removePrefix("#"))
    }

    private val hotAdapter by lazy { SearchHotAdapter() }
    private val topicAdapter by lazy { TopicAdapter2() }
    private val historyAdapter by lazy { HistoryAdapter() }
    private val contentAdapter by lazy { DynamicAdapter2() }
    private val userAdapter by lazy { DiscoverUserAdapter() }
    /**
     * The last searched text, trimmed and with any leading "#". Load-more pages send it again, so
     * every page matches the first one.
     */
    private var keyword = ""
    /**
     * Page numbers start at 1. `search` resets the page, load-more moves it forward, and the
     * content observer moves it back after a failed page.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = historyAdapter
        binding.rvHot.layoutManager = LinearLayoutManager(this)
        binding.rvHot.adapter = hotAdapter
        binding.rvRecommend.layoutManager = LinearLayoutManager(this)
        binding.rvRecommend.adapter = topicAdapter
        // Found posts are laid out in a two-column staggered grid. Found users sit in one
        // horizontal row.
        binding.rvContentSearch.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvContentSearch.adapter = contentAdapter
        binding.rvUserSearch.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvUserSearch.adapter = userAdapter
        // Taps on these four lists all go to `onItemClick`, which picks the action from the item's
        // type. User rows instead use child clicks, so the profile area and the appreciate button
        // can act differently.
        listOf(hotAdapter, topicAdapter, historyAdapter, contentAdapter).forEach { it.setOnItemClickListener(this) }
        userAdapter.setOnItemChildClickListener(this)
        // Only the keyboard's search action runs a search. Returning false for any other action
        // leaves it to the default handling.
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            search(binding.etKeyword.text?.toString())
            true
        }
        // Pull-to-refresh is off, so this layout only pages forward.
        binding.contentRefreshLayout.setEnableRefresh(false)
        binding.contentRefreshLayout.setOnLoadMoreListener {
            // The page is moved forward before the request. If that page fails, the content
            // observer takes the number back.
            page += 1
            requestContent()
        }
        // Stored keywords appear at once, before any network answer.
        showHistory()
    }

    override fun initData() {
        // The hot lists are asked for once per start. They fill the pre-search page whether or not
        // a keyword came in.
        viewModel.requestHotDynamicList()
        viewModel.requestHotTopicList(1, null)
        val start = intent.getStringExtra("keyword")
        // A keyword handed to `start` is put in the box and searched at once. A missing or blank
        // one leaves the pre-search page showing.
        if (!start.isNullOrBlank()) {
            binding.etKeyword.setText(start)
            search(start)
        }
    }

    override fun initObservers() {
        viewModel.hotDynamicState.observe(this) { list ->
            hotAdapter.setList((list as? List<*>).orEmpty().filterIsInstance<PartnerCategoryBean>())
            binding.flHotContainer.visibility = if (hotAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.hotTopicState.observe(this) { list ->
            topicAdapter.setList((list as? List<*>).orEmpty().filterIsInstance<PartnerCategoryBean>())
            binding.flRecommendContainer.visibility = if (topicAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.topicDetailState.observe(this) { topic ->
            binding.clTopicContainer.visibility = if (topic == null) View.GONE else View.VISIBLE
            if (topic == null) return@observe
            binding.tvTopic.text = "#${topic.name.orEmpty()}"
            binding.tvTopicData.text = "${topic.read_num}阅读 · ${topic.join_user_num}参与 · ${topic.comment_user_num}讨论"
            // The rank badge stays blank unless the rank is positive.
            binding.tvSequence.text = if (topic.rank > 0) topic.rank.toString() else ""
        }
        viewModel.contentSearchState.observe(this) { result ->
            // A failed page is taken back, so the next pull asks for it again.
            if (result.data == null && result.page > 1) page = result.page - 1
            val items = result.data.orEmpty().filterIsInstance<DynamicListBean>()
            // Page 1 replaces the list, so a new search never shows the old keyword's posts. Later
            // pages are appended.
            if (result.page == 1) contentAdapter.setList(items) else contentAdapter.addData(items)
            binding.contentRefreshLayout.finishLoadMore()
            // Load-more stays on while pages remain. Example: page 2 of `lastPage` 2 turns it off.
            binding.contentRefreshLayout.setEnableLoadMore(result.page < result.lastPage)
            // The empty view shows only when both posts and users are empty. It is checked again
            // in the user observer because the two answers can arrive in either order.
            val empty = contentAdapter.data.isEmpty() && userAdapter.data.isEmpty()
            binding.viewEmptyBinding?.root?.visibility = if (empty) View.VISIBLE else View.GONE
        }
        // A like or collect made on a found post's detail shows on its row, as on the circle's feeds.
        DynamicCacheManager.stateUpdates().observe(this) { state ->
            val position = contentAdapter.data.indexOfFirst { it.id == state.dynamicId }
            if (position < 0) return@observe
            contentAdapter.data[position].apply { is_praise = state.isPraise; praise_num = state.praiseNum; is_collect = state.isCollect; collect_num = state.collectNum }
            contentAdapter.notifyItemChanged(position)
        }
        viewModel.userSearchState.observe(this) { users ->
            userAdapter.setList(users.orEmpty())
            binding.userResultContainer.visibility = if (users.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.viewEmptyBinding?.root?.visibility = if (contentAdapter.data.isEmpty() && userAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.appreciateState.observe(this) { result ->
            val user = userAdapter.getItemOrNull(result.position) ?: return@observe
            // The relation is updated by user id rather than position, so the row that changes is
            // the user's own.
            userAdapter.updateRelation(user.resolvedUserId, result.relation)
        }
    }

    private fun search(text: String?) {
        // A null or all-space text counts as empty. It only shows a toast and leaves the current
        // results alone.
        val value = text?.trim().orEmpty()
        if (value.isEmpty()) {
            showToast("请输入搜索内容")
            return
        }
        KeyboardUtils.hideSoftInput(binding.etKeyword)
        keyword = value
        // The keyword is stored as typed, with any "#", so tapping it later repeats the same
        // search.
        saveHistory(value)
        binding.cslContainer.visibility = View.GONE
        binding.contentResultContainer.visibility = View.VISIBLE
        // Paging starts again at 1 before the first request, so the observer replaces the list
        // instead of adding to it.
        page = 1
        viewModel.requestTopicDetail(value)
        // Users are searched without the topic marker. Example: "#travel" searches users for
        // "travel", while the topic detail gets "#travel".
        viewModel.requestUserSearch(value.removePrefix("#"))
        requestContent()
    }

    /**
     * Both a new search and load-more go through here, so they share `keyword`, `page` and
     * `PAGE_SIZE`.
     */
    private fun requestContent() = viewModel.requestContentSearch(keyword, 1, 0, 0, page, PAGE_SIZE)

    private fun readHistory(): List<String> =
        SPUtils.getInstance().getString(HISTORY_KEY, "").split('\n').filter { it.isNotBlank() }

    /** The newest keyword goes first; a repeated one moves to the front. */
    private fun saveHistory(value: String) {
        // Example: history [a, b, c] and a search for b give [b, a, c]. With 10 stored keywords
        // and a new one, the last of the 10 is dropped.
        val list = (listOf(value) + readHistory().filter { it != value }).take(HISTORY_MAX)
        SPUtils.getInstance().put(HISTORY_KEY, list.joinToString("\n"))
        // The shown list is read back from storage, so it always matches what was saved.
        showHistory()
    }

    private fun showHistory() {
        val list = readHistory()
        historyAdapter.setList(list)
        binding.flHistory.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Back to the page before a search: recent keywords and the hot list. */
    private fun clearSearch() {
        // Only the box and the visibility change. The result adapters, `keyword` and `page` keep
        // their values until the next search replaces them.
        binding.etKeyword.setText("")
        binding.contentResultContainer.visibility = View.GONE
        binding.cslContainer.visibility = View.VISIBLE
        binding.clTopicContainer.visibility = View.GONE
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v) {
            binding.ivBack, binding.tvCancel -> finish()
            binding.tvSearch, binding.tvSearchAction -> search(binding.etKeyword.text?.toString())
            binding.ivClearKeyword -> clearSearch()
            // Removing the key and reading back gives an empty list, which hides the history
            // block.
            binding.ivClearHistory -> {
                SPUtils.getInstance().remove(HISTORY_KEY)
                showHistory()
            }
        }
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item's type picks the action. A history string is searched as it is, a topic is
        // searched with "#" in front of its name, and a post opens its detail.
        when (val item = adapter.getItem(position)) {
            is String -> binding.etKeyword.setText(item).also { search(item) }
            is PartnerCategoryBean -> ("#" + item.name.orEmpty()).let { binding.etKeyword.setText(it); search(it) }
            // A voice post opens its own detail (as the first commit's lists do); openDetail's list leaves it out.
            is DynamicListBean -> if (item.type == 2) startActivity(Intent(this, VoiceDynamicDetailActivity::class.java).putExtra("id", item.id))
                else DynamicListBeanKt.openDetail(this, item, contentAdapter.data, false, false, false)
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only user rows are handled, and any other item type is ignored.
        val user = adapter.getItem(position) as? UserInfoBean ?: return
        when (view.id) {
            R.id.layout_user -> {
                val bundle = bundleOf("id" to user.resolvedUserId)
                // When `redirectSelfProfile` returns true it has handled the tap, so the
                // other-user profile is not started.
                if (redirectSelfProfile(this, OtherUserProfileActivity::class.java, bundle)) return
                startActivity(Intent(this, OtherUserProfileActivity::class.java).putExtras(bundle))
            }
            // Appreciated by me (pending or mutual): the tap takes it back; otherwise it appreciates.
            R.id.tv_appreciate -> if (AppreciateStatusHelper.INSTANCE.isActiveStatus(
                    AppreciateStatusHelper.INSTANCE.resolveRelation(user.relation, if (user.theyAppreciateMe) 1 else 0))
            ) {
                // The row position goes along with the request so that `appreciateState` can find
                // the row again when the answer comes.
                viewModel.requestCancelAppreciate(user.resolvedUserId, position)
            } else {
                viewModel.requestAddAppreciate(user.resolvedUserId, position, user.theyAppreciateMe)
            }
        }
    }
}
