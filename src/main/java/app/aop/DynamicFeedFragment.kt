/*
 * Shows the city feed as a swipeable pager of posts, each possibly playing video with danmaku. It
 * also manages the comment sheet, comment input, sharing, reporting, blocking and deleting for the
 * post currently shown. currentPosition is shared state that almost every action reads through
 * getCurrentDynamic, so click handlers set it before they call anything. Post pages come from
 * requestCityFeed into applyListResult; pageIndex, pageRequested and hasMorePages gate paging.
 * Comment pages come from requestCommentList into applyCommentPage; commentPage, hasMore and
 * loadingMore gate that paging, and resetState clears all comment state whenever the shown post
 * changes. The reply LiveData in observeViewModel updates the adapters in place, and some also
 * update DynamicCacheManager.
 */
package app.aop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import base.BaseVmFragment as BaseMVVMFragment
import app.dialog.MessageDialog
import app.dynamic.CommentAdapter
import app.dynamic.RecommendFeedAdapter2 as RecommendFeedAdapter
import app.callback.DialogListener
import app.richtext.findActivity
import app.richtext.tryStartActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.CommentBean
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.ExpandBean
import com.ixtezo.huiying.bean.FirstCommentBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.bean.SecondCommentBean
import com.ixtezo.huiying.bean.SheetActionBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.databinding.FragmentCityListBinding
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.common.dialog.BlackListConfirmDialog
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.common.dialog.SheetActionDialog
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost
import com.ixtezo.huiying.ui.dynamic.DynamicLoadingListener
import com.ixtezo.huiying.ui.dynamic.DynamicShareHelper
import com.ixtezo.huiying.ui.dynamic.PanoramaAppreciateHelper
import com.ixtezo.huiying.ui.dynamic.DynamicActionState
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.ui.dynamic.SearchHintRenderer
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.dialog.CommentSheetFragment
import com.ixtezo.huiying.ui.dynamic.dialog.DanmakuInputDialog
import com.ixtezo.huiying.ui.dynamic.dialog.DiscoverVideoDetailPopup
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicMoreDialog
import com.ixtezo.huiying.ui.dynamic.dialog.handleWorkAction
import com.ixtezo.huiying.ui.dynamic.dialog.showWorkMorePopup
import com.ixtezo.huiying.ui.dynamic.isInsideCircleFragment
import com.ixtezo.huiying.ui.dynamic.isVideoPost
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragment
import com.ixtezo.huiying.ui.dynamic.resolveDetailId
import com.ixtezo.huiying.ui.dynamic.toggleCircleFragment
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AdRouter
import com.ixtezo.huiying.utils.UserSession
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import com.lxj.xpopup.XPopup

class DynamicFeedFragment : BaseMVVMFragment<FragmentCityListBinding, DynamicViewModel>(), RecommendFeedAdapter.Callback, DynamicLoadingListener,
    DynamicItemHost, CommentSheetFragment.CommentHost, DanmakuInputDialog.DanmakuListener {

    /**
     * Adapter for the post pages; this fragment is its Callback for taps.
     */
    private val feedAdapter by lazy { RecommendFeedAdapter(this) }
    /**
     * Holds the open post's comments as a tree: FirstCommentBean rows with SecondCommentBean
     * children, plus ExpandBean footers.
     */
    private val commentAdapter by lazy { CommentAdapter(this) }
    private val detailViewModel by lazy {
        ViewModelProvider(this)[DynamicDetailViewModel::class.java]
    }

    /**
     * The sheet this fragment last created. currentCommentSheet prefers the one found by tag in
     * childFragmentManager.
     */
    private var commentSheet: CommentSheetFragment? = null
    /**
     * Comment paging state. commentPage is the last page asked for; hasMore is whether the server
     * has more; loadingMore blocks overlapping requests.
     */
    private var commentPage = 1
    private var hasMore = false
    private var loadingMore = false
    /**
     * Comment sort mode sent with every comment request. showCommentSheet resets it to 1.
     */
    private var listMode = 1
    /**
     * Comment total shown by the sheet. It is raised by page totals and local adds, and lowered by
     * deletes, but never below 0.
     */
    private var commentCount = 0

    /**
     * Which list the pending like belongs to, and the row in it. updatePraiseStateOf reads both
     * when praiseLiveData answers.
     */
    private var likeChannel = ""
    private var likePosition = RecyclerView.NO_POSITION
    /**
     * Row of the last collect tap, read by handleLikeDone when the collect reply arrives.
     */
    private var lastClickedPosition = RecyclerView.NO_POSITION
    /**
     * Whether danmaku is shown; it is passed to the more dialog and the adapter.
     */
    private var commentEnabled = true
    /**
     * Post that the danmaku input targets. Once set by onCommentInputClick it is used in place of
     * currentPosition.
     */
    private var mentionPosition = RecyclerView.NO_POSITION
    /**
     * Post id from the share sheet's delete, preferred by handleDeleteDone over the current post.
     */
    private var pendingDeleteId = 0
    /**
     * Post ids whose detail was already requested. loadDetailForPosition asks once per id until a
     * first page or a delete clears the entry.
     */
    private val exposedIds = mutableSetOf<Int>()
    /**
     * Post ids whose danmaku list was already requested, with the same once-per-id rule as
     * exposedIds.
     */
    private val likedIds = mutableSetOf<Int>()
    /**
     * Nickname of the pending server mention lookup. Only the answer for this name opens a
     * profile, and the same name is not asked twice in a row.
     */
    private var lastMention: String? = null
    /**
     * Reply target for the comment dialog: the parent comment id (0 for a top-level comment) and
     * the replied user's id (kept in replyPosition), user bean and nickname.
     */
    private var replyCommentId = 0
    private var replyPosition = 0
    private var replyUser: UserInfoBean? = null
    private var replyContent: String? = null
    /**
     * One saved unsent comment draft, reused only for the same reply target.
     */
    private var commentDraft: CommentDraftCache? = null
    private var topicName: String? = null
    /**
     * False only after a delete has emptied the feed; most handlers then do nothing.
     * requestList(true) sets it back to true.
     */
    private var attached = true
    private var currentPosition = 0
    private var onVisible = false
    /**
     * While true, page changes are snapped back to currentPosition. It ends after 1.5 s, on a user
     * drag, or when there is nothing to show.
     */
    private var onEmptyRetry = false
    private val scrollResetTask = Runnable { clearScrollFlag() }
    /**
     * False until a first page has been shown. After that, a refreshed page that lacks the shown
     * post is not applied.
     */
    private var expandReplies = false
    /**
     * True while a feed page request is out; paging waits for it.
     */
    private var pageRequested = false
    private var hasMorePages = true
    private var likeInFlight = false
    /**
     * When true, the next first page opens at item 0 instead of restoring the shown post.
     */
    private var firstPageLoaded = false
    /**
     * Id last reported as viewed, so staying on or re-selecting the same post does not report
     * again.
     */
    private var lastRecordedId = 0

    override fun observeData() {
        // The top category's name becomes the search keyword for the feed, and for the open sheet
        // from the current post.
        viewModel.hotListLiveData.observe(this) { items ->
            topicName = findTopCategoryName(items.filterIsInstance<PartnerCategoryBean>())
            feedAdapter.setSearchKeyword(topicName)
            commentSheet?.setDefaultSearch(DynamicShareHelper.getSearchName(feedAdapter.getItem(currentPosition)))
        }
        viewModel.feedListLiveData.observe(this) { items ->
            feedAdapter.setBanner(items.firstOrNull() as? BannerBean)
        }
        // Post pages arrive here. pageIndex takes the server's current_page (at least 1) before
        // applyListResult branches on whether it is 1.
        viewModel.feedAdsLiveData.observe(this) { data ->
            data?.current_page?.let { page ->
                pageIndex = page.coerceAtLeast(1)
            }
            applyListResult(
                data?.data,
                data?.let { it.current_page < it.last_page }
            )
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        attached = true
        binding.vpCityFeed.adapter = feedAdapter
        DynamicImageHelper.setupPager(binding.vpCityFeed)
        // Dragging cancels the pending hold reset and ends the hold at once, so a user swipe is
        // never snapped back.
        binding.vpCityFeed.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    binding.vpCityFeed.removeCallbacks(scrollResetTask)
                    onEmptyRetry = false
                }
            }

            override fun onPageSelected(position: Int) {
                if (!attached) {
                    return
                }
                // While a restored position is being held, snap back to it
                if (onEmptyRetry && position != currentPosition) {
                    binding.vpCityFeed.setCurrentItem(currentPosition, false)
                    return
                }
                currentPosition = position
                if (this@DynamicFeedFragment.isInsideCircleFragment()) {
                    feedAdapter.selectPosition(position)
                }
                // Order on each new page: report the view, fetch detail and danmaku once, refresh
                // hot topics, and clear the previous post's comment state. Then prefetch when
                // within 3 of the end; for example, with 10 items, positions 7 to 9 request the
                // next page.
                recordView(position)
                loadDetailForPosition(position)
                recordExposure(position)
                viewModel.requestDiscoverHotList()
                resetState()
                if (position >= feedAdapter.itemCount - 3) {
                    loadNextPage()
                }
            }
        })
        // Load type 1 marks a first-page refresh, so the result opens at item 0. With the feed
        // emptied by a delete (attached false), page 1 is requested instead.
        setupRefresh(binding.smartRefreshLayout) {
            if (getLoadType() == 1) {
                firstPageLoaded = true
                toggleCircleFragment(true)
            }
            if (attached) {
                requestList(getLoadType() == 1)
            } else {
                reloadFirstPage()
            }
        }
    }

    override fun getRefreshLayoutId() = R.id.smart_refresh_layout

    /**
     * The comment sheet shows this adapter, so comment state survives the sheet being dismissed
     * and recreated.
     */
    override fun provideAdapter(): CommentAdapter {
        return commentAdapter
    }

    /**
     * Reloads the banner, the hot topics and page 1 together.
     */
    fun onRefresh() {
        viewModel.requestFeedAds()
        viewModel.requestDiscoverHotList()
        toggleCircleFragment(true)
        reloadFirstPage()
    }

    override fun useEventBus(): Boolean {
        // Returns the opposite of the base class's answer; onEvent is reached through EventBus.
        return !super.useEventBus()
    }

    override fun onTopicClick(topic: String) {
        DiscoverSearchActivity.startWithTopic(requireContext(), topic)
    }

    fun onMentionClick(mention: String) {
        // A tapped @mention is resolved the same way as in comments: a local match first, then the
        // server.
        setContent(mention)
    }

    fun onEmpty() {
    }

    /**
     * Loading true plays the current page when there is a list; anything else pauses the visible
     * player.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (!isBindingInitialized()) {
            return
        }
        if (loading && attached) {
            selectCurrentPage(true)
        } else {
            feedAdapter.pauseVisiblePlayer()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusBean) {
        // Another screen asking for a list reload; it is deferred until the fragment is started.
        if (event.type == "refresh_dynamic_list") {
            refreshIfStarted()
        }
    }

    override fun onDestroyView() {
        if (isBindingInitialized()) {
            binding.smartRefreshLayout.closeHeaderOrFooter()
        }
        // Sheet and players are torn down before the view is destroyed, so neither outlives the
        // pager.
        dismissCommentSheet()
        feedAdapter.releaseAllPlayers()
        super.onDestroyView()
    }

    override fun onPause() {
        if (isBindingInitialized()) {
            binding.smartRefreshLayout.closeHeaderOrFooter()
        }
        feedAdapter.pauseVisiblePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A reload requested while stopped runs now.
        if (onVisible) {
            refreshIfStarted()
        }
        if (this.isInsideCircleFragment()) {
            onLoadingChanged(true)
        }
    }

    override fun onFollowClick(item: DynamicListBean, position: Int) {
        // Appreciate toggles go through requestPlayback, which allows one request at a time.
        PanoramaAppreciateHelper.showAppreciateDialog(requireContext(), item) { praise, collect, isCollect ->
            requestPlayback(item, position, praise, collect, isCollect)
        }
    }

    override fun onCollectClick(item: DynamicListBean, position: Int) {
        // Both are set: currentPosition for the shown post, lastClickedPosition for the collect
        // reply handled in handleLikeDone.
        currentPosition = position
        lastClickedPosition = position
        detailViewModel.requestCollectDynamic(item.id)
    }

    override fun onBannerClick(item: BannerBean) {
        if (!AdRouter.route(requireContext(), item)) {
            showToast("广告跳转配置无效")
        }
    }

    override fun onAuthorClick(item: DynamicListBean) {
        // Anonymous posts open no profile unless the viewer is the author.
        if (item.is_real == 0 && item.user?.id != UserSession.userId) {
            return
        }
        showProfile(item.user?.id ?: item.user_id)
    }

    override fun onMoreClick(item: DynamicListBean, position: Int) {
        currentPosition = position
        requireActivity().showWorkMorePopup(item) { action ->
            requireActivity().handleWorkAction(item, action, detailViewModel, { shareDynamicDialog(item) })
        }
    }

    override fun onTabSelected(initialTab: Int) {
        openCommentDialog(0, null, 0, initialTab)
    }

    /**
     * A null draft means the text was sent or cleared. Otherwise the draft is stored with the
     * current reply target, so it is offered again only for that target.
     */
    override fun setCommentListener(draft: DynamicCommentDialog.CommentDraft?) {
        if (draft == null) {
            clearCommentDraftState()
            return
        }
        commentDraft = CommentDraftCache(replyCommentId, replyPosition, replyContent, draft)
    }

    /**
     * Loads page 1 only when the sheet is empty and nothing is loading. showCommentSheet already
     * set loadingMore, so opening the sheet does not request twice.
     */
    override fun onDialogReady() {
        val id = getCurrentDynamicId()
        if (id <= 0 || loadingMore || commentAdapter.itemCount > 0) {
            return
        }
        commentPage = 1
        loadingMore = true
        currentCommentSheet()?.updateState(true, false, commentCount, listMode)
        detailViewModel.requestCommentList(id, commentPage, listMode)
    }

    override fun showCommentDialog(itemId: Int, commentName: String?, parentId: Int) {
        openCommentDialog(itemId, commentName, parentId, 0)
    }

    /**
     * Expanding moves the hidden replies under their parent, drops the footer and removes the
     * expand row.
     */
    override fun bindExpand(item: ExpandBean) {
        val parent = findFirstComment(item.parentCommentId) ?: return
        val nodes = item.remainNodes
        if (nodes.isNullOrEmpty()) {
            return
        }
        commentAdapter.nodeAddData(parent, parent.childNode?.size ?: 0, nodes)
        parent.footer = null
        val index = commentAdapter.data.indexOf(item)
        if (index >= 0) {
            commentAdapter.removeAt(index)
        }
    }

    /**
     * Danmaku is sent only for video posts with a positive id, stamped with the player's current
     * second.
     */
    override fun onTextSubmitted(content: String) {
        val targetPosition = if (mentionPosition >= 0) mentionPosition else currentPosition
        val item = feedAdapter.getItem(targetPosition) ?: return
        if (!isVideoPost(item) || item.id <= 0) {
            return
        }
        val duration = feedAdapter.getPlaybackSecondsAt(targetPosition)
        detailViewModel.requestSendDanmaku(item.id, content, duration)
    }

    override fun onDanmakuToggled(enabled: Boolean) {
        commentEnabled = enabled
        feedAdapter.setDanmakuEnabled(enabled)
    }

    override fun getSearchKeyword(): String {
        return DynamicShareHelper.getSearchName(feedAdapter.getItem(currentPosition))
    }

    /**
     * Anonymous when the shown post has is_real 0; a missing post counts as not anonymous.
     */
    override fun isAnonymous(): Boolean {
        return getCurrentDynamic()?.is_real == 0
    }

    override fun getAuthorStatement(): String? {
        return PanoramaAppreciateHelper.resolveShengming(feedAdapter.getItem(currentPosition))
    }

    /**
     * commentPage is advanced before the request; applyCommentPage takes it back one if the page
     * fails.
     */
    override fun loadMore() {
        if (!loadingMore && hasMore) {
            commentPage++
            loadingMore = true
            currentCommentSheet()?.updateState(true, true, commentCount, listMode)
            detailViewModel.requestCommentList(getCurrentDynamicId(), commentPage, listMode)
        }
    }

    override fun search(keyword: String) {
        SearchHintRenderer.INSTANCE.logClick(feedAdapter.getItem(currentPosition))
        DiscoverSearchActivity.start(requireContext(), keyword)
    }

    override fun isAuthor(): Boolean {
        return PanoramaAppreciateHelper.hasShengming(feedAdapter.getItem(currentPosition))
    }

    /**
     * Ignored for the same mode or while a page loads. Otherwise the list restarts at page 1 in
     * the new order.
     */
    override fun onSortChanged(mode: Int) {
        if (listMode == mode || loadingMore) {
            return
        }
        listMode = mode
        commentPage = 1
        hasMore = false
        loadingMore = true
        currentCommentSheet()?.updateState(true, false, commentCount, listMode)
        detailViewModel.requestCommentList(getCurrentDynamicId(), commentPage, listMode)
    }

    override fun getUserId(): Int {
        // Author id of the shown post, or 0 without one.
        return getCurrentDynamic()?.user?.id ?: 0
    }

    override fun onLikeClick(item: DynamicListBean, position: Int) {
        // Setting currentPosition first matters: updateUserInfo likes the post at currentPosition,
        // not the position passed to it.
        currentPosition = position
        updateUserInfo(null, item.is_praise, "dynamic_detail", position)
    }

    override fun onLongPress(item: DynamicListBean, position: Int) {
        // A dialog shown after state is saved would fail its commit, so the tap is dropped.
        if (!attached || childFragmentManager.isStateSaved) {
            return
        }
        currentPosition = position
        // A dialog already open under this tag blocks a second one.
        if (childFragmentManager.findFragmentByTag(DynamicMoreDialog::class.java.simpleName) is DynamicMoreDialog) {
            return
        }
        val userId = item.user?.id ?: item.user?.userId ?: item.user_id
        val own = item.mine == 1 || UserSession.userId == userId
        DynamicMoreDialog.newInstance(own, userId, isVideoPost(item), commentEnabled)
            .showWithListener(this, object : DialogListener {
                override fun onDialog(data: Any, which: Int) {
                    val result = data as? DynamicMoreDialog.Result ?: return
                    when (result.action) {
                        DynamicMoreDialog.Result.Action.SHARE -> shareDynamicDialog(item)
                        DynamicMoreDialog.Result.Action.MESSAGE -> openChat(item)
                        DynamicMoreDialog.Result.Action.BLACKLIST -> blacklistUserDialog(item)
                        DynamicMoreDialog.Result.Action.REPORT -> reportDynamicDialog(item.id)
                        DynamicMoreDialog.Result.Action.BARRAGE -> onDanmakuToggled(result.barrageEnabled)
                        else -> {
                        }
                    }
                }
            })
    }

    override fun onShareClick(item: DynamicListBean, position: Int) {
        if (attached && !childFragmentManager.isStateSaved) {
            currentPosition = position
            shareDynamicDialog(item)
        }
    }

    override fun onDanmakuClick(item: DynamicListBean, position: Int) = onCommentInputClick(item, position)

    fun onCommentInputClick(item: DynamicListBean, position: Int) {
        // Only video posts take danmaku input.
        if (!attached || !isVideoPost(item) || childFragmentManager.isStateSaved) {
            return
        }
        currentPosition = position
        mentionPosition = position
        showInputDialog()
    }

    override fun onCommentClick(item: DynamicListBean, position: Int) {
        currentPosition = position
        showCommentSheet()
    }

    /**
     * Voice posts (type 2) open the voice detail screen, video posts the in-app video detail with
     * the loaded list, and the rest the plain detail screen.
     */
    override fun onItemClick(item: DynamicListBean, position: Int) {
        if (!attached) {
            return
        }
        currentPosition = position
        if (item.type != 2) {
            if (isVideoPost(item)) {
                openDetailFromFragment(item, feedAdapter.copyItems())
            } else {
                startActivitySafely(DynamicDetailActivity::class.java, bundleOf("id" to item.resolveDetailId()))
            }
        } else {
            startActivitySafely(VoiceDynamicDetailActivity::class.java, bundleOf("id" to item.resolveDetailId()))
        }
    }

    /**
     * Differs from onItemClick for video posts, which open a popup over the feed instead of a new
     * screen.
     */
    override fun onDetailClick(item: DynamicListBean, position: Int) {
        if (!attached) {
            return
        }
        currentPosition = position
        if (isVideoPost(item)) {
            showVideoDetail(item)
        } else if (item.type != 2) {
            startActivitySafely(DynamicDetailActivity::class.java, bundleOf("id" to item.resolveDetailId()))
        } else {
            startActivitySafely(VoiceDynamicDetailActivity::class.java, bundleOf("id" to item.resolveDetailId()))
        }
    }

    /**
     * Always likes the shown post. channel and position only tell updatePraiseStateOf which row to
     * update when the answer comes.
     */
    override fun updateUserInfo(access_token: String?, praise: Int, channel: String, position: Int) {
        val id = getCurrentDynamicId()
        if (id <= 0) {
            return
        }
        likeChannel = channel
        likePosition = position
        detailViewModel.requestDynamicLike(id, access_token, praise)
    }

    /**
     * Builds the long-press sheet for a comment. Reply and copy are always present; the own user
     * gets delete, others get report. The post's author or an authorised user also gets an extra
     * delete on others' comments.
     */
    override fun updatePraiseState(isOwn: Boolean, position: Int, commentId: Int) {
        val actions = mutableListOf(
            SheetActionBean("回复", R.drawable.ic_dynamic_reply, 3),
            SheetActionBean("复制", R.drawable.ic_dynamic_copy, 5)
        )

        val current = getCurrentDynamic()
        val allowed = current?.auth == 1 || current?.user?.let { UserSession.userId == it.id } == true

        val deleteAction = if (!isOwn && allowed) {
            SheetActionBean("删除", R.drawable.ic_chat_delete_friend, 6, R.color.theme_red)
        } else {
            null
        }

        val third = if (isOwn) {
            SheetActionBean("删除", R.drawable.ic_chat_delete_friend, 6, R.color.theme_red)
        } else {
            SheetActionBean("举报", R.drawable.ic_chat_report, 4, R.color.theme_red)
        }

        SheetActionDialog.newInstance(third, actions, deleteAction)
            .showInFragment(this, object : DialogListener {
                override fun onDialog(data: Any, which: Int) {
                    val action = data as? SheetActionBean ?: return
                    // The row is looked up again on selection; if it has gone, reply and copy do
                    // nothing useful.
                    val item = commentAdapter.data.getOrNull(position)
                    when (action.type) {
                        3 -> {
                            if (item is FirstCommentBean) {
                                showCommentDialog(item.id, item.user?.nickname, 0)
                            } else if (item is SecondCommentBean) {
                                // Replying to a second-level comment attaches to its parent
                                // (comment_id) and targets the replier's user id.
                                showCommentDialog(item.comment_id, item.user?.nickname, item.user_id ?: 0)
                            }
                        }
                        4 -> reportCommentDialog(commentId)
                        5 -> {
                            // Copies text, or the image path when the comment has no text.
                            val content = when (item) {
                                is FirstCommentBean -> item.content ?: item.image
                                is SecondCommentBean -> item.content ?: item.image
                                else -> null
                            }
                            ClipboardUtils.copyText(content)
                            showToast("复制成功")
                        }
                        6 -> confirmDeleteComment(position, commentId)
                    }
                }
            })
    }

    /**
     * Opens the image viewer at the tapped index; an empty list opens nothing.
     */
    override fun updateComments(position: Int, imageList: List<String>) {
        if (imageList.isEmpty()) {
            return
        }
        startActivitySafely(
            LargeImageActivity::class.java,
            bundleOf("position" to position, "list" to imageList.toMutableList())
        )
    }

    override fun isDanmakuEnabled(): Boolean {
        return commentEnabled
    }

    private fun showVideoDetail(item: DynamicListBean) {
        if (childFragmentManager.isStateSaved) {
            return
        }
        // The popup is destroyed on dismiss, so each tap builds a fresh one.
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(DiscoverVideoDetailPopup(requireContext(), item))
            .show()
    }

    override fun setContent(mention: String) {
        val normalized = mention.removePrefix("@").trim()
        if (normalized.isEmpty()) {
            return
        }
        val userId = findUserIdByNickname(normalized)
        if (userId != null && userId > 0) {
            showProfile(userId)
            return
        }
        if (lastMention == normalized) {
            return
        }
        lastMention = normalized
        detailViewModel.requestMentionUser(normalized)
    }

    /** A tapped name in a comment opens that user's profile. */
    override fun updateCommentCount(userId: Int) = showProfile(userId)

    override fun onUserClick(item: DynamicListBean, position: Int) = onAuthorClick(item)

    override fun onHashtagClick(tag: String) = onTopicClick(tag)

    /** The city feed has one layout only: the list-mode switch leaves it as it is. */
    override fun onListModeClick() {
    }

    fun showProfile(userId: Int) {
        // The sheet is closed first so it is not left over the profile. Ids of 0 or less only
        // close the sheet.
        dismissCommentSheet()
        if (userId > 0) {
            startActivitySafely(OtherUserProfileActivity::class.java, bundleOf("id" to userId))
        }
    }

    private fun blacklistUserDialog(item: DynamicListBean) {
        val id = item.user?.id ?: item.user?.userId ?: item.user_id
        // Missing ids and the viewer's own id are refused with a toast, and so is openChat below.
        if (id <= 0 || UserSession.userId == id) {
            showToast("暂无法拉黑该用户")
            return
        }
        activity?.let {
            BlackListConfirmDialog.create(id).showInActivity(it)
        }
    }

    private fun openChat(item: DynamicListBean) {
        val id = item.user?.id ?: item.user?.userId ?: item.user_id
        if (id <= 0 || UserSession.userId == id) {
            showToast("暂无法私信该用户")
            return
        }
        startActivitySafely(
            ChatActivity::class.java,
            bundleOf("id" to id, "title" to item.user?.nickname, "avatar" to item.user?.avatar)
        )
    }

    private fun confirmDeleteDynamicDialog(id: Int) {
        // Remembered so handleDeleteDone removes this post even if the pager moved meanwhile.
        pendingDeleteId = id
        MessageDialog.newInstance()
            .setMessage("是否删除此动态？")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    detailViewModel.requestDynamicDelete(id)
                }
            })
            .showInFragment(this)
    }

    private fun confirmDeleteComment(position: Int, commentId: Int) {
        MessageDialog.newInstance()
            .setMessage("是否删除此条评论？")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    // The comment position is passed with the request; topLiveData returns it to
                    // removeComment.
                    detailViewModel.requestDeleteComment(position, getCurrentDynamicId(), commentId)
                }
            })
            .showInFragment(this)
    }

    private fun reportDynamicDialog(id: Int) {
        // 5 is sent when reporting a post and 4 when reporting a comment.
        ReportDialog.newInstance(5, id).showInFragment(this)
    }

    private fun reportCommentDialog(id: Int) {
        ReportDialog.newInstance(4, id).showInFragment(this)
    }

    private fun startActivitySafely(target: Class<*>, bundle: Bundle?) {
        // tryStartActivity is tried first. The fallback starts the Intent from the resolved
        // activity; with no activity it adds FLAG_ACTIVITY_NEW_TASK, which Android requires
        // outside an activity.
        var context: Context = requireActivity()
        if (!tryStartActivity(context, target, bundle)) {
            val activityContext = findActivity(context)
            if (activityContext != null) {
                context = activityContext
            }
            val intent = Intent(context, target)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            if (activityContext == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    internal fun shareDynamicDialog(item: DynamicListBean) {
        val id = item.id
        if (id <= 0) {
            return
        }
        val userId = item.user?.id ?: item.user?.userId ?: item.user_id
        val own = item.mine == 1 || UserSession.userId == userId
        // A post's author (mine 1) counts as authorised too.
        val auth = item.auth == 1 || item.mine == 1
        val quanziAuth = item.quanzi_auth == 1
        ShareDialog.newInstance(6, id, own, auth, quanziAuth, userId).showInFragment(
            this,
            object : DialogListener {
                override fun onDialog(data: Any, position: Int) {
                    when (data) {
                        "delete" -> confirmDeleteDynamicDialog(id)
                        "top" -> detailViewModel.requestDynamicTop(id)
                        "report" -> reportDynamicDialog(id)
                    }
                }
            }
        )
    }

    /**
     * Posts with a positive xgk_category_id refuse comments. The reply target is stored before
     * showing, so addCommentLocally and toReplyBean know where the new comment belongs.
     */
    private fun openCommentDialog(cmtId: Int, tie: String?, userId: Int, initialPos: Int) {
        val item = getCurrentDynamic() ?: return
        if (item.xgk_category_id > 0) {
            showToast("“小功课”暂不支持评论")
            return
        }
        val id = item.id
        if (id <= 0) {
            return
        }
        replyCommentId = cmtId
        replyPosition = userId
        replyUser = findUserById(userId)
        replyContent = tie
        // The dialog answers with a map. With a "path" entry the comment goes out with that file;
        // otherwise as text only.
        DynamicCommentDialog.newInstance(tie, initialPos)
            .setDraft(findDraft(cmtId, tie, userId))
            .showWithListener(this, object : DialogListener {
                override fun onDialog(data: Any, position: Int) {
                    if (data !is Map<*, *>) {
                        return
                    }
                    val text = data["content"] as String?
                    val file = data["path"]
                    val userTxt = data["user_txt"] as String?

                    if (file != null) {
                        detailViewModel.requestAddComment(0, id, cmtId, text, file.toString(), userId, userTxt)
                    } else {
                        detailViewModel.requestSendComment(id, cmtId, text, null, userId, userTxt)
                    }
                }
            })
    }

    /**
     * The tagged sheet and the remembered one may differ, so each is dismissed. State loss is
     * allowed because this also runs in onDestroyView.
     */
    private fun dismissCommentSheet() {
        val current = childFragmentManager.findFragmentByTag(CommentSheetFragment::class.java.simpleName) as? CommentSheetFragment
        current?.dismissAllowingStateLoss()
        val sheet = commentSheet
        if (sheet !== current && sheet != null) {
            sheet.dismissAllowingStateLoss()
        }
        commentSheet = null
    }

    /**
     * The tagged instance wins, since it is the one actually attached.
     */
    private fun currentCommentSheet(): CommentSheetFragment? {
        val current = childFragmentManager.findFragmentByTag(CommentSheetFragment::class.java.simpleName) as? CommentSheetFragment
        return current ?: commentSheet
    }

    /**
     * Only top-level rows are searched.
     */
    private fun findFirstComment(commentId: Int): FirstCommentBean? {
        for (item in commentAdapter.data) {
            if (item is FirstCommentBean && item.id == commentId) {
                return item
            }
        }
        return null
    }

    private fun findMentionedUserId(nickname: String): Int? {
        // user_txt is read as a JSON array of objects with name and userid (or user_id). Any parse
        // error yields null through runCatching.
        return runCatching {
            val array = JSONArray(getCurrentDynamic()?.user_txt ?: "")
            for (index in 0 until array.length()) {
                val obj = array.optJSONObject(index) ?: continue
                if (obj.optString("name") == nickname) {
                    val id = obj.optInt("userid", obj.optInt("user_id", 0))
                    if (id > 0) {
                        return@runCatching id
                    }
                }
            }
            null
        }.getOrNull()
    }

    /**
     * First match wins, searched in this order: the post's author, the post's mention list, then
     * the comment rows with their visible children and reply targets. Duplicate nicknames resolve
     * to the earliest.
     */
    private fun findUserIdByNickname(nickname: String): Int? {
        val dynamicUser = getCurrentDynamic()?.user
        if (dynamicUser != null && dynamicUser.nickname == nickname) {
            return dynamicUser.id
        }
        findMentionedUserId(nickname)?.let { return it }
        for (item in commentAdapter.data) {
            when (item) {
                is FirstCommentBean -> {
                    val user = item.user
                    if (user != null && user.nickname == nickname) {
                        return user.id
                    }
                    item.childNode?.forEach { child ->
                        if (child is SecondCommentBean) {
                            val childUser = child.user
                            if (childUser != null && childUser.nickname == nickname) {
                                return childUser.id
                            }
                            val beUser = child.be_user
                            if (beUser != null && beUser.nickname == nickname) {
                                return beUser.id
                            }
                        }
                    }
                }
                is SecondCommentBean -> {
                    val user = item.user
                    if (user != null && user.nickname == nickname) {
                        return user.id
                    }
                    val beUser = item.be_user
                    if (beUser != null && beUser.nickname == nickname) {
                        return beUser.id
                    }
                }
            }
        }
        return null
    }

    /**
     * Same search order as by nickname, but by id. Ids of 0 or less find nobody.
     */
    private fun findUserById(userId: Int): UserInfoBean? {
        if (userId <= 0) {
            return null
        }
        getCurrentDynamic()?.user?.let { user ->
            if (user.id == userId) {
                return user
            }
        }
        for (item in commentAdapter.data) {
            when (item) {
                is FirstCommentBean -> {
                    val user = item.user
                    if (user != null && user.id == userId) {
                        return user
                    }
                    item.childNode?.forEach { child ->
                        if (child is SecondCommentBean) {
                            val childUser = child.user
                            if (childUser != null && childUser.id == userId) {
                                return childUser
                            }
                            val beUser = child.be_user
                            if (beUser != null && beUser.id == userId) {
                                return beUser
                            }
                        }
                    }
                }
                is SecondCommentBean -> {
                    val user = item.user
                    if (user != null && user.id == userId) {
                        return user
                    }
                    val beUser = item.be_user
                    if (beUser != null && beUser.id == userId) {
                        return beUser
                    }
                }
            }
        }
        return null
    }

    private fun findDraft(cmtId: Int, tie: String?, userId: Int): DynamicCommentDialog.CommentDraft? {
        // Example: a draft saved for comment 12, user 40, "Amy" comes back only when the dialog
        // opens again for exactly 12, 40, "Amy".
        return commentDraft?.takeIf { it.commentId == cmtId && it.toUserId == userId && it.nickname == tie }?.draft
    }

    private fun reloadFirstPage() {
        requestList(true)
    }

    /**
     * Clamps currentPosition into the list and moves the pager there. With scrolled false,
     * playback and per-post requests run only inside the circle fragment.
     */
    private fun selectCurrentPage(scrolled: Boolean = false) {
        if (!attached || feedAdapter.itemCount <= 0) {
            return
        }
        currentPosition = currentPosition.coerceIn(0, feedAdapter.itemCount - 1)
        binding.vpCityFeed.setCurrentItem(currentPosition, false)
        if (!scrolled && !this.isInsideCircleFragment()) {
            return
        }
        feedAdapter.selectPosition(currentPosition)
        recordView(currentPosition)
        resetState()
        loadDetailForPosition(currentPosition)
        recordExposure(currentPosition)
    }

    private fun recordView(position: Int) {
        val item = feedAdapter.getItem(position) ?: return
        val id = item.id
        if (id > 0 && id != lastRecordedId) {
            lastRecordedId = id
            viewModel.requestWorkView(id)
        }
    }

    /**
     * Requires attached and a positive id new to exposedIds; add returns false for a repeat.
     */
    private fun loadDetailForPosition(position: Int) {
        if (!attached) {
            return
        }
        val item = feedAdapter.getItem(position) ?: return
        val id = item.id
        if (id <= 0 || !exposedIds.add(id)) {
            return
        }
        detailViewModel.requestDynamicDetail(id, false)
    }

    private fun recordExposure(position: Int) {
        if (!attached) {
            return
        }
        val item = feedAdapter.getItem(position) ?: return
        val id = item.id
        // Only video posts get a danmaku list, once per id.
        if (id > 0 && isVideoPost(item) && likedIds.add(id)) {
            detailViewModel.requestDanmakuList(id)
        }
    }

    /**
     * scrolled true starts a hold: the position is re-applied on the next frame, and the hold
     * lasts 1.5 s.
     */
    private fun setPage(position: Int, scrolled: Boolean) {
        if (!isBindingInitialized() || feedAdapter.itemCount <= 0) {
            onEmptyRetry = false
            return
        }
        currentPosition = position.coerceIn(0, feedAdapter.itemCount - 1)
        onEmptyRetry = scrolled
        binding.vpCityFeed.removeCallbacks(scrollResetTask)
        if (binding.vpCityFeed.currentItem != currentPosition) {
            binding.vpCityFeed.setCurrentItem(currentPosition, false)
        }
        if (scrolled) {
            binding.vpCityFeed.post { restoreScroll() }
        }
    }

    private fun restoreScroll() {
        if (!isBindingInitialized()) {
            return
        }
        if (binding.vpCityFeed.currentItem != currentPosition) {
            binding.vpCityFeed.setCurrentItem(currentPosition, false)
        }
        binding.vpCityFeed.postDelayed(this.scrollResetTask, 1500L)
    }

    private fun clearScrollFlag() {
        onEmptyRetry = false
    }

    private fun requestPlayback(item: DynamicListBean, position: Int, praise: Int, collect: Int, isCollect: Boolean) {
        // A request still out, or a first argument of 0 or less, drops the tap. checkLiveData
        // clears likeInFlight on any answer.
        if (likeInFlight || praise <= 0) {
            return
        }
        likeInFlight = true
        detailViewModel.requestToggleAppreciate(position, praise, item.resolveDetailId(), collect, isCollect)
    }

    private fun handleDeleteDone() {
        // Falls back to the shown post when no delete id was remembered.
        val dynamicId = pendingDeleteId.takeIf { it > 0 } ?: getCurrentDynamicId()
        val current = currentPosition
        pendingDeleteId = 0
        if (dynamicId <= 0) {
            return
        }
        DynamicCacheManager.notifyChange(dynamicId, DynamicCacheManager.DynamicAction.DELETE)
        exposedIds.remove(dynamicId)
        likedIds.remove(dynamicId)
        val position = feedAdapter.indexOfId(dynamicId)
        if (position >= 0) {
            feedAdapter.removeItem(position)
            if (feedAdapter.itemCount > 0) {
                // Example with current 3: deleting position 1 moves to 2. Deleting 3 itself stays
                // at 3, clamped to the new last index. Deleting 5 leaves 3 unless it is now out of
                // range.
                currentPosition = if (position < current) {
                    (current - 1).coerceAtLeast(0)
                } else if (position == current) {
                    position.coerceAtMost(feedAdapter.itemCount - 1)
                } else {
                    current.coerceAtMost(feedAdapter.itemCount - 1)
                }
                if (attached) {
                    binding.vpCityFeed.setCurrentItem(currentPosition, false)
                }
                if (this.isInsideCircleFragment()) {
                    feedAdapter.selectPosition(currentPosition)
                }
                resetState()
                loadDetailForPosition(currentPosition)
                recordExposure(currentPosition)
            } else {
                // The last post is gone, so the feed stops reacting until a first page is
                // requested.
                attached = false
            }
        }
        if (feedAdapter.itemCount == 0) {
            showEmpty()
        }
        showContent()
        showToast("删除成功")
    }

    override fun observeViewModel() {
        DynamicCacheManager.stateUpdates().observe(this) { state -> applyPraiseResult(state) }
        // When a user's relation changes elsewhere, every loaded post of theirs is updated and
        // redrawn.
        PraiseStateManager.instance.observeNewStates(this) { event ->
            PraiseStateManager.instance.updateListItems(
                event.userId,
                event.relation,
                feedAdapter.itemCount,
                feedAdapter::getItem,
                feedAdapter::rebindItemStats
            )
        }
        detailViewModel.checkLiveData.observe(this) { status ->
            likeInFlight = false
            if (!status.success) {
                return@observe
            }
            showToast(if (status.cancelled) "已取消欣赏" else if (status.mutual == 1) "已互相欣赏" else "已欣赏")
        }
        detailViewModel.model.observe(this) { bean ->
            when (bean) {
                is StatusBean.ShowLoadingDialog -> showLoadingDialog(bean.msg, bean.isCancel)
                is StatusBean.HideLoadingDialog -> hideLoadingDialog()
                is StatusBean.ShowToast -> showToast(bean.msg)
                is StatusBean.ShowToastRes -> showToast(getString(bean.stringRes))
            }
        }
        detailViewModel.dynamicListLiveData.observe(this) { bean -> applyCommentPage(bean) }
        detailViewModel.commentLiveData.observe(this) { bean -> addCommentLocally(bean) }
        detailViewModel.praiseLiveData.observe(this) { type -> updatePraiseStateOf(type) }
        detailViewModel.replyLiveData.observe(this) { message -> handleLikeDone(message) }
        // The delete-comment answer carries the comment's row position.
        detailViewModel.topLiveData.observe(this) { position -> removeComment(position) }
        detailViewModel.moreLiveData.observe(this) { handleDeleteDone() }
        detailViewModel.collectLiveData.observe(this) { message -> showToast(message) }
        // Sets only_me on the loaded post whose detail id matches the result.
        detailViewModel.mentionLiveData.observe(this) { result -> feedAdapter.copyItems().firstOrNull { it.resolveDetailId() == result.dynamicId }?.only_me = result.onlyMe }
        detailViewModel.detailLiveData.observe(this) { bean -> updateDynamicItem(bean) }
        detailViewModel.danmakuListLiveData.observe(this) { result ->
            feedAdapter.setDanmakuList(result.tieId, result.list)
        }
        detailViewModel.sendLiveData.observe(this) { result ->
            feedAdapter.addDanmaku(result.tieId, result.danmaku)
            showToast("发送成功")
        }
        // Pairs the asked nickname with the found user. Answers for older names are ignored, and a
        // match with no valid id shows a toast.
        detailViewModel.deleteLiveData.observe(this) { pair ->
            val pending = lastMention ?: return@observe
            val name = pair.first
            val user = pair.second
            if (name != pending) {
                return@observe
            }
            lastMention = null
            if (user != null && user.id > 0) {
                showProfile(user.id)
            } else {
                showToast("暂未找到该用户信息")
            }
        }
    }

    private fun showCommentSheet() {
        val id = getCurrentDynamicId()
        // A sheet already open, or a saved state, blocks opening a second one.
        if (id <= 0 || childFragmentManager.isStateSaved) {
            return
        }
        val existing = childFragmentManager.findFragmentByTag(CommentSheetFragment::class.java.simpleName)
        if (existing is CommentSheetFragment) {
            return
        }
        // Fresh comment state for this post. loadingMore is set before showing, so onDialogReady
        // does not request page 1 again.
        commentPage = 1
        hasMore = false
        loadingMore = true
        listMode = 1
        // Starts from the post's comment_num, at least 0; page totals can only raise it.
        commentCount = getCurrentDynamic()?.comment_num?.coerceAtLeast(0) ?: 0
        commentAdapter.setList(emptyList())
        val sheet = CommentSheetFragment()
        commentSheet = sheet
        feedAdapter.getItem(currentPosition)?.also { item ->
            PanoramaAppreciateHelper.cacheShengming(
                item.shengming_id,
                item.shengming ?: item.shengming_name
            )
        }
        sheet.setDefaultSearch(DynamicShareHelper.getSearchName(feedAdapter.getItem(currentPosition)))
        sheet.updateSearchHint()
        sheet.updateState(true, false, commentCount, listMode)
        sheet.showInFragment(this)
        detailViewModel.requestCommentList(id, commentPage, listMode)
    }

    private fun showInputDialog() {
        if (getCurrentDynamicId() <= 0 || childFragmentManager.isStateSaved) {
            return
        }
        val existing = childFragmentManager.findFragmentByTag(DanmakuInputDialog::class.java.simpleName)
        if (existing is DanmakuInputDialog) {
            return
        }
        DanmakuInputDialog().showInFragment(this)
    }

    private fun applyCommentPage(bean: PagerBean<CommentBean>?) {
        loadingMore = false
        val sheet = currentCommentSheet() ?: return
        if (bean == null) {
            // A failed page is rolled back so the next loadMore asks for it again. Example:
            // page 3 fails, commentPage goes back to 2, and the retry requests 3.
            if (commentPage > 1) {
                commentPage--
            }
            sheet.updateState(false, hasMore, commentCount, listMode)
            return
        }
        // Page 1 (or below) replaces the rows; later pages append. commentPage then follows the
        // server's page number.
        val comments = (bean.data ?: emptyList()).map { toFirstCommentBean(it) }
        if (bean.current_page <= 1) {
            commentAdapter.setList(comments)
        } else {
            commentAdapter.addData(comments)
        }
        commentPage = bean.current_page.coerceAtLeast(1)
        hasMore = bean.current_page < bean.last_page
        if (bean.total > commentCount) {
            commentCount = bean.total
        }
        sheet.updateState(false, hasMore, commentCount, listMode)
    }

    private fun addCommentLocally(cmt: CommentBean) {
        // The post's counter goes up before the row is placed, so the feed and the sheet show the
        // same count.
        val dynamic = getCurrentDynamic()
        if (dynamic != null) {
            dynamic.comment_num = dynamic.comment_num + 1
            commentCount = dynamic.comment_num
            refreshItem(currentPosition)
        }
        // A top-level comment goes to the top of the list. A reply goes under its loaded parent;
        // if the parent is not loaded, page 1 is requested again.
        if (replyCommentId == 0) {
            commentAdapter.addData(0, toFirstCommentBean(cmt))
            currentCommentSheet()?.updateState(false, hasMore, commentCount, listMode)
        } else {
            val parent = findFirstComment(replyCommentId)
            if (parent != null) {
                val reply = toReplyBean(cmt, parent.user_id)
                commentAdapter.nodeAddData(parent, parent.childNode?.size ?: 0, reply)
                parent.comment_num = parent.comment_num + 1
                val index = commentAdapter.data.indexOf(parent)
                if (index >= 0) {
                    commentAdapter.notifyItemChanged(index)
                }
            } else {
                commentPage = 1
                loadingMore = true
                detailViewModel.requestCommentList(getCurrentDynamicId(), commentPage, listMode)
            }
        }
        currentCommentSheet()?.updateState(false, hasMore, commentCount, listMode)
        // The reply target and draft are cleared, so the next dialog starts as a top-level
        // comment.
        replyCommentId = 0
        replyPosition = 0
        replyUser = null
        replyContent = null
        clearCommentDraftState()
    }

    private fun removeComment(index: Int) {
        val item = commentAdapter.data.getOrNull(index) ?: return
        // Deleting a top-level comment also takes its replies off the count. Example: comment_num
        // 4 gives 5 removed from commentCount and from the post.
        var removed = 1
        if (item is FirstCommentBean) {
            removed += item.comment_num
        }
        if (item is FirstCommentBean) {
            item.childNode?.toMutableList()?.forEach { child ->
                commentAdapter.nodeRemoveData(item, child)
            }
        }
        // A deleted reply also lowers its parent's count, not below 0.
        if (item is SecondCommentBean) findFirstComment(item.comment_id)?.apply { childNode?.remove(item); comment_num = (comment_num - 1).coerceAtLeast(0) }
        commentAdapter.removeAt(index)
        commentCount = (commentCount - removed).coerceAtLeast(0)
        val dynamic = getCurrentDynamic()
        if (dynamic != null) {
            dynamic.comment_num = (dynamic.comment_num - removed).coerceAtLeast(0)
            refreshItem(currentPosition)
        }
        currentCommentSheet()?.updateState(false, hasMore, commentCount, listMode)
    }

    /**
     * The collect answer carries only a message. The post at lastClickedPosition is flipped
     * locally and shared through DynamicCacheManager.
     */
    private fun handleLikeDone(message: String) {
        showToast(message)
        val position = lastClickedPosition
        val item = feedAdapter.getItem(position) ?: return
        val wasCollected = item.is_collect == 1
        item.is_collect = if (wasCollected) 0 else 1
        item.collect_num = (item.collect_num + if (wasCollected) -1 else 1).coerceAtLeast(0)
        refreshItem(position)
        DynamicCacheManager.updateBean(item)
    }

    private fun toFirstCommentBean(bean: CommentBean): FirstCommentBean {
        // Children keep the parent's user_id as parentUserId.
        val childList = bean.child?.map { toSecondCommentBean(it, bean.user_id) } ?: emptyList()
        val firstChild = FirstCommentBean().apply {
            be_user_id = bean.be_user_id
            comment_id = bean.comment_id
            comment_num = bean.comment_num
            content = bean.content
            createtime = bean.createtime
            file = bean.file
            id = bean.id
            image = bean.image
            praise = bean.praise
            praise_num = bean.praise_num
            status = bean.status
            status_text = bean.status_text
            tie_id = bean.tie_id
            user = bean.user
            user_id = bean.user_id
            time = bean.time
        }
        // Only the first reply is shown; the rest go behind an expand footer
        firstChild.childNode?.addAll(childList.take(1))
        // Example: 3 replies give one visible reply and a footer holding the other 2.
        firstChild.footer = if (childList.size > 1) {
            val remain = childList.drop(1)
            ExpandBean("展开${remain.size}条回复", firstChild.id, remain)
        } else {
            null
        }
        return firstChild
    }

    private fun toSecondCommentBean(bean: CommentBean.ChildBean, parentUserId: Int): SecondCommentBean {
        return SecondCommentBean().apply {
            be_user = bean.be_user
            be_user_id = bean.be_user_id
            comment_id = bean.comment_id
            comment_num = bean.comment_num
            content = bean.content
            createtime = bean.createtime
            file = bean.file
            id = bean.id
            image = bean.image
            praise = bean.praise
            praise_num = bean.praise_num
            status = bean.status
            status_text = bean.status_text
            tie_id = bean.tie_id
            user = bean.user
            user_id = bean.user_id
            time = bean.time
            this.parentUserId = parentUserId
        }
    }

    private fun toReplyBean(published: CommentBean, parentUserId: Int): SecondCommentBean {
        // Named replyPosition, but holds the replied user's id set by openCommentDialog.
        val targetId = replyPosition
        val targetUserId = published.be_user_id?.toIntOrNull()
        var beUser = replyUser
        // Without a known user bean, one is built from the stored id and nickname when both are
        // present.
        if (beUser == null) {
            beUser = if (targetId > 0 && !replyContent.isNullOrEmpty()) {
                UserInfoBean(targetId, replyContent)
            } else {
                null
            }
        }

        return SecondCommentBean().apply {
            be_user = beUser
            // be_user_id prefers the user bean's id, then the stored target id, then the server's
            // be_user_id parsed as a number.
            be_user_id = beUser?.id ?: if (targetId > 0) targetId else targetUserId
            comment_id = published.comment_id
            comment_num = published.comment_num
            content = published.content
            createtime = published.createtime
            file = published.file
            id = published.id
            image = published.image
            praise = published.praise
            praise_num = published.praise_num
            status = published.status
            status_text = published.status_text
            tie_id = published.tie_id
            user = published.user
            user_id = published.user_id
            time = published.time
            this.parentUserId = parentUserId
        }
    }

    /**
     * Runs on every page change and on reload, so comments, likes and reply targets of the
     * previous post never carry over.
     */
    private fun resetState() {
        commentPage = 1
        hasMore = false
        loadingMore = false
        likeChannel = ""
        likePosition = RecyclerView.NO_POSITION
        lastClickedPosition = RecyclerView.NO_POSITION
        commentAdapter.setList(emptyList())
        dismissCommentSheet()
        replyCommentId = 0
        replyPosition = 0
        replyUser = null
        replyContent = null
        lastMention = null
        clearCommentDraftState()
    }

    private fun applyPraiseResult(state: DynamicActionState) {
        val position = feedAdapter.indexOfId(state.dynamicId)
        if (position < 0) {
            return
        }
        feedAdapter.getItem(position)?.apply {
            is_praise = state.isPraise
            praise_num = state.praiseNum
            is_collect = state.isCollect
            collect_num = state.collectNum
        }
        feedAdapter.rebindItemStats(position)
    }

    private fun updateDynamicItem(dynamic: DynamicListBean?) {
        if (!attached || dynamic == null || dynamic.id <= 0) {
            return
        }
        val position = feedAdapter.indexOfId(dynamic.id)
        if (position < 0) {
            return
        }
        feedAdapter.applyDetailUpdate(position, dynamic)
        PanoramaAppreciateHelper.cacheShengming(
            dynamic.shengming_id,
            dynamic.shengming ?: dynamic.shengming_name
        )
        currentCommentSheet()?.updateSearchHint()
        recordExposure(position)
    }

    private fun updatePraiseStateOf(type: Int) {
        when (likeChannel) {
            "dynamic_detail" -> {
                val item = feedAdapter.getItem(likePosition) ?: return
                item.is_praise = type
                item.praise_num = (item.praise_num + if (type == 1) 1 else -1).coerceAtLeast(0)
                refreshItem(likePosition)
                DynamicCacheManager.updateBean(item)
            }
            "first_comment" -> {
                val item = commentAdapter.data.getOrNull(likePosition) as? FirstCommentBean ?: return
                item.praise = type == 1
                item.praise_num = (item.praise_num + if (type == 1) 1 else -1).coerceAtLeast(0)
                commentAdapter.notifyItemChanged(likePosition)
            }
            "second_comment" -> {
                val item = commentAdapter.data.getOrNull(likePosition) as? SecondCommentBean ?: return
                item.praise = type == 1
                item.praise_num = (item.praise_num + if (type == 1) 1 else -1).coerceAtLeast(0)
                commentAdapter.notifyItemChanged(likePosition)
            }
        }
    }

    private fun getCurrentDynamicId(): Int {
        return getCurrentDynamic()?.id ?: 0
    }

    private fun refreshItem(position: Int) {
        feedAdapter.rebindItemStats(position)
    }

    /**
     * Drops results while the feed is emptied by a delete. pageRequested is cleared first so
     * paging can continue.
     */
    private fun applyListResult(items: List<DynamicListBean>?, hasMoreHint: Boolean?) {
        if (!attached) {
            return
        }
        pageRequested = false
        // A failed page ends paging. On page 1 the refresh header is also closed and the circle
        // loading is turned off.
        if (items == null) {
            firstPageLoaded = false
            if (pageIndex == 1) {
                hasMorePages = false
                toggleCircleFragment(false)
                if (keepContentOnEmpty()) {
                    super.showContent()
                }
                binding.smartRefreshLayout.finishRefresh()
            } else {
                hasMorePages = false
                binding.smartRefreshLayout.finishLoadMore()
            }
            showContent()
            return
        }
        // Without a server hint, a full page is taken to mean more may follow. Example: page size
        // 10 with 10 items gives true.
        hasMorePages = hasMoreHint ?: (items.size >= getPageSize())

        if (pageIndex == 1) {
            // A new first page makes every post eligible again for detail and danmaku requests.
            exposedIds.clear()
            likedIds.clear()
            val initialId = feedAdapter.getItem(currentPosition)?.id
            // Keep the current list when the shown dynamic is missing from the refreshed page
            if (expandReplies && !firstPageLoaded && initialId != null && initialId > 0 && items.isNotEmpty() &&
                items.none { it.id == initialId }
            ) {
                toggleCircleFragment(false)
                binding.smartRefreshLayout.finishRefresh()
                firstPageLoaded = false
                showContent()
                return
            }
            feedAdapter.setItems(items)
            if (items.isEmpty()) {
                firstPageLoaded = false
                if (keepContentOnEmpty()) {
                    super.showContent()
                } else {
                    showEmpty()
                }
                toggleCircleFragment(false)
                binding.smartRefreshLayout.finishRefresh()
                showContent()
                return
            }
            super.showContent()
            toggleCircleFragment(false)
            binding.smartRefreshLayout.finishRefresh()
            // Restores the shown post by id unless firstPageLoaded asks for item 0. Example: ids
            // [7, 9, 12] with 9 shown gives index 1; a missing id gives 0.
            val restoredIndex = if (!firstPageLoaded && initialId != null && initialId > 0) {
                items.indexOfFirst { it.id == initialId }.let { if (it >= 0) it else 0 }
            } else {
                0
            }
            firstPageLoaded = false
            // From now on, a refresh that lacks the shown post keeps the old list.
            expandReplies = true
            setPage(restoredIndex.coerceIn(0, items.lastIndex).also { currentPosition = it }, true)
            if (this.isInsideCircleFragment()) {
                selectCurrentPage()
            }
        } else if (items.isNotEmpty()) {
            // Later pages append. The footer shows no-more-data when paging has ended.
            feedAdapter.appendItems(items)
            if (hasMorePages) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        binding.smartRefreshLayout.setEnableLoadMore(hasMorePages)
        showContent()
    }

    override fun showContent() {
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.vpCityFeed.visibility = View.VISIBLE
    }

    /**
     * With this always true, an empty first page keeps the content view.
     */
    private fun keepContentOnEmpty(): Boolean = true

    private fun isVideoPost(item: DynamicListBean) = item.isVideoPost()

    private fun clearCommentDraftState() {
        commentDraft = null
    }

    private fun getCurrentDynamic(): DynamicListBean? {
        return feedAdapter.getItem(currentPosition)
    }

    /**
     * When not yet started, onVisible stays true and onResume repeats this call. firstPageLoaded is
     * set so the result opens at the first item instead of restoring the old one.
     */
    private fun refreshIfStarted() {
        if (!isBindingInitialized()) {
            return
        }
        onVisible = true
        if (!isAdded || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        onVisible = false
        pageRequested = false
        firstPageLoaded = true
        toggleCircleFragment(true)
        resetState()
        requestList(true)
    }

    /**
     * A first page resets paging and re-enables the feed. A later page requires no pending request
     * and more pages, and advances pageIndex; for example, 2 becomes 3.
     */
    private fun requestList(isFirstPage: Boolean) {
        val targetPage = if (isFirstPage) {
            // A fresh first page takes up again a feed that a delete had emptied (attached false).
            attached = true
            pageIndex = 1
            hasMorePages = true
            1
        } else {
            if (pageRequested || !hasMorePages) {
                return
            }
            pageIndex++
            pageIndex
        }
        pageRequested = true
        viewModel.requestCityFeed(targetPage, getPageSize())
    }

    private fun loadNextPage() {
        if (!attached || pageRequested || !hasMorePages) {
            return
        }
        requestList(false)
    }

    /**
     * Picks the named category with the largest total_num, trimmed. Null or blank names are
     * skipped, and an empty list gives null.
     */
    private fun findTopCategoryName(items: List<PartnerCategoryBean>?): String? {
        val all = items.orEmpty().filter { !it.name.isNullOrBlank() }
        return all.maxByOrNull { it.total_num }?.name?.trim()
    }

    /**
     * The saved draft with the reply target it was written for; findDraft matches all three target
     * fields.
     */
    data class CommentDraftCache(
        val commentId: Int,
        val toUserId: Int,
        val nickname: String?,
        val draft: DynamicCommentDialog.CommentDraft
    )

    companion object {
        fun create(): DynamicFeedFragment {
            return DynamicFeedFragment()
        }
    }
}

/**
 * Adapts the adapter to a position → item function. The position must hold an item, or the !!
 * throws.
 */
class ItemGetter(private val adapter: RecommendFeedAdapter) : (Int) -> DynamicListBean {
    override fun invoke(position: Int): DynamicListBean {
        return adapter.getItem(position)!!
    }
}

/**
 * Lets a plain () -> Unit open this fragment's share sheet for one fixed post.
 */
class BeanCallback(private val fragment: DynamicFeedFragment, private val bean: DynamicListBean) : () -> Unit {
    override fun invoke() {
        shareDynamic(fragment, bean)
    }
}

/** Shares the post from outside the fragment, as BeanCallback does. */
internal fun shareDynamic(fragment: DynamicFeedFragment, bean: DynamicListBean) = fragment.shareDynamicDialog(bean)

/**
 * Adapts rebindItemStats to an index callback for code that updates rows by index.
 */
class ActionStateUpdater(private val adapter: RecommendFeedAdapter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.rebindItemStats(index)
    }
}
