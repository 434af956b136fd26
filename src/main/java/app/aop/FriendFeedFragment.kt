/*
 * Shows a vertical ViewPager2 feed of posts, one post per page, and hosts the comment sheet, reply
 * and danmaku input dialogs, share and more menus, and the appreciate flow for the current post.
 * Feed pages are requested through viewModel.requestFriendFeed and land in onDataLoaded, which
 * replaces the adapter contents on page 1, trying to keep the post being viewed, or appends later
 * pages. onPageSelected prefetches the next page near the end of the list. currentPosition is the
 * pointer most actions read through getCurrentBean, so click handlers set it before acting, and
 * resetState clears comment, reply, like and draft state on each page change. Results from
 * detailViewModel return through the LiveData observers in observeViewModel, which write counts
 * and flags back into the adapter's beans and rebind their stats.
 */
package app.aop

import app.dynamic.CommentAdapter
import app.dynamic.RecommendFeedAdapter2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import base.BaseVmFragment as BaseBindingFragment
import app.callback.DialogListener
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
import com.ixtezo.huiying.databinding.FragmentFriendListBinding
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.common.dialog.BlackListConfirmDialog
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.common.dialog.SheetActionDialog
import com.ixtezo.huiying.ui.dynamic.DynamicActionState
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost
import com.ixtezo.huiying.ui.dynamic.DynamicLoadingListener
import com.ixtezo.huiying.ui.dynamic.DynamicShareHelper
import com.ixtezo.huiying.ui.dynamic.PanoramaAppreciateHelper
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.ui.dynamic.SearchHintRenderer
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.dialog.CommentSheetFragment as CommentDialog
import com.ixtezo.huiying.ui.dynamic.dialog.DanmakuInputDialog
import com.ixtezo.huiying.ui.dynamic.dialog.DiscoverVideoDetailPopup
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicMoreDialog
import com.ixtezo.huiying.ui.dynamic.dialog.handleWorkAction
import com.ixtezo.huiying.ui.dynamic.dialog.showWorkMorePopup
import com.ixtezo.huiying.ui.dynamic.getTopicId
import com.ixtezo.huiying.ui.dynamic.isCircleFragment
import com.ixtezo.huiying.ui.dynamic.isVideoItem
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragment
import com.ixtezo.huiying.ui.dynamic.toggleCircleFragment
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AdRouter
import com.ixtezo.huiying.utils.UserSession
import app.dialog.MessageDialog
import app.richtext.ActivityStarter as ActivityLauncher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import com.lxj.xpopup.XPopup
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 好友动态流：纵向 ViewPager2 逐条浏览动态，并承载评论面板、弹幕输入、欣赏等交互。
 */
class FriendFeedFragment : BaseBindingFragment<FragmentFriendListBinding, DynamicViewModel>(),
    RecommendFeedAdapter2.Callback, DynamicItemHost, DynamicLoadingListener,
    CommentDialog.CommentHost, DanmakuInputDialog.DanmakuListener {

    // 页面未处于 STARTED 时收到的刷新请求，待 onResume 再执行
    private var refreshOnStart = false
    // 为 true 时刷新后不恢复到原先浏览的动态
    private var resetPositionOnLoad = false
    /**
     * Id of the last post recordView reported; resetState and refreshes leave it unchanged, so
     * reselecting the same post after a refresh sends no second view request.
     */
    private var lastViewedId = 0
    /**
     * Reference to the sheet showCommentSheet created; getCommentSheet prefers the instance the
     * child FragmentManager finds by tag and falls back to this one, and dismissCommentSheet
     * clears it.
     */
    private var commentSheet: CommentDialog? = null
    /**
     * True while the last loaded comment page's current_page is below its last_page; loadMore does
     * nothing while it is false.
     */
    private var commentHasMore = false
    /**
     * Set before each comment-list request and cleared in onCommentPageLoaded; loadMore,
     * onSortChanged and onDialogReady skip their requests while it is set, so comment requests
     * never overlap.
     */
    private var commentLoading = false
    /**
     * Comment total shown in the sheet; it is seeded from the post's comment_num and moves with
     * local posts and deletes, but a server page can only raise it, never lower it.
     */
    private var commentCount = 0
    /**
     * Post id that confirmDeleteDynamic is asking about; the deletion observer prefers it over the
     * current post id and then sets it back to 0.
     */
    private var pendingDeleteId = 0
    /**
     * Nickname whose server lookup is in flight; setContent sends no second request for the same
     * name, and the lookup observer ignores answers for any other name.
     */
    private var unresolvedMention: String? = null
    /**
     * Reply target captured by openCommentDialog; 0 means a top-level comment. onCommentPosted
     * reads it to place the new comment, then clears it together with the three fields below.
     */
    private var replyCommentId = 0
    private var replyToUserId = 0
    private var replyToUser: UserInfoBean? = null
    private var replyNickname: String? = null
    /**
     * Holds at most one unsent draft, tagged with the reply target it was written for; getDraftFor
     * only hands it back for that same target.
     */
    private var commentDraft: CommentDraftCache? = null
    /**
     * Name of the category with the largest total_num in the hot list, passed to the adapter as
     * its search keyword.
     */
    private var topCategoryName: String? = null
    /**
     * Blocks a second appreciate request until checkLiveData answers, whether that answer reports
     * success or not.
     */
    private var appreciateRequesting = false
    /**
     * Adapter index of the post that the sheet, the dialogs and the like, collect and delete
     * results act on; callers clamp it to the item range before scrolling.
     */
    private var currentPosition = 0
    // 为 true 时 onPageSelected 会把页面拉回 currentPosition
    private var isPendingScroll = false
    /**
     * Stays false until a non-empty first page has been shown; until then onDataLoaded never tries
     * to keep a previously viewed post.
     */
    private var hasLoadedFirstPage = false
    /**
     * True from a feed request until onDataLoaded runs; loadNextPage and loadDynamicList(false) do
     * nothing while it is set.
     */
    private var isFeedLoading = false

    /**
     * Both adapters take this fragment as their callback host, so item clicks come back to the
     * overrides below.
     */
    private val dynamicAdapter by lazy { RecommendFeedAdapter2(this) }
    private val commentAdapter by lazy { CommentAdapter(this) }
    /**
     * Scoped to this fragment and separate from the base viewModel; it carries comments, likes,
     * collects, deletes, danmaku and post detail, while viewModel carries feed pages, ads, the hot
     * list and view counts.
     */
    private val detailViewModel by lazy { ViewModelProvider(this).get(DynamicDetailViewModel::class.java) }

    /**
     * Gate for feed results, detail loads and page-change handling; the deletion observer sets it
     * false when the last post is removed, and loadDynamicList(true) sets it back.
     */
    private var ready = true

    /**
     * Ends the scroll lock set by scrollToPosition; it is posted 1500 ms after a locked scroll and
     * removed as soon as the user starts dragging.
     */
    private val scrollResetTask = Runnable {
        isPendingScroll = false
    }

    /**
     * Page number of the last feed request; the feed observer overwrites it with the server's
     * current_page, floored at 1.
     */
    private var feedPage = 1
    // Last page whose items are in the adapter
    private var shownFeedPage = 1
    /**
     * Cleared on a failed or short page; loadDynamicList(false) does nothing while it is false,
     * and onDataLoaded mirrors it into setEnableLoadMore.
     */
    private var feedHasMore = true
    /**
     * Ids of posts that loadComments has already requested since the last page-1 load;
     * LinkedHashSet.add returning false is what stops a repeat.
     */
    private val viewedIds = LinkedHashSet<Int>()
    /**
     * Comment page last requested; loadMore raises it before the request, and a failed page lowers
     * it again.
     */
    private var commentPage = 1
    /**
     * Sort mode sent with each comment-list request; showCommentSheet resets it to 1 for every
     * newly opened sheet.
     */
    private var commentSort = 1
    /**
     * Which list the pending like belongs to, one of "first_comment", "dynamic_detail" or
     * "second_comment"; updateLikeState picks its branch from this and likePosition.
     */
    private var likeChannel = ""
    private var likePosition = -1
    /**
     * Index that the replyLiveData observer flips the collect state on; -1 after resetState.
     */
    private var collectPosition = -1
    private var danmakuEnabled = true
    /**
     * Index of the post whose danmaku button was tapped, so onTextSubmitted targets that post even
     * if currentPosition has moved; -1 means use currentPosition.
     */
    private var danmakuPosition = -1
    /**
     * Ids of video posts whose detail and danmaku list have been requested; cleared on each page-1
     * load so a refresh fetches them again.
     */
    private val detailLoadedIds = LinkedHashSet<Int>()

    /**
     * With visible true and ready set, this forces scrollToCurrent(true), which reselects the post
     * and reloads its data; in any other case it only pauses the selected player.
     */
    override fun onLoadingChanged(visible: Boolean) {
        if (!isBindingInitialized()) return
        if (visible && ready) {
            scrollToCurrent(true)
        } else {
            dynamicAdapter.pauseSelectedPlayer()
        }
    }

    /**
     * Opens the sheet only for a post with a positive id while the child FragmentManager can still
     * commit, and returns early when a sheet with the same tag already exists. Comment paging is
     * reset, the adapter is emptied and the count is seeded from the post before the sheet shows
     * in its loading state; the first page is requested last.
     */
    fun showCommentSheet() {
        val id = getCurrentId()
        if (id > 0 && !childFragmentManager.isStateSaved) {
            val tag = CommentDialog::class.java.simpleName
            if (childFragmentManager.findFragmentByTag(tag) is CommentDialog) return
            commentPage = 1
            commentHasMore = false
            commentLoading = true
            commentSort = 1
            val bean = getCurrentBean()
            // A negative comment_num is shown as 0.
            commentCount = if (bean != null) bean.comment_num.coerceAtLeast(0) else 0
            commentAdapter.setList(emptyList())
            val sheet = CommentDialog()
            commentSheet = sheet

            val curBean = dynamicAdapter.getItemAt(currentPosition)
            if (curBean != null) {
                // Passes shengming_id with shengming, or shengming_name when shengming is null, so
                // isAuthor and getAuthorStatement can read it while the sheet is open.
                PanoramaAppreciateHelper.cacheShengming(
                    curBean.shengming_id, curBean.shengming ?: curBean.shengming_name
                )
            }

            sheet.setDefaultSearch(DynamicShareHelper.getSearchName(dynamicAdapter.getItemAt(currentPosition)))
            sheet.updateSearchHint()
            // true marks the sheet as loading and false says there is no further page yet;
            // onCommentPageLoaded later sends the real values.
            sheet.updateState(true, false, commentCount, commentSort)
            sheet.showInFragment(this)

            detailViewModel.requestCommentList(id, commentPage, commentSort)
        }
    }

    override fun isAuthor(): Boolean =
        PanoramaAppreciateHelper.hasShengming(dynamicAdapter.getItemAt(currentPosition))

    fun showPublishDialog() {
        // Needs a current post with a positive id and an unsaved state; the tag check keeps a
        // second tap from stacking another input dialog.
        if (getCurrentId() > 0 && !childFragmentManager.isStateSaved) {
            val tag = DanmakuInputDialog::class.java.simpleName
            if (childFragmentManager.findFragmentByTag(tag) is DanmakuInputDialog) return
            DanmakuInputDialog().showInFragment(this)
        }
    }

    override fun setContent(mention: String) {
        val nickname = mention.removePrefix("@").trim()
        if (nickname.isEmpty()) return

        val knownUserId = findUserIdByNickname(nickname)
        if (knownUserId != null && knownUserId > 0) {
            openOtherUserProfile(knownUserId)
            return
        }

        if (unresolvedMention == nickname) return
        unresolvedMention = nickname
        detailViewModel.requestMentionUser(nickname)
    }

    /**
     * The adapter position and the comment id both go to requestDeleteComment; the post id is read
     * when the user confirms, and the topLiveData observer later hands a position to
     * removeComment.
     */
    private fun confirmDeleteComment(position: Int, commentId: Int) {
        MessageDialog.newInstance()
            .setMessage("\u662f\u5426\u5220\u9664\u6b64\u6761\u8bc4\u8bba\uff1f")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    detailViewModel.requestDeleteComment(position, getCurrentId(), commentId)
                }
            })
            .showInFragment(this)
    }

    /**
     * The flag is also handed to DynamicMoreDialog on long press, so the menu shows the current
     * setting.
     */
    override fun onDanmakuToggled(on: Boolean) {
        danmakuEnabled = on
        dynamicAdapter.setDanmakuEnabled(on)
    }

    /**
     * The popup is destroyed on dismiss, so each tap builds a new DiscoverVideoDetailPopup for the
     * given post.
     */
    private fun showVideoDetailPopup(bean: DynamicListBean) {
        if (childFragmentManager.isStateSaved) return
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(DiscoverVideoDetailPopup(requireContext(), bean))
            .show()
    }

    override fun getSearchKeyword(): String =
        DynamicShareHelper.getSearchName(dynamicAdapter.getItemAt(currentPosition))

    /**
     * Posts with a positive xgk_category_id get a toast and no dialog. The reply target is stored
     * before the dialog opens because onCommentPosted and toReplyComment read it once the server
     * answers. postId is captured now, so a comment is sent to the post that was current when the
     * dialog opened.
     */
    private fun openCommentDialog(commentId: Int, nickname: String?, toUserId: Int, openMode: Int) {
        val bean = getCurrentBean() ?: return
        if (bean.xgk_category_id > 0) {
            showToast("\u201c\u5c0f\u529f\u8bfe\u201d\u6682\u4e0d\u652f\u6301\u8bc4\u8bba")
            return
        }
        val postId = bean.id
        if (postId <= 0) return
        replyCommentId = commentId
        replyToUserId = toUserId
        replyToUser = findUserById(toUserId)
        replyNickname = nickname

        // openMode is passed through unchanged: 0 from showCommentDialog, the tab position from
        // onTabSelected.
        DynamicCommentDialog.newInstance(nickname, openMode)
            .setDraft(getDraftFor(commentId, nickname, toUserId))
            .showInFragment(this, object : DialogListener {
                override fun onDialog(obj: Any, position: Int) {
                    if (obj !is Map<*, *>) return
                    // The dialog returns a map with "content", "path" and "user_txt"; a non-null
                    // path goes to requestAddComment as a string, and without one
                    // requestSendComment is used with a null path.
                    val content = obj["content"] as String?
                    val path = obj["path"]
                    val userTxt = obj["user_txt"] as String?
                    if (path != null) {
                        detailViewModel.requestAddComment(
                            0, postId, commentId, content, path.toString(), toUserId, userTxt
                        )
                    } else {
                        detailViewModel.requestSendComment(postId, commentId, content, null, toUserId, userTxt)
                    }
                }
            })
    }

    /**
     * Returns an empty string when there is no current item or
     * PanoramaAppreciateHelper.getRawShengming gives null.
     */
    override fun getAuthorStatement(): String =
        dynamicAdapter.getItemAt(currentPosition)?.let(PanoramaAppreciateHelper::getRawShengming).orEmpty()

    private fun blacklistUser(bean: DynamicListBean) {
        // The user id is the first non-null of user.id, user.userId and user_id; a non-positive id
        // or the signed-in user's own id gets a toast instead of the dialog.
        val userId = bean.user?.id ?: bean.user?.userId ?: bean.user_id
        if (userId > 0 && UserSession.currentUserId() != userId) {
            val activity = activity
            if (activity != null) {
                BlackListConfirmDialog.create(userId).showInActivity(activity)
            }
            return
        }
        showToast("\u6682\u65e0\u6cd5\u62c9\u9ed1\u8be5\u7528\u6237")
    }

    /**
     * False when there is no current post, because null never equals 0.
     */
    override fun isAnonymous(): Boolean = getCurrentBean()?.is_real == 0

    private fun confirmDeleteDynamic(dynamicId: Int) {
        // Stored before the dialog shows, so the deletion observer removes this post and not
        // whichever post is current when the result arrives.
        pendingDeleteId = dynamicId
        MessageDialog.newInstance()
            .setMessage("\u662f\u5426\u5220\u9664\u6b64\u52a8\u6001\uff1f")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    detailViewModel.requestDynamicDelete(dynamicId)
                }
            })
            .showInFragment(this)
    }

    /**
     * Same user-id fallback and own-user check as blacklistUser. ActivityLauncher.interceptStart
     * gets the first chance to handle the launch; if it declines, ChatActivity is started from the
     * Activity found for the context, with FLAG_ACTIVITY_NEW_TASK added only when no Activity was
     * found, which Android requires for a non-Activity context. The profile, image, detail and
     * voice-detail launches below repeat this pattern.
     */
    private fun openChat(bean: DynamicListBean) {
        val userId = bean.user?.id ?: bean.user?.userId ?: bean.user_id
        if (userId > 0 && UserSession.currentUserId() != userId) {
            val bundle = bundleOf(
                "id" to userId,
                "title" to bean.user?.nickname,
                "avatar" to bean.user?.avatar
            )
            var context: Context = requireActivity()
            if (!ActivityLauncher.interceptStart(context, ChatActivity::class.java, bundle)) {
                val activityContext = ActivityLauncher.findActivity(context)
                if (activityContext != null) context = activityContext
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtras(bundle)
                if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            return
        }
        showToast("\u6682\u65e0\u6cd5\u79c1\u4fe1\u8be5\u7528\u6237")
    }

    override fun showCommentDialog(commentId: Int, nickname: String?, toUserId: Int) {
        openCommentDialog(commentId, nickname, toUserId, 0)
    }

    private fun reportDynamic(dynamicId: Int) {
        ReportDialog.newInstance(5, dynamicId).showInFragment(this)
    }

    /**
     * A null draft means nothing is left to keep; otherwise the draft is tagged with the current
     * reply target so it only reopens for that target.
     */
    override fun setCommentListener(draft: DynamicCommentDialog.CommentDraft?) {
        if (draft == null) {
            clearDraft()
            return
        }
        commentDraft = CommentDraftCache(replyCommentId, replyToUserId, replyNickname, draft)
    }

    private fun openShareDialog(bean: DynamicListBean) {
        // Posts without a positive id get no share dialog.
        val dynamicId = bean.id.takeIf { it > 0 } ?: return
        val userId = bean.user?.id ?: bean.user?.userId ?: bean.user_id
        // isSelf holds when mine is 1 or the author id matches the session user; manage rights
        // hold when auth is 1 or mine is 1.
        val isSelf = bean.mine == 1 || UserSession.currentUserId() == userId
        val hasManageAuth = bean.auth == 1 || bean.mine == 1
        val isCircleAuth = bean.quanzi_auth == 1
        ShareDialog.newInstance(6, dynamicId, isSelf, hasManageAuth, isCircleAuth, userId)
            .showInFragment(this, object : DialogListener {
                override fun onDialog(obj: Any, position: Int) {
                    // ShareDialog reports plain strings; "delete" asks for confirmation first,
                    // while "top" and "report" act at once.
                    if (obj == "delete") {
                        confirmDeleteDynamic(dynamicId)
                    } else if (obj == "top") {
                        detailViewModel.requestDynamicTop(dynamicId)
                    } else if (obj == "report") {
                        reportDynamic(dynamicId)
                    }
                }
            })
    }

    private fun reportComment(commentId: Int) {
        ReportDialog.newInstance(4, commentId).showInFragment(this)
    }

    override fun onTextSubmitted(content: String) {
        // Only video posts with a positive id accept danmaku; the adapter's playback second for
        // that page goes with the text so the danmaku is placed at that point of the video.
        val targetPosition = danmakuPosition.takeIf { it >= 0 } ?: currentPosition
        val bean = dynamicAdapter.getItemAt(targetPosition) ?: return
        if (isVideoDynamic(bean) && bean.id > 0) {
            val playbackSeconds = dynamicAdapter.getPlaybackSecondsAt(targetPosition)
            detailViewModel.requestSendDanmaku(bean.id, content, playbackSeconds)
        }
    }

    /**
     * Clamps the target into the item range, so position 7 with 5 items becomes 4. With
     * lockPosition, isPendingScroll makes onPageSelected pull any other page back; the target is
     * applied again on the next frame and the lock ends 1500 ms later. With no binding or an empty
     * adapter, only the lock is cleared.
     */
    private fun scrollToPosition(position: Int, lockPosition: Boolean) {
        if (isBindingInitialized() && dynamicAdapter.itemCount > 0) {
            currentPosition = position.coerceIn(0, dynamicAdapter.itemCount - 1)
            isPendingScroll = lockPosition
            binding.vpFriendFeed.removeCallbacks(scrollResetTask)

            // setCurrentItem is called only on a real change, so an unchanged position triggers no
            // onPageSelected.
            if (binding.vpFriendFeed.currentItem != currentPosition) {
                binding.vpFriendFeed.setCurrentItem(currentPosition, false)
            }

            if (!lockPosition) {
                return
            }

            // ViewPager2 可能在临近帧又触发一次 onPageSelected，短时间内统一抢回目标位置
            binding.vpFriendFeed.post {
                if (!isBindingInitialized()) return@post
                if (binding.vpFriendFeed.currentItem != currentPosition) {
                    binding.vpFriendFeed.setCurrentItem(currentPosition, false)
                }
                binding.vpFriendFeed.postDelayed(scrollResetTask, 1500L)
            }
            return
        }
        isPendingScroll = false
    }

    /** A tapped name in a comment opens that user's profile. */
    override fun updateCommentCount(userId: Int) = openOtherUserProfile(userId)

    override fun onUserClick(item: DynamicListBean, position: Int) = onAuthorClick(item)

    override fun onHashtagClick(tag: String) = onTopicClick(tag)

    /** Shares the post from outside the fragment, as ListActionCallback does. */
    internal fun triggerShare(item: DynamicListBean) = openShareDialog(item)

    /**
     * The comment sheet is dismissed first, even when userId is not positive and no profile opens.
     */
    fun openOtherUserProfile(userId: Int) {
        dismissCommentSheet()
        if (userId > 0) {
            val bundle = bundleOf("id" to userId)
            var context: Context = requireActivity()
            if (!ActivityLauncher.interceptStart(context, OtherUserProfileActivity::class.java, bundle)) {
                val activityContext = ActivityLauncher.findActivity(context)
                if (activityContext != null) context = activityContext
                val intent = Intent(context, OtherUserProfileActivity::class.java)
                intent.putExtras(bundle)
                if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Without force and outside circle mode this only moves the pager and lets onPageSelected do
     * the rest. With force or in circle mode it also selects the player, records the view, resets
     * comment state and requests data for the current post.
     */
    private fun scrollToCurrent(force: Boolean = false) {
        if (ready && dynamicAdapter.itemCount > 0) {
            currentPosition = currentPosition.coerceIn(0, dynamicAdapter.itemCount - 1)
            binding.vpFriendFeed.setCurrentItem(currentPosition, false)

            if (!force && !isCircleFragment(this)) {
                return
            }
            dynamicAdapter.selectPosition(currentPosition)
            recordView(currentPosition)
            resetState()
            loadComments(currentPosition)
            loadDetail(currentPosition)
        }
    }

    /**
     * The page number is raised before the request; onCommentPageLoaded lowers it again if the
     * page comes back null.
     */
    override fun loadMore() {
        if (!commentLoading && commentHasMore) {
            commentPage++
            commentLoading = true
            getCommentSheet()?.updateState(true, true, commentCount, commentSort)
            detailViewModel.requestCommentList(getCurrentId(), commentPage, commentSort)
        }
    }

    /**
     * Opens the image viewer at the tapped index with a mutable copy of the list; an empty list
     * opens nothing.
     */
    override fun updateComments(position: Int, imageList: List<String>) {
        if (imageList.isNotEmpty()) {
            val bundle = bundleOf("position" to position, "list" to imageList.toMutableList())
            var context: Context = requireActivity()
            if (!ActivityLauncher.interceptStart(context, LargeImageActivity::class.java, bundle)) {
                val activityContext = ActivityLauncher.findActivity(context)
                if (activityContext != null) context = activityContext
                val intent = Intent(context, LargeImageActivity::class.java)
                intent.putExtras(bundle)
                if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    private fun getCurrentBean(): DynamicListBean? = dynamicAdapter.getItemAt(currentPosition)

    private fun showFeedViews() {
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.vpFriendFeed.visibility = View.VISIBLE
    }

    /**
     * Builds the long-press sheet for a comment: reply (type 3) and copy (type 5) are always
     * there. The red action is delete (6) for the user's own comment and report (4) for anyone
     * else's, and an extra delete is offered on others' comments when the user may manage the
     * post.
     */
    override fun updatePraiseState(isMine: Boolean, position: Int, commentId: Int) {
        val actions = mutableListOf(
            SheetActionBean("\u56de\u590d", R.drawable.ic_dynamic_reply, 3),
            SheetActionBean("\u590d\u5236", R.drawable.ic_dynamic_copy, 5)
        )
        val bean = getCurrentBean()
        // 动态作者或有管理权限者可删除他人评论
        val isDynamicOwner = bean?.auth == 1 ||
            bean?.user?.let { UserSession.currentUserId() == it.id } == true
        val deleteAction = if (!isMine && isDynamicOwner) {
            SheetActionBean("\u5220\u9664", R.drawable.ic_chat_delete_friend, 6, R.color.theme_red)
        } else {
            null
        }
        val dangerAction = if (isMine) {
            SheetActionBean("\u5220\u9664", R.drawable.ic_chat_delete_friend, 6, R.color.theme_red)
        } else {
            SheetActionBean("\u4e3e\u62a5", R.drawable.ic_chat_report, 4, R.color.theme_red)
        }

        SheetActionDialog.newInstance(dangerAction, actions, deleteAction)
            .showInFragment(this, object : DialogListener {
                override fun onDialog(obj: Any, which: Int) {
                    val action = obj as? SheetActionBean ?: return
                    // The comment is read by position when the user picks an action, so a missing
                    // row makes reply and copy do nothing.
                    val comment = commentAdapter.data.getOrNull(position)
                    when (action.type) {
                        // A first-level comment is answered with toUserId 0; a second-level reply
                        // is answered under its parent comment_id, aimed at the reply's author.
                        3 -> when (comment) {
                            is FirstCommentBean -> showCommentDialog(comment.id, comment.user?.nickname, 0)
                            is SecondCommentBean -> showCommentDialog(
                                comment.comment_id, comment.user?.nickname, comment.user_id ?: 0
                            )
                        }
                        4 -> reportComment(commentId)
                        5 -> {
                            // Copies the image value when the comment has no text.
                            val content = when (comment) {
                                is FirstCommentBean -> comment.content ?: comment.image
                                is SecondCommentBean -> comment.content ?: comment.image
                                else -> null
                            }
                            ClipboardUtils.copyText(content)
                            showToast("\u590d\u5236\u6210\u529f")
                        }
                        6 -> confirmDeleteComment(position, commentId)
                    }
                }
            })
    }

    /**
     * Finds the post by id because its index may have changed since the request; a post no longer
     * in the list is skipped. loadDetail afterwards requests nothing for ids already in
     * detailLoadedIds.
     */
    private fun updateDynamic(bean: DynamicListBean?) {
        if (ready && bean != null && bean.id > 0) {
            val adapterPos = dynamicAdapter.indexOfId(bean.id)
            if (adapterPos < 0) return
            dynamicAdapter.applyDetailUpdate(adapterPos, bean)
            PanoramaAppreciateHelper.cacheShengming(bean.shengming_id, bean.shengming ?: bean.shengming_name)
            getCommentSheet()?.updateSearchHint()
            loadDetail(adapterPos)
        }
    }

    /**
     * The like is sent for the current post's id, while likeChannel and position are kept so
     * updateLikeState can find the row that the result belongs to.
     */
    override fun updateUserInfo(targetId: String?, isPraise: Int, likeChannel: String, position: Int) {
        val id = getCurrentId()
        if (id <= 0) return
        this.likeChannel = likeChannel
        likePosition = position
        detailViewModel.requestDynamicLike(id, targetId, isPraise)
    }

    /**
     * Applies like and collect counts broadcast by DynamicCacheManager; ids not in this list are
     * ignored.
     */
    private fun applyPraiseUpdate(state: DynamicActionState) {
        val index = dynamicAdapter.indexOfId(state.dynamicId)
        if (index < 0) return
        val bean = dynamicAdapter.getItemAt(index)
        if (bean != null) {
            bean.is_praise = state.isPraise
            bean.praise_num = state.praiseNum
            bean.is_collect = state.isCollect
            bean.collect_num = state.collectNum
        }
        dynamicAdapter.rebindItemStats(index)
    }

    override fun onTabSelected(position: Int) {
        openCommentDialog(0, null, 0, position)
    }

    /**
     * Called after a successful post, by resetState and when the input dialog reports a null
     * draft.
     */
    fun clearDraft() {
        commentDraft = null
    }

    /**
     * The sheet found by tag wins over the cached reference, which may point to an instance the
     * FragmentManager has already replaced.
     */
    private fun getCommentSheet(): CommentDialog? {
        val tag = CommentDialog::class.java.simpleName
        val liveSheet = childFragmentManager.findFragmentByTag(tag) as? CommentDialog
        return liveSheet ?: commentSheet
    }

    private fun getCurrentId(): Int = getCurrentBean()?.id ?: 0

    /**
     * Dismisses the sheet found by tag and, if it is a different object, the cached one too;
     * dismissAllowingStateLoss still works after the state has been saved.
     */
    private fun dismissCommentSheet() {
        val tag = CommentDialog::class.java.simpleName
        val liveSheet = childFragmentManager.findFragmentByTag(tag) as? CommentDialog
        liveSheet?.dismissAllowingStateLoss()
        val cachedSheet = commentSheet
        if (cachedSheet !== liveSheet && cachedSheet != null) {
            cachedSheet.dismissAllowingStateLoss()
        }
        commentSheet = null
    }

    /**
     * Searches the adapter's flat data list, so only loaded rows can match.
     */
    private fun findFirstComment(commentId: Int): FirstCommentBean? =
        commentAdapter.data.firstOrNull { it is FirstCommentBean && it.id == commentId } as? FirstCommentBean

    // 从动态正文的 @ 用户 JSON 中按昵称查找用户 ID
    private fun findUserIdInUserTxt(nickname: String): Int? {
        // Any parse failure, including a null or empty user_txt, ends up as null through
        // runCatching. The first entry whose "name" matches and whose "userid", or else "user_id",
        // is positive wins; for example [{"name":"Ann","userid":12}] with "Ann" gives 12.
        return runCatching {
            val array = JSONArray(getCurrentBean()?.user_txt ?: "")
            var found: Int? = null
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                if (item.optString("name") == nickname) {
                    val userId = item.optInt("userid", item.optInt("user_id", 0))
                    if (userId > 0) {
                        found = userId
                        break
                    }
                }
            }
            found
        }.getOrNull()
    }

    /**
     * Looks in this order: the post author, the mention list in the post text, then each loaded
     * comment with its nested replies, checking both user and be_user. The first match wins, so a
     * nickname shared by two users resolves to the earlier one; setContent still checks that the
     * returned id is positive.
     */
    private fun findUserIdByNickname(nickname: String): Int? {
        getCurrentBean()?.user?.takeIf { it.nickname == nickname }?.let { return it.id }
        findUserIdInUserTxt(nickname)?.let { return it }
        for (node in commentAdapter.data) {
            if (node is FirstCommentBean) {
                node.user?.takeIf { it.nickname == nickname }?.let { return it.id }
                node.childNode?.forEach { child ->
                    val second = child as? SecondCommentBean ?: return@forEach
                    second.user?.takeIf { it.nickname == nickname }?.let { return it.id }
                    second.be_user?.takeIf { it.nickname == nickname }?.let { return it.id }
                }
                continue
            }
            if (node is SecondCommentBean) {
                node.user?.takeIf { it.nickname == nickname }?.let { return it.id }
                node.be_user?.takeIf { it.nickname == nickname }?.let { return it.id }
            }
        }
        return null
    }

    /**
     * The same search order as findUserIdByNickname, but by id and without the post's mention
     * list; ids of 0 or less return null at once.
     */
    private fun findUserById(userId: Int): UserInfoBean? {
        if (userId <= 0) return null
        getCurrentBean()?.user?.takeIf { it.id == userId }?.let { return it }
        for (node in commentAdapter.data) {
            if (node is FirstCommentBean) {
                node.user?.takeIf { it.id == userId }?.let { return it }
                node.childNode?.forEach { child ->
                    val second = child as? SecondCommentBean ?: return@forEach
                    second.user?.takeIf { it.id == userId }?.let { return it }
                    second.be_user?.takeIf { it.id == userId }?.let { return it }
                }
                continue
            }
            if (node is SecondCommentBean) {
                node.user?.takeIf { it.id == userId }?.let { return it }
                node.be_user?.takeIf { it.id == userId }?.let { return it }
            }
        }
        return null
    }

    /**
     * Returns the cached draft only when comment id, target user id and nickname all match the
     * target being opened, so a draft never appears under a different reply.
     */
    private fun getDraftFor(commentId: Int, nickname: String?, toUserId: Int): DynamicCommentDialog.CommentDraft? =
        commentDraft
            ?.takeIf { it.commentId == commentId && it.toUserId == toUserId && it.nickname == nickname }
            ?.draft

    override fun search(keyword: String) {
        // The click is logged against the current post before the search screen opens.
        SearchHintRenderer.INSTANCE.logClick(dynamicAdapter.getItemAt(currentPosition))
        DiscoverSearchActivity.start(requireContext(), keyword)
    }

    private fun refreshList() {
        loadDynamicList(true)
    }

    override fun onTopicClick(topic: String) {
        DiscoverSearchActivity.startWithTopic(requireContext(), topic)
    }

    /**
     * Reloads the hot list and ads before the feed's first page; since resetPositionOnLoad stays
     * false here, onDataLoaded tries to keep the post being viewed.
     */
    fun onRefresh() {
        viewModel.requestDiscoverHotList()
        viewModel.requestFeedAds()
        toggleCircleFragment(this, true)
        refreshList()
    }

    override fun onListModeClick() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // ready is set before the adapter is attached, because onPageSelected ignores every change
        // while it is false.
        super.initView(view, savedInstanceState)
        ready = true
        binding.vpFriendFeed.adapter = dynamicAdapter
        DynamicImageHelper.setupPager(binding.vpFriendFeed)

        binding.vpFriendFeed.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // A user drag ends the scroll lock at once, so the pager follows the finger
                // instead of being pulled back.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    binding.vpFriendFeed.removeCallbacks(scrollResetTask)
                    isPendingScroll = false
                }
            }

            // While the scroll lock is on, any other page is sent back to currentPosition.
            // Otherwise the page becomes current and its view, detail and ad requests go out;
            // resetState then closes the sheet and clears per-post comment state, so nothing from
            // the last post carries over.
            override fun onPageSelected(position: Int) {
                if (!ready) return
                if (isPendingScroll && position != currentPosition) {
                    binding.vpFriendFeed.setCurrentItem(currentPosition, false)
                    return
                }

                currentPosition = position
                if (isCircleFragment(this@FriendFeedFragment)) {
                    dynamicAdapter.selectPosition(position)
                }
                recordView(position)
                loadComments(position)
                loadDetail(position)
                viewModel.requestFeedAds()
                resetState()

                // 距离末尾不足 3 条时预加载下一页
                if (position >= dynamicAdapter.itemCount - 3) {
                    // With 20 items, selecting index 17 or later asks for the next page;
                    // loadNextPage drops the call while a page is loading or nothing is left.
                    loadNextPage()
                }
            }
        })

        // When currentPageState() is 1, the refresh resets the position and loads page 1; when
        // ready and it is not 1, the same callback loads the next page instead. Without ready,
        // refreshList always reloads page 1, which also sets ready again.
        bindRefresh(binding.smartRefreshLayout) {
            if (currentPageState() == 1) {
                resetPositionOnLoad = true
                toggleCircleFragment(this@FriendFeedFragment, true)
            }
            if (ready) {
                loadDynamicList(currentPageState() == 1)
            } else {
                refreshList()
            }
        }
    }

    /**
     * The tapped position becomes current before the menu opens, so the share, message, blacklist,
     * report and danmaku actions all refer to that item.
     */
    override fun onLongPress(item: DynamicListBean, position: Int) {
        if (ready && !childFragmentManager.isStateSaved) {
            currentPosition = position
            val tag = DynamicMoreDialog::class.java.simpleName
            if (childFragmentManager.findFragmentByTag(tag) is DynamicMoreDialog) return
            val userId = item.user?.id ?: item.user?.userId ?: item.user_id
            val isSelf = item.mine == 1 || UserSession.currentUserId() == userId
            DynamicMoreDialog.newInstance(isSelf, userId, isVideoDynamic(item), danmakuEnabled)
                .showInFragment(this, object : DialogListener {
                    override fun onDialog(obj: Any, which: Int) {
                        val action = obj as? DynamicMoreDialog.Result ?: return
                        when (action.action) {
                            DynamicMoreDialog.Result.Action.SHARE ->
                                openShareDialog(item)
                            DynamicMoreDialog.Result.Action.MESSAGE ->
                                openChat(item)
                            DynamicMoreDialog.Result.Action.BLACKLIST ->
                                blacklistUser(item)
                            DynamicMoreDialog.Result.Action.REPORT ->
                                reportDynamic(item.id)
                            DynamicMoreDialog.Result.Action.BARRAGE ->
                                onDanmakuToggled(action.barrageEnabled)
                            else -> Unit
                        }
                    }
                })
        }
    }

    /**
     * collectPosition is kept so the replyLiveData observer can flip this item's collect state
     * when the answer arrives.
     */
    override fun onCollectClick(item: DynamicListBean, position: Int) {
        currentPosition = position
        collectPosition = position
        detailViewModel.requestCollectDynamic(item.id)
    }

    /**
     * A null page means the request failed, and the page number returned by loadMore is given
     * back. Page 1 or less replaces the list and later pages append. A server total can only raise
     * commentCount, so 10 locally with total 8 stays 10.
     */
    private fun onCommentPageLoaded(pagerBean: PagerBean<CommentBean>?) {
        commentLoading = false
        val sheet = getCommentSheet() ?: return
        if (pagerBean == null) {
            if (commentPage > 1) commentPage--
            sheet.updateState(false, commentHasMore, commentCount, commentSort)
            return
        }
        val items = (pagerBean.data ?: emptyList()).mapTo(ArrayList()) { toFirstComment(it) }
        if (pagerBean.current_page <= 1) {
            commentAdapter.setList(items)
        } else {
            commentAdapter.addData(items)
        }

        commentPage = pagerBean.current_page.coerceAtLeast(1)
        commentHasMore = pagerBean.current_page < pagerBean.last_page
        if (pagerBean.total > commentCount) {
            commentCount = pagerBean.total
        }
        sheet.updateState(false, commentHasMore, commentCount, commentSort)
    }

    /**
     * Type 2 posts open the voice detail screen; video posts open the in-feed detail with a copy
     * of all loaded items, and the rest open DynamicDetailActivity. The id passed on comes from
     * getTopicId.
     */
    override fun onDetailClick(item: DynamicListBean, position: Int) {
        if (!ready) return
        currentPosition = position
        if (item.type != 2) {
            if (isVideoDynamic(item)) {
                openDetailFromFragment(item, dynamicAdapter.copyItems())
            } else {
                val bundle = bundleOf("id" to getTopicId(item))
                var context: Context = requireActivity()
                if (!ActivityLauncher.interceptStart(context, DynamicDetailActivity::class.java, bundle)) {
                    val activityContext = ActivityLauncher.findActivity(context)
                    if (activityContext != null) context = activityContext
                    val intent = Intent(context, DynamicDetailActivity::class.java)
                    intent.putExtras(bundle)
                    if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        } else {
            val bundle = bundleOf("id" to getTopicId(item))
            var context: Context = requireActivity()
            if (!ActivityLauncher.interceptStart(context, VoiceDynamicDetailActivity::class.java, bundle)) {
                val activityContext = ActivityLauncher.findActivity(context)
                if (activityContext != null) context = activityContext
                val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                intent.putExtras(bundle)
                if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Raises the post's comment count and repaints its stats. With no reply target the new comment
     * goes to the top of the list. A reply is appended under its parent and the parent's count
     * raised; if the parent is not loaded, page 1 is requested again. The reply target and the
     * draft are then cleared so the next comment starts clean.
     */
    private fun onCommentPosted(comment: CommentBean) {
        val bean = getCurrentBean()
        if (bean != null) {
            bean.comment_num = bean.comment_num + 1
            commentCount = bean.comment_num
            notifyItemStats(currentPosition)
        }
        val commentId = replyCommentId
        if (commentId == 0) {
            commentAdapter.addData(0, toFirstComment(comment))
            getCommentSheet()?.updateState(false, commentHasMore, commentCount, commentSort)
        } else {
            val parent = findFirstComment(commentId)
            if (parent != null) {
                val reply = toReplyComment(comment, parent.user_id)
                val childIndex = parent.childNode?.size ?: 0
                commentAdapter.nodeAddData(parent, childIndex, reply)
                parent.comment_num = parent.comment_num + 1
                val parentIndex = commentAdapter.data.indexOf(parent)
                if (parentIndex >= 0) {
                    commentAdapter.notifyItemChanged(parentIndex)
                }
            } else {
                // 找不到所回复的一级评论时重新拉取第一页
                commentPage = 1
                commentLoading = true
                detailViewModel.requestCommentList(getCurrentId(), commentPage, commentSort)
            }
        }
        getCommentSheet()?.updateState(false, commentHasMore, commentCount, commentSort)
        replyCommentId = 0
        replyToUserId = 0
        replyToUser = null
        replyNickname = null
        clearDraft()
    }

    /**
     * Also refused once the fragment state is saved, so no dialog is committed late.
     */
    override fun onShareClick(item: DynamicListBean, position: Int) {
        if (ready && !childFragmentManager.isStateSaved) {
            currentPosition = position
            openShareDialog(item)
        }
    }

    /**
     * Deleting a first-level comment removes its loaded replies too and takes 1 + comment_num off
     * the totals, so one with 3 replies lowers them by 4. Deleting a reply only lowers its
     * parent's count by 1. Both counts are floored at 0.
     */
    private fun removeComment(position: Int) {
        val target = commentAdapter.data.getOrNull(position) ?: return
        val isFirst = target is FirstCommentBean
        var deleteCount = 1
        if (isFirst) {
            deleteCount = 1 + (target as FirstCommentBean).comment_num
        }
        if (target is FirstCommentBean) {
            target.childNode?.toList()?.forEach { commentAdapter.nodeRemoveData(target, it) }
        }
        if (target is SecondCommentBean) findFirstComment(target.comment_id)?.apply { childNode?.remove(target); comment_num = (comment_num - 1).coerceAtLeast(0) }
        commentAdapter.removeAt(position)
        commentCount = (commentCount - deleteCount).coerceAtLeast(0)
        val bean = getCurrentBean()
        if (bean != null) {
            bean.comment_num = (bean.comment_num - deleteCount).coerceAtLeast(0)
            notifyItemStats(currentPosition)
        }
        getCommentSheet()?.updateState(false, commentHasMore, commentCount, commentSort)
    }

    /**
     * Author id of the current post, or 0 when there is none.
     */
    override fun getUserId(): Int = getCurrentBean()?.user?.id ?: 0

    override fun onBannerClick(item: BannerBean) {
        // A toast is shown when AdRouter.route returns false for the banner.
        if (!AdRouter.route(requireContext(), item)) {
            showToast("\u5e7f\u544a\u8df3\u8f6c\u914d\u7f6e\u65e0\u6548")
        }
    }

    /**
     * The branch comes from likeChannel, set when the like was sent. praise 1 adds one and any
     * other value takes one away, floored at 0. Only the post branch pushes the bean to
     * DynamicCacheManager for other screens. The empty channel left by resetState matches no
     * branch, so the result is dropped.
     */
    private fun updateLikeState(praise: Int) {
        when (likeChannel) {
            "first_comment" -> {
                val comment = commentAdapter.data.getOrNull(likePosition) as? FirstCommentBean ?: return
                comment.praise = praise == 1
                comment.praise_num = (comment.praise_num + if (praise == 1) 1 else -1).coerceAtLeast(0)
                commentAdapter.notifyItemChanged(likePosition)
            }
            "dynamic_detail" -> {
                val bean = dynamicAdapter.getItemAt(likePosition) ?: return
                bean.is_praise = praise
                bean.praise_num = (bean.praise_num + if (praise == 1) 1 else -1).coerceAtLeast(0)
                notifyItemStats(likePosition)
                DynamicCacheManager.updateBean(bean)
            }
            "second_comment" -> {
                val comment = commentAdapter.data.getOrNull(likePosition) as? SecondCommentBean ?: return
                comment.praise = praise == 1
                comment.praise_num = (comment.praise_num + if (praise == 1) 1 else -1).coerceAtLeast(0)
                commentAdapter.notifyItemChanged(likePosition)
            }
        }
    }

    /**
     * The tapped post becomes current first, because showCommentSheet reads getCurrentId.
     */
    override fun onCommentClick(item: DynamicListBean, position: Int) {
        currentPosition = position
        showCommentSheet()
    }

    /**
     * Because this returns true, an empty or failed first page shows the content layout rather
     * than the empty state.
     */
    private fun showContentWhenEmpty(): Boolean = true

    override fun onAuthorClick(item: DynamicListBean) {
        if (item.is_real == 0) {
            // 匿名动态只允许作者本人进入主页
            if (item.user?.let { it.id == UserSession.currentUserId() } != true) return
        }
        // The author id is user.id, or user_id when user is null.
        openOtherUserProfile(item.user?.id ?: item.user_id)
    }

    private fun isVideoDynamic(bean: DynamicListBean): Boolean = isVideoItem(bean)

    /**
     * Unlike onDetailClick, a video post opens the in-place popup here rather than a detail
     * screen.
     */
    override fun onItemClick(item: DynamicListBean, position: Int) {
        if (!ready) return
        currentPosition = position
        if (isVideoDynamic(item)) {
            showVideoDetailPopup(item)
        } else if (item.type != 2) {
            val bundle = bundleOf("id" to getTopicId(item))
            var context: Context = requireActivity()
            if (!ActivityLauncher.interceptStart(context, DynamicDetailActivity::class.java, bundle)) {
                val activityContext = ActivityLauncher.findActivity(context)
                if (activityContext != null) context = activityContext
                val intent = Intent(context, DynamicDetailActivity::class.java)
                intent.putExtras(bundle)
                if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } else {
            val bundle = bundleOf("id" to getTopicId(item))
            var context: Context = requireActivity()
            if (!ActivityLauncher.interceptStart(context, VoiceDynamicDetailActivity::class.java, bundle)) {
                val activityContext = ActivityLauncher.findActivity(context)
                if (activityContext != null) context = activityContext
                val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                intent.putExtras(bundle)
                if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    // 一级评论只直接挂第一条回复，其余收进“展开”尾项
    private fun toFirstComment(comment: CommentBean): FirstCommentBean {
        // Replies are converted with the parent's user_id. Only the first one is attached; four
        // replies give one child and an ExpandBean footer holding the other three, with the count
        // in its label.
        val children = comment.child?.map { toSecondComment(it, comment.user_id) } ?: emptyList()
        val first = FirstCommentBean()
        first.be_user_id = comment.be_user_id
        first.comment_id = comment.comment_id
        first.comment_num = comment.comment_num
        first.content = comment.content
        first.createtime = comment.createtime
        first.file = comment.file
        first.id = comment.id
        first.image = comment.image
        first.praise = comment.praise
        first.praise_num = comment.praise_num
        first.status = comment.status
        first.status_text = comment.status_text
        first.tie_id = comment.tie_id
        first.user = comment.user
        first.user_id = comment.user_id
        first.time = comment.time
        first.childNode?.addAll(children.take(1))
        var footer: ExpandBean? = null
        if (children.size > 1) {
            val remain = children.drop(1)
            footer = ExpandBean("\u5c55\u5f00" + remain.size + "\u6761\u56de\u590d", first.id, remain)
        }
        first.footer = footer
        return first
    }

    override fun onDanmakuClick(item: DynamicListBean, position: Int) {
        // Only video posts accept danmaku; the position is kept so the text goes to this post.
        if (ready && isVideoDynamic(item) && !childFragmentManager.isStateSaved) {
            currentPosition = position
            danmakuPosition = position
            showPublishDialog()
        }
    }

    override fun useEventBus(): Boolean = !super.useEventBus()

    /**
     * Copies each server field into the tree node and records the parent comment's author as
     * parentUserId.
     */
    private fun toSecondComment(child: CommentBean.ChildBean, parentUserId: Int): SecondCommentBean {
        val second = SecondCommentBean()
        second.be_user = child.be_user
        second.be_user_id = child.be_user_id
        second.comment_id = child.comment_id
        second.comment_num = child.comment_num
        second.content = child.content
        second.createtime = child.createtime
        second.file = child.file
        second.id = child.id
        second.image = child.image
        second.praise = child.praise
        second.praise_num = child.praise_num
        second.status = child.status
        second.status_text = child.status_text
        second.tie_id = child.tie_id
        second.user = child.user
        second.user_id = child.user_id
        second.time = child.time
        second.parentUserId = parentUserId
        return second
    }

    /**
     * Passes the item's current is_praise to requestDynamicLike and routes the result to the post
     * list at this position.
     */
    override fun onLikeClick(item: DynamicListBean, position: Int) {
        currentPosition = position
        updateUserInfo(null, item.is_praise, "dynamic_detail", position)
    }

    // 把刚发表的回复转换成二级评论，被回复人优先取本地已知信息
    private fun toReplyComment(comment: CommentBean, parentUserId: Int): SecondCommentBean {
        val toUserId = replyToUserId
        // be_user_id comes from the known reply user, else the reply target id, else the server's
        // be_user_id parsed as an Int, which is null when it is not numeric. With no stored user,
        // target 42 and nickname "Ann", a UserInfoBean(42, "Ann") is built for display.
        val beUserId = comment.be_user_id?.toIntOrNull()
        var replyUser = replyToUser
        if (replyUser == null) {
            replyUser = if (toUserId > 0 && !replyNickname.isNullOrEmpty()) {
                UserInfoBean(toUserId, replyNickname)
            } else {
                null
            }
        }
        val reply = SecondCommentBean()
        reply.be_user = replyUser
        reply.be_user_id = when {
            replyUser != null -> replyUser.id
            toUserId > 0 -> toUserId
            else -> beUserId
        }
        reply.comment_id = comment.comment_id
        reply.comment_num = comment.comment_num
        reply.content = comment.content
        reply.createtime = comment.createtime
        reply.file = comment.file
        reply.id = comment.id
        reply.image = comment.image
        reply.praise = comment.praise
        reply.praise_num = comment.praise_num
        reply.status = comment.status
        reply.status_text = comment.status_text
        reply.tie_id = comment.tie_id
        reply.user = comment.user
        reply.user_id = comment.user_id
        reply.time = comment.time
        reply.parentUserId = parentUserId
        return reply
    }

    override fun onFollowClick(item: DynamicListBean, position: Int) {
        // The dialog returns amount, mode and cancel, and requestAppreciate enforces the
        // positive-amount and single-request rules.
        PanoramaAppreciateHelper.showAppreciateDialog(requireContext(), item) { amount: Int, mode: Int, cancel: Boolean ->
            requestAppreciate(item, position, amount, mode, cancel)
        }
    }

    private fun notifyItemStats(position: Int) {
        dynamicAdapter.rebindItemStats(position)
    }

    fun onMentionClick(mention: String) {
        setContent(mention)
    }

    override fun observeViewModel() {
        // 其他页面点赞/收藏后回写到本列表
        DynamicCacheManager.stateUpdates().observe(this) { state ->
            applyPraiseUpdate(state)
        }

        // The manager gets the adapter's count, item getter and rebind function, so it can update
        // every loaded post by the user whose relation changed.
        PraiseStateManager.instance.observeNewStates(this) { event ->
            PraiseStateManager.instance.updateListItems(
                event.userId,
                event.relation,
                dynamicAdapter.itemCount,
                dynamicAdapter::getItemAt,
                dynamicAdapter::rebindItemStats
            )
        }

        // The in-flight flag is cleared before the success check, so a failed request unlocks
        // appreciating again.
        detailViewModel.checkLiveData.observe(this) { result ->
            appreciateRequesting = false
            if (!result.success) return@observe
            showToast(
                when {
                    result.cancelled -> "\u5df2\u53d6\u6d88\u6b23\u8d4f"
                    result.mutual == 1 -> "\u5df2\u4e92\u76f8\u6b23\u8d4f"
                    else -> "\u5df2\u6b23\u8d4f"
                }
            )
        }

        detailViewModel.model.observe(this) {
            when (it) {
                is StatusBean.ShowLoadingDialog -> showLoadingDialog(it.msg, it.isCancel)
                is StatusBean.HideLoadingDialog -> hideLoadingDialog()
                is StatusBean.ShowToast -> showToast(it.msg)
                is StatusBean.ShowToastRes -> showToast(getString(it.stringRes))
            }
        }

        detailViewModel.dynamicListLiveData.observe(this) {
            onCommentPageLoaded(it)
        }

        detailViewModel.commentLiveData.observe(this) {
            onCommentPosted(it)
        }

        detailViewModel.praiseLiveData.observe(this) {
            updateLikeState(it)
        }

        // Flips collect on the item at collectPosition, moves collect_num by one in that direction
        // (floored at 0) and shares the bean through DynamicCacheManager; it returns early when no
        // item is found there.
        detailViewModel.replyLiveData.observe(this) { message ->
            showToast(message)
            val index = collectPosition
            val target = dynamicAdapter.getItemAt(index) ?: return@observe
            val wasCollected = target.is_collect == 1
            target.is_collect = if (wasCollected) 0 else 1
            target.collect_num = (target.collect_num + if (wasCollected) -1 else 1).coerceAtLeast(0)
            notifyItemStats(index)
            DynamicCacheManager.updateBean(target)
        }

        detailViewModel.topLiveData.observe(this) {
            removeComment(it)
        }

        // Removes a deleted post and picks the page to show. With A B C D and C current at 2:
        // removing A makes 1 current, which is still C; removing C keeps index 2, now D; removing
        // D while at 3 clamps to 2. When the last post goes, ready becomes false so later feed
        // results are dropped until a reload.
        detailViewModel.moreLiveData.observe(this) {
            val deleteId = pendingDeleteId.takeIf { id -> id > 0 } ?: getCurrentId()
            val previousPosition = currentPosition
            pendingDeleteId = 0
            if (deleteId <= 0) return@observe
            DynamicCacheManager.notifyChange(deleteId, DynamicCacheManager.DynamicAction.DELETE)
            // The id also leaves both load sets, so a post with the same id loaded again later is
            // fetched again.
            viewedIds.remove(deleteId)
            detailLoadedIds.remove(deleteId)
            val index = dynamicAdapter.indexOfId(deleteId)
            if (index >= 0) {
                dynamicAdapter.removeItem(index)
                if (dynamicAdapter.itemCount > 0) {
                    currentPosition = when {
                        index < previousPosition -> (previousPosition - 1).coerceAtLeast(0)
                        index == previousPosition -> index.coerceAtMost(dynamicAdapter.itemCount - 1)
                        else -> previousPosition.coerceAtMost(dynamicAdapter.itemCount - 1)
                    }
                    if (ready) {
                        binding.vpFriendFeed.setCurrentItem(currentPosition, false)
                    }
                    if (isCircleFragment(this)) {
                        dynamicAdapter.selectPosition(currentPosition)
                    }
                    resetState()
                    loadComments(currentPosition)
                    loadDetail(currentPosition)
                } else {
                    ready = false
                }
            }
            if (dynamicAdapter.itemCount == 0) {
                showEmpty()
            }
            showFeedViews()
            showToast("\u5220\u9664\u6210\u529f")
        }

        detailViewModel.collectLiveData.observe(this) { reason ->
            showToast(reason)
        }

        detailViewModel.detailLiveData.observe(this) {
            updateDynamic(it)
        }

        detailViewModel.danmakuListLiveData.observe(this) {
            dynamicAdapter.setDanmakuList(it.tieId, it.list)
        }

        detailViewModel.sendLiveData.observe(this) {
            dynamicAdapter.addDanmaku(it.tieId, it.danmaku)
            showToast("\u53d1\u9001\u6210\u529f")
        }

        // Answers a nickname lookup as a pair of nickname and user; answers for a name other than
        // the pending one are ignored, and a missing or non-positive user gives a not-found toast.
        detailViewModel.deleteLiveData.observe(this) {
            val nickname = unresolvedMention ?: return@observe
            val resolvedNickname = it.first
            val userInfo = it.second
            if (resolvedNickname != nickname) return@observe
            unresolvedMention = null
            if (userInfo != null && userInfo.id > 0) {
                openOtherUserProfile(userInfo.id)
            } else {
                showToast("\u6682\u672a\u627e\u5230\u8be5\u7528\u6237\u4fe1\u606f")
            }
        }
    }

    /**
     * The refresh header is closed, the sheet dismissed and all players released before the base
     * class drops the view.
     */
    override fun onDestroyView() {
        if (isBindingInitialized()) {
            binding.smartRefreshLayout.closeHeaderOrFooter()
        }
        dismissCommentSheet()
        dynamicAdapter.releaseAllPlayers()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBusBean) {
        // The "refresh_dynamic_list" event type triggers a forced refresh; others are ignored.
        if (bean.type == "refresh_dynamic_list") {
            refreshIfNeeded()
        }
    }

    override fun onPause() {
        if (isBindingInitialized()) {
            binding.smartRefreshLayout.closeHeaderOrFooter()
        }
        // Playback pauses when the fragment leaves the foreground; onResume in circle mode resumes
        // it through onLoadingChanged.
        dynamicAdapter.pauseSelectedPlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs a refresh that refreshIfNeeded put off while the fragment was below STARTED.
        if (refreshOnStart) {
            refreshIfNeeded()
        }
        if (isCircleFragment(this)) {
            onLoadingChanged(true)
        }
    }

    override fun onMoreClick(item: DynamicListBean, position: Int) {
        currentPosition = position
        val activity = requireActivity()
        activity.showWorkMorePopup(item) { action ->
            val hostActivity = requireActivity()
            // handleWorkAction gets updateDynamic(item) as its callback, and updateDynamic finds
            // the post by id, so the right row is updated even if positions have shifted.
            hostActivity.handleWorkAction(item, action, detailViewModel, { updateDynamic(item) })
        }
    }

    override fun isDanmakuEnabled(): Boolean = danmakuEnabled

    override fun observeData() {
        // The hot list sets the adapter's search keyword and updates the open sheet's default
        // search.
        viewModel.hotListLiveData.observe(this) { list ->
            topCategoryName = pickTopCategoryName(list.filterIsInstance<PartnerCategoryBean>())
            dynamicAdapter.setSearchKeyword(topCategoryName)
            commentSheet?.setDefaultSearch(DynamicShareHelper.getSearchName(dynamicAdapter.getItemAt(currentPosition)))
        }

        viewModel.feedListLiveData.observe(this) { list ->
            dynamicAdapter.setBanner(list.firstOrNull() as? BannerBean)
        }

        // feedPage follows the server's current_page; a null page is passed on as a null list with
        // no hasMore value, which onDataLoaded treats as a failed request.
        viewModel.workLiveData.observe(this) { pagerBean ->
            if (pagerBean != null) {
                feedPage = pagerBean.current_page.coerceAtLeast(1)
            }
            onDataLoaded(
                pagerBean?.data,
                pagerBean?.let { it.current_page < it.last_page }
            )
        }

    }

    /**
     * 上报浏览量，同一动态连续选中只报一次
     */
    private fun recordView(position: Int) {
        val bean = dynamicAdapter.getItemAt(position)
        if (bean != null) {
            val dynamicId = bean.id
            if (dynamicId > 0 && dynamicId != lastViewedId) {
                lastViewedId = dynamicId
                viewModel.requestWorkView(dynamicId)
            }
        }
    }

    /**
     * Ignored when the sort has not changed or a page is still loading; otherwise paging restarts
     * at page 1 and the sheet shows its loading state.
     */
    override fun onSortChanged(sort: Int) {
        if (commentSort != sort && !commentLoading) {
            commentSort = sort
            commentPage = 1
            commentHasMore = false
            commentLoading = true
            getCommentSheet()?.updateState(true, false, commentCount, commentSort)
            detailViewModel.requestCommentList(getCurrentId(), commentPage, commentSort)
        }
    }

    private fun refreshIfNeeded() {
        if (!isBindingInitialized()) return
        refreshOnStart = true
        // Refresh only while at least STARTED. Otherwise refreshOnStart stays true and onResume
        // retries.
        if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            refreshOnStart = false
            isFeedLoading = false
            // Clears isFeedLoading so a page still in flight cannot block later loadNextPage
            // calls, and sets resetPositionOnLoad so the list restarts at its first post.
            resetPositionOnLoad = true
            toggleCircleFragment(this, true)
            resetState()
            loadDynamicList(true)
        }
    }

    /**
     * reset starts over at page 1 and sets ready again; otherwise the request is dropped while a
     * page is loading or none is left, and the page number is raised by one, so page 3 shown asks
     * for 4.
     */
    private fun loadDynamicList(reset: Boolean) {
        if (reset) {
            ready = true
            feedPage = 1
            feedHasMore = true
        } else {
            if (isFeedLoading || !feedHasMore) return
            feedPage++
        }
        isFeedLoading = true
        viewModel.requestFriendFeed(feedPage, getPageSize())
    }

    private fun loadNextPage() {
        if (ready && !isFeedLoading && feedHasMore) {
            loadDynamicList(false)
        }
    }

    /**
     * Runs when the sheet's dialog is ready; it requests page 1 only when no rows are loaded and
     * nothing is loading, which covers a sheet shown again with an empty list.
     */
    override fun onDialogReady() {
        val id = getCurrentId()
        if (id > 0 && !commentLoading && commentAdapter.itemCount <= 0) {
            commentPage = 1
            commentLoading = true
            getCommentSheet()?.updateState(true, false, commentCount, commentSort)
            detailViewModel.requestCommentList(id, commentPage, commentSort)
        }
    }

    private fun loadDetail(position: Int) {
        if (!ready) return
        val bean = dynamicAdapter.getItemAt(position) ?: return
        val dynamicId = bean.id
        // 每条视频动态只拉一次详情
        if (dynamicId > 0 && isVideoDynamic(bean) && detailLoadedIds.add(dynamicId)) {
            detailViewModel.requestDynamicDetail(dynamicId)
            detailViewModel.requestDanmakuList(dynamicId)
        }
    }

    /**
     * Sends requestDynamicDetail(id, false) once per post id between page-1 loads; non-positive
     * ids and ids already in viewedIds are skipped.
     */
    private fun loadComments(position: Int) {
        if (!ready) return
        val bean = dynamicAdapter.getItemAt(position)
        if (bean != null) {
            val dynamicId = bean.id
            if (dynamicId <= 0) return
            if (!viewedIds.add(dynamicId)) return
            detailViewModel.requestDynamicDetail(dynamicId, false)
        }
    }

    /**
     * Appends the hidden replies after the children already shown, clears the parent's footer and
     * removes the footer row; it does nothing when the parent is not loaded or nothing remains.
     */
    override fun bindExpand(expandBean: ExpandBean) {
        val parent = findFirstComment(expandBean.parentCommentId) ?: return
        val remain = expandBean.remainNodes
        if (remain.isNullOrEmpty()) return
        val startIndex = parent.childNode?.size ?: 0
        commentAdapter.nodeAddData(parent, startIndex, remain)
        parent.footer = null
        val footerIdx = commentAdapter.data.indexOf(expandBean)
        if (footerIdx >= 0) commentAdapter.removeAt(footerIdx)
    }

    private fun requestAppreciate(bean: DynamicListBean, position: Int, amount: Int, mode: Int, cancel: Boolean) {
        // A zero or negative amount and a request made while another is in flight are both
        // ignored.
        if (!appreciateRequesting && amount > 0) {
            appreciateRequesting = true
            detailViewModel.requestToggleAppreciate(position, amount, getTopicId(bean), mode, cancel)
        }
    }

    /**
     * Runs on each page change and refresh: comment paging, the like and collect targets, the
     * reply target, the pending mention and the draft are cleared, the comment list is emptied and
     * the sheet closed, so nothing from the previous post carries over.
     */
    private fun resetState() {
        commentPage = 1
        commentHasMore = false
        commentLoading = false
        likeChannel = ""
        likePosition = -1
        collectPosition = -1
        commentAdapter.setList(emptyList())
        dismissCommentSheet()
        replyCommentId = 0
        replyToUserId = 0
        replyToUser = null
        replyNickname = null
        unresolvedMention = null
        clearDraft()
    }

    override fun provideAdapter(): CommentAdapter = commentAdapter

    override fun getRefreshLayoutId(): Int = R.id.smart_refresh_layout

    // 取动态数量最多的分类名作为搜索提示
    private fun pickTopCategoryName(list: List<PartnerCategoryBean>?): String? =
        (list ?: emptyList())
            .filter { !it.name.isNullOrBlank() }
            .maxByOrNull { it.total_num }
            ?.name
            ?.trim()

    private fun onDataLoaded(list: List<DynamicListBean>?, hasMoreOverride: Boolean?) {
        // Results that arrive while ready is false are dropped, and isFeedLoading stays as it is.
        if (!ready) return
        isFeedLoading = false

        // A null list means the request failed; paging stops, and the refresh or load-more
        // indicator that matches the page is closed.
        if (list == null) {
            resetPositionOnLoad = false
            if (feedPage == 1) {
                feedHasMore = false
                toggleCircleFragment(this, false)
                if (showContentWhenEmpty()) showContent()
                binding.smartRefreshLayout.finishRefresh()
            } else {
                feedHasMore = false
                binding.smartRefreshLayout.finishLoadMore()
            }
            showFeedViews()
            return
        }

        // Without a server hint a full page means more pages: with a page size of 20, 20 items say
        // more and 19 say none.
        feedHasMore = hasMoreOverride ?: (list.size >= getPageSize())

        if (feedPage == 1) {
            viewedIds.clear()
            detailLoadedIds.clear()

            // On a soft refresh, if the post being viewed is missing from the new first page, the
            // old list is kept and feedPage goes back to shownFeedPage, so the next page continues
            // from what is on screen.
            val currentCachedId = dynamicAdapter.getItemAt(currentPosition)?.id
            if (hasLoadedFirstPage
                && !resetPositionOnLoad
                && currentCachedId != null
                && currentCachedId > 0
                && list.isNotEmpty()
            ) {
                if (list.none { it.id == currentCachedId }) {
                    feedPage = shownFeedPage
                    toggleCircleFragment(this, false)
                    binding.smartRefreshLayout.finishRefresh()
                    resetPositionOnLoad = false
                    showFeedViews()
                    return
                }
            }

            // Both id sets were cleared above, so the new list's posts will request their data
            // again.
            dynamicAdapter.setItems(list)
            shownFeedPage = 1
            if (list.isEmpty()) {
                resetPositionOnLoad = false
                if (showContentWhenEmpty()) showContent() else showEmpty()
                toggleCircleFragment(this, false)
                binding.smartRefreshLayout.finishRefresh()
                showFeedViews()
                return
            }
            showContent()
            toggleCircleFragment(this, false)
            binding.smartRefreshLayout.finishRefresh()

            // 非强制刷新时尽量停留在原先浏览的动态
            val targetPosition = if (!resetPositionOnLoad && currentCachedId != null && currentCachedId > 0) {
                list.indexOfFirst { it.id == currentCachedId }
                    .takeIf { it >= 0 }
                    ?: 0
            } else {
                0
            }
            resetPositionOnLoad = false
            hasLoadedFirstPage = true
            currentPosition = targetPosition.coerceIn(0, list.lastIndex)
            // A locked scroll keeps ViewPager2 from settling on another page while it lays out the
            // new items.
            scrollToPosition(currentPosition, true)

            if (isCircleFragment(this)) {
                scrollToCurrent()
            }
        } else if (list.isNotEmpty()) {
            // shownFeedPage follows the page actually appended, so a soft refresh that keeps this
            // list can resume from it.
            dynamicAdapter.appendItems(list)
            shownFeedPage = feedPage
            if (feedHasMore) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            // An empty later page ends paging in the refresh layout.
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }

        binding.smartRefreshLayout.setEnableLoadMore(feedHasMore)
        showFeedViews()
    }

    companion object {
        fun newInstance(): FriendFeedFragment = FriendFeedFragment()
    }

    /**
     * 评论输入草稿，按回复目标缓存
     */
    data class CommentDraftCache(
        val commentId: Int,
        val toUserId: Int,
        val nickname: String?,
        val draft: DynamicCommentDialog.CommentDraft
    )

    /**
     * Wraps the adapter's rebindItemStats as a function object taking a position.
     */
    internal class ActionStateUpdater(private val adapter: RecommendFeedAdapter2) : (Int) -> Unit {
        override fun invoke(position: Int) {
            adapter.rebindItemStats(position)
        }
    }

    /**
     * Adapts a Kotlin function to an Observer; equals and hashCode go by the wrapped function, so
     * two wrappers of the same handler compare equal.
     */
    internal class FunctionObserver(private val handler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            handler(value)
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return functionDelegate == other.functionDelegate
            }

            return false
        }

        override fun hashCode(): Int = functionDelegate.hashCode()

        override fun getFunctionDelegate(): Function<*> = handler
    }

    /**
     * Wraps the adapter's getItem as a function object; the !! throws a NullPointerException when
     * no item exists at the index.
     */
    internal class ItemFetcher(private val adapter: RecommendFeedAdapter2) : (Int) -> DynamicListBean {
        override fun invoke(index: Int): DynamicListBean {
            return adapter.getItem(index)!!
        }
    }

    /**
     * Bound to one item; invoking it opens that item's share dialog through triggerShare.
     */
    internal class ListActionCallback(private val friendFeed: FriendFeedFragment, private val item: DynamicListBean) : () -> Unit {
        override fun invoke() {
            friendFeed.triggerShare(item)
        }
    }
}
