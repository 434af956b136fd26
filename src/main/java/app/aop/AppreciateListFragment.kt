/*
 * Shows the appreciate (follow) feed as a vertical pager with one post per page, and pages it from
 * requestAppreciateFeed. Results arrive through browseLiveData and go to showPage, which replaces
 * the list on page 1 and appends on later pages. The loading and hasMore flags gate the prefetch
 * in onPageSelected. Taps on like and collect record their target first (likedItem,
 * collectPosition); the matching LiveData observer then updates that item, rebinds its stats and
 * pushes it to DynamicCacheManager. Changes made on other screens come in through
 * DynamicCacheManager and PraiseStateManager and are applied to the loaded items.
 */
package app.aop

import app.dynamic.RecommendFeedAdapter2 as RecommendAdapter
import com.ixtezo.huiying.bean.DynamicListBean
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.callback.DialogListener
import app.dialog.MessageDialog
import app.richtext.NavigationKt
import base.BaseVmFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.FragmentAppreciateListBinding
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt
import com.ixtezo.huiying.ui.dynamic.PanoramaAppreciateHelper
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.ixtezo.huiying.ui.dynamic.dialog.handleWorkAction
import com.ixtezo.huiying.ui.dynamic.dialog.showWorkMorePopup
import com.ixtezo.huiying.ui.dynamic.resolveDetailId
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.utils.AdRouter
import com.ixtezo.huiying.utils.UserSession

/**
 * The circle tab's feed of the users one appreciates (follows): one post a page in a vertical
 * pager, loaded from appreciate_tie_list page by page. A tap opens the post (its comments from the
 * comment icon); like, collect, appreciate and share work in place.
 */
class AppreciateListFragment : BaseVmFragment<FragmentAppreciateListBinding, DynamicViewModel>(), RecommendAdapter.Callback {

    companion object {
        fun newInstance() = AppreciateListFragment()
    }

    /**
     * Built lazily with this fragment as its Callback, so every tap on a post page comes back to
     * the overrides below.
     */
    private val feedAdapter by lazy { RecommendAdapter(this) }
    /**
     * Scoped to this fragment; collect, appreciate, delete and top requests go through it, and its
     * LiveData is observed in observeData.
     */
    private val detailViewModel by lazy { ViewModelProvider(this)[DynamicDetailViewModel::class.java] }
    /**
     * True from loadData until showPage runs. While it is true, onPageSelected does not start
     * another page.
     */
    private var loading = false
    /**
     * Cleared by a failed page or by current_page reaching last_page. Once false, swiping near the
     * end stops asking for pages.
     */
    private var hasMore = true
    /**
     * The post whose like request is pending. topicLiveData consumes it and sets it back to null,
     * so a second tap before the answer replaces the first target.
     */
    private var likedItem: DynamicListBean? = null
    /**
     * Adapter position of the last collect tap, read when the collect reply arrives. -1 until a
     * collect is made.
     */
    private var collectPosition = -1

    override fun getRefreshLayoutId() = R.id.smart_refresh_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vpAppreciateFeed.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.vpAppreciateFeed.adapter = feedAdapter
        binding.vpAppreciateFeed.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Example for the prefetch below: with 10 items, selecting position 7, 8 or 9
            // increments page and loads it, but only if no load is running and more pages exist.
            override fun onPageSelected(position: Int) {
                // Only the page shown plays, as on the other circle pages.
                if (isResumed) feedAdapter.selectPosition(position)
                // A view is reported on every selection, so swiping back to a post reports it
                // again.
                feedAdapter.getItem(position)?.let { viewModel.requestWorkView(it.id) }
                // The next page is asked for three posts before the end.
                if (position >= feedAdapter.itemCount - 3 && hasMore && !loading) {
                    page += 1
                    loadData()
                }
            }
        })
        // Pull-to-refresh calls loadData with the current page value.
        setupRefresh(binding.smartRefreshLayout) { loadData() }
    }

    /**
     * Result arrives in browseLiveData → showPage, which clears loading again.
     */
    override fun loadData() {
        loading = true
        viewModel.requestAppreciateFeed(page, getPageSize())
    }

    /** Back to the first page, as the circle tab asks when it is shown again. */
    fun refresh() {
        // Before the view exists the adapter has no pager to fill, so the call is dropped.
        if (!isBindingInitialized()) return
        page = 1
        loadData()
    }

    override fun observeData() {
        viewModel.browseLiveData.observe(this) { showPage(it) }
        // The answer is the new praise state, 1 for liked. Example: praise_num 5 and an unlike
        // gives 4; the count never goes below 0. The row is found by identity (===), so it is
        // still found after items are appended.
        viewModel.topicLiveData.observe(this) { praised ->
            val item = likedItem ?: return@observe
            likedItem = null
            item.is_praise = praised
            item.praise_num = (item.praise_num + if (praised == 1) 1 else -1).coerceAtLeast(0)
            feedAdapter.rebindItemStats(feedAdapter.copyItems().indexOfFirst { it === item })
            // Shares the new counts so other screens showing this post update too.
            DynamicCacheManager.updateBean(item)
        }
        // The collect answer carries only a message. The state is flipped locally: is_collect 1
        // with collect_num 3 becomes 0 with 2, and 0 becomes 1 with count + 1.
        detailViewModel.replyLiveData.observe(this) { message ->
            showToast(message)
            val item = feedAdapter.getItem(collectPosition) ?: return@observe
            val collected = item.is_collect == 1
            item.is_collect = if (collected) 0 else 1
            item.collect_num = (item.collect_num + if (collected) -1 else 1).coerceAtLeast(0)
            feedAdapter.rebindItemStats(collectPosition)
            DynamicCacheManager.updateBean(item)
        }
        // Toast only on success; the text depends on whether the appreciate was cancelled or is
        // now mutual.
        detailViewModel.checkLiveData.observe(this) { result ->
            if (result.success) showToast(if (result.cancelled) "已取消欣赏" else if (result.mutual == 1) "已互相欣赏" else "已欣赏")
        }
        // Any delete or top from the share sheet or the more popup ends with page 1 reloaded.
        detailViewModel.moreLiveData.observe(this) { refresh() }
        // A like or collect made on another screen (the post's detail) shows here, as on the other feeds.
        DynamicCacheManager.stateUpdates().observe(this) { state ->
            val position = feedAdapter.indexOfId(state.dynamicId)
            val item = feedAdapter.getItem(position) ?: return@observe
            // Copies all four counters from the shared state onto the loaded item, then redraws
            // only its stats.
            item.is_praise = state.isPraise; item.praise_num = state.praiseNum; item.is_collect = state.isCollect; item.collect_num = state.collectNum
            feedAdapter.rebindItemStats(position)
        }
        // An author appreciated or taken back on another screen: their posts here follow (the "+" shows again).
        PraiseStateManager.instance.observeNewStates(this) { event ->
            PraiseStateManager.instance.updateListItems(event.userId, event.relation, feedAdapter.itemCount, DynamicItemGetter(feedAdapter), DynamicActionStateUpdater(feedAdapter))
        }
    }

    /** Page 1 replaces the posts, later pages append; a failed page (null) ends paging. */
    private fun showPage(pageBean: PagerBean<DynamicListBean>?) {
        // Cleared first, so a failed page still lets a later swipe ask again.
        loading = false
        val list = pageBean?.data.orEmpty()
        if (page == 1) {
            feedAdapter.setItems(list)
            // A hidden tab gets its list but starts no playback; onResume selects later.
            if (list.isNotEmpty() && isResumed) feedAdapter.selectPosition(0)
        } else {
            feedAdapter.appendItems(list)
        }
        // Example: current_page 2 of last_page 5 gives true. A null page gives false, which also
        // disables load-more in the refresh layout.
        hasMore = pageBean != null && pageBean.current_page < pageBean.last_page
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.smartRefreshLayout.setEnableLoadMore(hasMore)
    }

    override fun onPause() {
        // Pausing before super stops the player while the view is still attached.
        feedAdapter.pauseSelectedPlayer()
        super.onPause()
    }

    /** Back on the page (its circle tab shown again, or back from a post): the post shown plays again. */
    override fun onResume() {
        super.onResume()
        // Re-selects the pager's current page so its player resumes.
        feedAdapter.selectPosition(binding.vpAppreciateFeed.currentItem)
    }

    override fun onDestroyView() {
        // Players are freed before the view hierarchy goes away.
        feedAdapter.releaseAllPlayers()
        super.onDestroyView()
    }

    /**
     * The detail screen receives the tapped post plus a copy of all loaded posts; the last flag
     * chooses whether it opens on the comments.
     */
    private fun open(item: DynamicListBean, comments: Boolean) =
        DynamicListBeanKt.openDetailFromFragment(this, item, feedAdapter.copyItems(), false, false, comments)

    override fun onItemClick(item: DynamicListBean, position: Int) = open(item, false)

    override fun onDetailClick(item: DynamicListBean, position: Int) = open(item, false)

    override fun onCommentClick(item: DynamicListBean, position: Int) = open(item, true)

    /**
     * The current is_praise is sent so the server can toggle it; the outcome lands in
     * topicLiveData.
     */
    override fun onLikeClick(item: DynamicListBean, position: Int) {
        likedItem = item
        viewModel.requestDynamicLike(item.id, null, item.is_praise)
    }

    override fun onCollectClick(item: DynamicListBean, position: Int) {
        collectPosition = position
        detailViewModel.requestCollectDynamic(item.id)
    }

    /**
     * The dialog supplies owner id, relation and active flag; position and the post's detail id
     * are added for the toggle request.
     */
    override fun onFollowClick(item: DynamicListBean, position: Int) {
        PanoramaAppreciateHelper.showAppreciateDialog(requireContext(), item) { ownerId, relation, active ->
            detailViewModel.requestToggleAppreciate(position, ownerId, item.resolveDetailId(), relation, active)
        }
    }

    override fun onShareClick(item: DynamicListBean, position: Int) = shareDynamic(this, item)

    override fun onAuthorClick(item: DynamicListBean) {
        // Anonymous posts (is_real 0) open no profile, except for their own author.
        if (item.is_real == 0 && item.user?.id != UserSession.userId) return
        NavigationKt.openUserProfileFromFragment(this, item.user?.id ?: item.user_id, 0)
    }

    override fun onUserClick(item: DynamicListBean, position: Int) = onAuthorClick(item)

    override fun onMoreClick(item: DynamicListBean, position: Int) {
        // Actions chosen in the popup go to handleWorkAction with detailViewModel, so their
        // results reach the observers above.
        requireActivity().showWorkMorePopup(item) { action ->
            requireActivity().handleWorkAction(item, action, detailViewModel, { shareDynamic(this, item) })
        }
    }

    override fun onLongPress(item: DynamicListBean, position: Int) = shareDynamic(this, item)

    override fun onTopicClick(topic: String) = DiscoverSearchActivity.startWithTopic(requireContext(), topic)

    override fun onHashtagClick(tag: String) = onTopicClick(tag)

    override fun search(keyword: String) = DiscoverSearchActivity.start(requireContext(), keyword)

    /**
     * This feed has a single layout, so the switch does nothing.
     */
    override fun onListModeClick() {
    }

    override fun onBannerClick(banner: BannerBean) {
        // AdRouter returns false when the banner has no usable target; a toast says so.
        if (!AdRouter.route(requireContext(), banner)) showToast("广告跳转配置无效")
    }

    /** The share sheet; its delete, top and report entries act on the post. */
    internal fun showShareDialog(item: DynamicListBean) {
        // Posts without a positive id cannot be shared or acted on.
        val id = item.id.takeIf { it > 0 } ?: return
        // Owner id falls back from user.id to user.userId to user_id.
        val userId = item.user?.id ?: item.user?.userId ?: item.user_id
        val own = item.mine == 1 || UserSession.userId == userId
        // The dialog answers with string keys; only delete (after confirmation), top and report
        // are acted on here.
        ShareDialog.newInstance(6, id, own, item.auth == 1 || item.mine == 1, item.quanzi_auth == 1, userId)
            .showInFragment(this, object : DialogListener {
                override fun onDialog(data: Any, position: Int) {
                    when (data) {
                        "delete" -> MessageDialog.newInstance().setMessage("是否删除此动态？")
                            .setCallback(object : MessageDialog.ButtonListener {
                                override fun onConfirm() = detailViewModel.requestDynamicDelete(id)
                            }).showInFragment(this@AppreciateListFragment)
                        "top" -> detailViewModel.requestDynamicTop(id)
                        "report" -> ReportDialog.newInstance(5, id).showInFragment(this@AppreciateListFragment)
                    }
                }
            })
    }
}

/** Shares the post from outside the fragment, as DynamicBeanCallback does. */
internal fun shareDynamic(fragment: AppreciateListFragment, bean: DynamicListBean) = fragment.showShareDialog(bean)

/**
 * Adapts the adapter to a position → item function for PraiseStateManager. The position must have
 * an item, or the !! throws.
 */
class DynamicItemGetter(private val adapter: RecommendAdapter) : (Int) -> DynamicListBean {
    override fun invoke(position: Int): DynamicListBean {
        return adapter.getItem(position)!!
    }
}

/**
 * Lets a plain () -> Unit open this fragment's share sheet for one fixed post.
 */
class DynamicBeanCallback(private val fragment: AppreciateListFragment, private val bean: DynamicListBean) : () -> Unit {
    override fun invoke() {
        shareDynamic(fragment, bean)
    }
}

/**
 * Adapts rebindItemStats to an index callback, so PraiseStateManager can redraw the rows it
 * changed.
 */
class DynamicActionStateUpdater(private val adapter: RecommendAdapter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.rebindItemStats(index)
    }
}
