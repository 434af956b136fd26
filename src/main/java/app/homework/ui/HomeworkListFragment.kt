/*
 * Shows one category's paged list of posts and handles taps on them. loadData takes the page
 * number from pageNumber(), records it in currentPage and asks DynamicViewModel for that page.
 * Pages come back through browseHistoryLiveData into handlePagerResult, which replaces the list on
 * page 1 and appends on later pages while driving the refresh and load-more states of the
 * SmartRefreshLayout. Taps on a row open a detail screen, open another user's profile or send a
 * like request. The like result arrives on topicLiveData and is applied to the post held in
 * likedItem.
 */
package app.homework.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseVmFragment
import app.dynamic.DynamicAdapter2
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.FragmentResponseHomeworkListBinding
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragment
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity

class HomeworkListFragment : BaseVmFragment<FragmentResponseHomeworkListBinding, DynamicViewModel>(), OnItemChildClickListener {
    companion object {
        /**
         * The category id travels in the arguments bundle under "category_id", so it is still
         * there when the framework recreates the fragment.
         */
        fun newInstance(categoryId: Int): HomeworkListFragment = HomeworkListFragment().apply {
            arguments = bundleOf("category_id" to categoryId)
        }
    }

    /**
     * With no arguments or no such key the id is 0, the same id HomeworkTabsFragment gives its
     * fixed first tab.
     */
    private val categoryId: Int by lazy { arguments?.getInt("category_id") ?: 0 }

    private val adapter: DynamicAdapter2 by lazy { DynamicAdapter2() }

    /**
     * Page of the latest request; handlePagerResult drops any response whose page differs from it.
     */
    private var currentPage = 1

    /**
     * Post whose like request is pending. The like result is applied to whatever post this holds
     * when it arrives, so a later like tap retargets it.
     */
    private var likedItem: DynamicListBean? = null


    override fun getRefreshLayoutId(): Int = R.id.smart_refresh_layout

    /**
     * Also runs from the setupRefresh callback. currentPage is set before the request so the
     * response can be matched against it.
     */
    override fun loadData() {
        currentPage = pageNumber()
        viewModel.requestHomeworkTieList(categoryId, currentPage)
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        setupRefresh(binding.smartRefreshLayout) {
            loadData()
        }
        showLoading()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Read through the fragment's own typed adapter rather than the parameter, so the item is
        // a DynamicListBean.
        val item = this.adapter.getItem(position)

        when (view.id) {
            R.id.cl_dynamic_container -> {
                onDynamicClick(item)
            }

            R.id.iv_avatar -> {
                // Prefers the nested user's id and falls back to user_id. A non-positive id opens
                // nothing.
                val userId = item.user?.id ?: item.user_id
                val isReal = item.is_real
                // is_real 非 0 才可打开他人主页
                if ((isReal == null || isReal != 0) && userId > 0) {
                    val bundle = bundleOf("id" to userId)
                    var context: Context = requireActivity()
                    // When redirectSelfProfile returns true, no intent is started here.
                    if (!redirectSelfProfile(context, OtherUserProfileActivity::class.java, bundle)) {
                        val activityContext = findActivity(context)
                        if (activityContext != null) {
                            context = activityContext
                        }
                        val intent = Intent(context, OtherUserProfileActivity::class.java)
                        intent.putExtras(bundle)
                        // Without an activity to start from, a new task is required
                        if (activityContext == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            }

            R.id.tv_like_count -> {
                likedItem = item
                // The post's current is_praise is sent with the request, and the resulting state
                // comes back through topicLiveData.
                viewModel.requestDynamicLike(item.id, null, item.is_praise)
            }
        }
    }


    private fun onDynamicClick(bean: DynamicListBean) {
        // Uses id when it is positive, otherwise content_id. For example, id null and content_id
        // 42 opens 42; if both are 0 or less nothing happens.
        val contentId = bean.id?.takeIf { it > 0 } ?: bean.content_id
        if (contentId <= 0) return
        when {
            // Branch order matters. A type 2 post with live_videos skips this branch and goes to
            // openDetailFromFragment in the next one. Types other than 1, 2 and 3 that have no
            // live_videos do nothing.
            bean.type == 2 && bean.live_videos.isNullOrBlank() -> {
                val bundle = bundleOf("id" to contentId)
                var context: Context = requireActivity()
                if (redirectSelfProfile(context, VoiceDynamicDetailActivity::class.java, bundle)) return
                val activityContext = findActivity(context)
                if (activityContext != null) {
                    context = activityContext
                }
                val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                intent.putExtras(bundle)
                // Without an activity to start from, a new task is required
                if (activityContext == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            bean.type == 3 || !bean.live_videos.isNullOrBlank() -> {
                openDetailFromFragment(bean, adapter.data)
            }

            bean.type == 1 -> {
                openDetailFromFragment(bean, adapter.data)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.browseHistoryLiveData.observe(viewLifecycleOwner) { paginator ->
            handlePagerResult(paginator)
        }
        viewModel.topicLiveData.observe(viewLifecycleOwner) { isPraise ->
            val item = likedItem ?: return@observe
            // Clearing the field means a result with no pending like, or a repeated emission, is
            // ignored.
            likedItem = null
            item.is_praise = isPraise!!
            // Example: praise_num 5 with result 1 becomes 6. Any other result gives 4, and the
            // count never drops below 0.
            val delta = if (isPraise == 1) 1 else -1
            item.praise_num = (item.praise_num + delta).coerceAtLeast(0)
            // Matched by identity. If a refresh has replaced the list, the old object is updated
            // but no row is redrawn.
            val index = adapter.data.indexOfFirst { it === item }
            if (index >= 0) adapter.notifyItemChanged(index)
        }
    }

    private fun handlePagerResult(paginator: PagerBean<DynamicListBean>?) {
        // A null pager ends both indicators. The empty view is shown only when the list is empty
        // and the page number is 1.
        if (paginator == null) {
            stopRefreshing()
            if (adapter.data.isEmpty() && pageNumber() == 1) {
                showEmptyState()
            } else {
                hideEmptyState()
            }
            return
        }
        // A missing or non-positive current_page counts as the requested page. A late page 2 that
        // arrives after a refresh has set currentPage to 1 is discarded.
        val responsePage = paginator.current_page?.takeIf { it > 0 } ?: currentPage
        if (responsePage != currentPage) {
            stopRefreshing()
            return
        }
        val newItems = paginator.data ?: emptyList()
        setPageNum(responsePage)
        // Page 1 replaces the list, clears any earlier no-more-data state, and enables load-more
        // only when last_page is beyond 1.
        if (responsePage == 1) {
            if (newItems.isEmpty()) {
                adapter.setList(emptyList())
                showEmptyState()
            } else {
                hideEmptyState()
                adapter.setList(newItems)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.resetNoMoreData()
            binding.smartRefreshLayout.setEnableLoadMore(responsePage < paginator.last_page)
        } else {
            if (newItems.isNotEmpty()) {
                adapter.addData(newItems)
            }
            if (responsePage < paginator.last_page) {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Both are finished because this path does not know whether a refresh or a load-more was
     * running.
     */
    private fun stopRefreshing() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }
}
