/*
 * Shows one dynamic post, chosen by the "id" intent extra, with its images or videos in a pager,
 * the author header, counters and a paged comment tree, and handles praise, collect, share,
 * delete, report, reply and appreciate actions. initData asks the view model for the detail; the
 * detail observer binds the header and then requests comment page pageIndex with sortType, and
 * each page is turned into FirstCommentBean rows with SecondCommentBean children. User actions
 * call view-model requests whose results come back through the LiveData observers set up in
 * initObservers. Those observers patch the held detail bean and adapter items in place rather than
 * reloading. Reply-target fields and the draft cache are set when the comment dialog opens and are
 * cleared once a comment is added.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import app.dynamic.CommentAdapter
import app.dynamic.IndicatorAdapter
import app.dynamic.PagerFragmentAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.callback.DialogListener
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseStateActivity
import com.ixtezo.huiying.bean.CommentBean
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.ExpandBean
import com.ixtezo.huiying.bean.FirstCommentBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.SecondCommentBean
import com.ixtezo.huiying.bean.SheetActionBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.databinding.ActivityDynamicDetailBinding
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.common.dialog.ActionDialog
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.common.dialog.SheetActionDialog
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost
import com.ixtezo.huiying.ui.dynamic.appreciateSourceId
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog
import com.ixtezo.huiying.ui.dynamic.fragment.DynamicDetailFragment
import com.ixtezo.huiying.ui.dynamic.getStateValue
import com.ixtezo.huiying.ui.dynamic.isAppreciateHidden
import com.ixtezo.huiying.ui.dynamic.updateListItems
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.ui.group.GroupHomeActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AppreciateDialogHelper
import com.ixtezo.huiying.utils.AppreciateStatusHelper
import com.ixtezo.huiying.utils.UserSession
import com.ixtezo.huiying.utils.UserVerifyStore
import com.ixtezo.huiying.utils.VerifyBadgeBinder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dialog.MessageDialog
import app.richtext.activityContextOf
import app.richtext.dimenPixelSize
import app.richtext.interceptStartActivity
import app.richtext.isAnonymous
import app.richtext.loadAvatar
import app.richtext.markClickableText
import app.richtext.markColoredText
import org.greenrobot.eventbus.EventBus

@SuppressLint("SetTextI18n")
class DynamicDetailActivity : BaseStateActivity<ActivityDynamicDetailBinding, DynamicDetailViewModel>(), DynamicItemHost {
    /**
     * Read once from the "id" extra; 0 when the extra is absent, and every detail, comment,
     * collect and delete request uses this value.
     */
    private val dynamicId by lazy { intent.getIntExtra("id", 0) }
    private val commentAdapter by lazy { CommentAdapter(this) }
    /**
     * 0 means the comment being written is top-level; a positive value is the first-level comment
     * being replied to, which decides where onCommentAdded inserts the result.
     */
    private var replyCommentId: Int = 0
    private var replyToUserId: Int = 0
    private var replyNickname: String? = null
    private var replyUser: UserInfoBean? = null
    /**
     * Holds at most one unsent draft, tied to the reply target it was written for, so reopening
     * the dialog for the same target restores it.
     */
    private var draftCache: CommentDraftCache? = null
    /**
     * Nickname whose profile lookup is in flight; it suppresses repeat requests and is matched
     * against the lookup result before navigating.
     */
    private var pendingMention: String? = null
    /**
     * Set by updateUserInfo together with likePosition, and read by onPraiseChanged to decide
     * whether a praise result targets the post ("dynamic_detail") or a comment row at
     * likePosition.
     */
    private var likeChannel: String = ""
    private var likePosition: Int = -1
    /**
     * One-based comment page; load-more increments it, and refresh or a sort switch resets it to
     * 1.
     */
    private var pageIndex = 1
    /**
     * 1 or 2, matching the tvRecommend and tvNew tabs, and passed unchanged to every comment-list
     * request.
     */
    private var sortType = 1
    private var appreciateType: Int = 0
    private var isAppreciated = false
    /**
     * Set while an appreciate toggle is in flight, so further taps are ignored until
     * onAppreciateEvent or a fresh bindDynamic clears it.
     */
    private var isRequesting = false
    /**
     * Once the user has toggled appreciation, later check results are ignored so they cannot
     * overwrite the newer state.
     */
    private var hasAppreciated = false
    /**
     * The same URLs that feed the image pager; openImagePreview passes this list to the
     * large-image page.
     */
    private val imageUrls: MutableList<String> = mutableListOf()
    private val imageAdapter by lazy { PagerFragmentAdapter(this) }
    private val imageFragments by lazy { arrayListOf<Fragment>() }
    private val detailFragment by lazy { DynamicDetailFragment() }
    private val indicatorAdapter by lazy { IndicatorAdapter() }

    /**
     * Snapshot of the reply target (comment id, target user, nickname) at the time the draft was
     * saved; findDraftForComment returns the draft only when all three match the new target.
     */
    data class CommentDraftCache(
        val commentId: Int, val toUserId: Int,
        val nickname: String?,
        val draft: DynamicCommentDialog.CommentDraft
    )

    /**
     * After the base class shows the empty view, its height is forced to dp_214, the same height
     * initView gives the comment list's empty view.
     */
    override fun showEmptyState() {
        super.showEmptyState()
        val emptyView = emptyView ?: return
        emptyView.layoutParams = emptyView.layoutParams.apply {
            height = dimenPixelSize(R.dimen.dp_214)
        }
    }

    /**
     * True only when the loaded detail has is_real == 0; runCatching turns a failed cast or
     * missing detail into false.
     */
    override fun isAnonymous(): Boolean {
        return runCatching {
            (viewModel.detailLiveData.value as DynamicListBean?)?.is_real == 0
        }.getOrDefault(false)
    }

    override fun setContent(mention: String) {
        val nickname = mention.removePrefix("@").trim()
        if (nickname.isEmpty()) return
        val targetUserId = findUserIdByNickname(nickname)
        if (targetUserId != null && targetUserId > 0) {
            val params = bundleOf("id" to targetUserId)
            jumpPage(OtherUserProfileActivity::class.java, params)
            return
        }
        if (pendingMention == nickname) return
        pendingMention = nickname
        viewModel.requestMentionUser(nickname)
    }

    /**
     * Picks the author id from the first positive of user.id, user.userId and user_id, else 0;
     * e.g. user.id 0, userId 42 gives 42.
     */
    private fun resolveUserId(bean: DynamicListBean): Int {
        return bean.user?.id?.takeIf { it > 0 }
            ?: bean.user?.userId?.takeIf { it > 0 }
            ?: bean.user_id.takeIf { it > 0 }
            ?: 0
    }

    private fun getAppreciateTypeOf(bean: DynamicListBean): Int {
        return getStateValue(bean)
    }

    /**
     * Posted to the pager so it runs after the page switch settles; only a DynamicDetailFragment
     * at that index is asked to retry playback, and an out-of-range index is ignored.
     */
    private fun onPageChanged(position: Int) {
        binding.viewPage2.post {
            val fragment = imageFragments.getOrNull(position) as? DynamicDetailFragment
            fragment?.retryPlayback()
        }
    }

    /**
     * Result of an appreciate toggle. isRequesting is cleared first so even a failure re-enables
     * the button. A success for a different author is dropped. When no detail is loaded,
     * applyAppreciate still runs with null and hides the button. For the toast, cancelled takes
     * precedence over mutual == 1.
     */
    private fun onAppreciateEvent(event: DynamicDetailViewModel.AppreciateActionResult) {
        isRequesting = false
        if (!event.success) return
        hasAppreciated = true
        val currentBean = viewModel.detailLiveData.value as DynamicListBean?
        if (currentBean != null && event.userId != resolveUserId(currentBean)) return
        applyAppreciate(event.relation, currentBean)
        showToast(
            when {
                event.cancelled -> "已取消欣赏"
                event.mutual == 1 -> "已相互欣赏"
                else -> "已欣赏"
            }
        )
    }

    /**
     * Result of the background appreciate check started by appreciateCheck; it only seeds
     * isAppreciated, and only when no toggle has happened since the last bind and the result
     * belongs to the current author.
     */
    private fun onAppreciateState(event: DynamicDetailViewModel.CheckAppreciateResult) {
        if (hasAppreciated) return
        if (!event.success) return
        val currentBean = viewModel.detailLiveData.value as DynamicListBean? ?: return
        if (event.userId != resolveUserId(currentBean)) return
        isAppreciated = event.theyAppreciateMe
    }

    /**
     * Runs when a sent comment comes back. The detail's comment_num is bumped by one and the
     * counters are redrawn. With no reply target the new comment goes to the top of the list and
     * the list scrolls there. A reply is appended after the parent's existing children and the
     * parent row is redrawn. If the parent is not in the loaded list, comment page 1 is requested
     * instead. Reply state and the draft are reset last so the next dialog starts clean.
     */
    private fun onCommentAdded(bean: CommentBean) {
        val detailBean = viewModel.detailLiveData.value as DynamicListBean?
        if (detailBean != null) {
            val safeCommentNum = detailBean.comment_num + 1
            detailBean.comment_num = safeCommentNum
            binding.flCommentContainer.visibility = View.VISIBLE
            binding.tvCommentCount.text = if (safeCommentNum == 0) "评论" else safeCommentNum.toString()
            binding.tvCommentTotal.text = if (safeCommentNum == 0) "当前暂无评论" else "共 $safeCommentNum 条评论"
        }
        if (replyCommentId == 0) {
            val first = bean.toFirstComment()
            commentAdapter.addData(0, first)
            binding.rvComments.scrollToPosition(0)
        } else {
            val parent = findFirstComment(replyCommentId)
            if (parent != null) {
                val item = bean.buildSecondComment(parent.user_id)
                // Appending at the current child count puts the reply after any replies already
                // shown, including ones revealed by bindExpand.
                val index = parent.childNode?.size ?: 0
                commentAdapter.addChildNodeAt(parent, index, item)
                parent.comment_num = parent.comment_num + 1
                val position = commentAdapter.data.indexOf(parent)
                if (position >= 0) commentAdapter.notifyItemChanged(position)
            } else {
                viewModel.requestCommentList(dynamicId, 1, sortType)
            }
        }
        replyCommentId = 0
        replyToUserId = 0
        replyUser = null
        replyNickname = null
        clearDraft()
    }

    /**
     * Applies a praise result (1 praised, otherwise not) to whatever likeChannel and likePosition
     * named when the request was sent. The count moves by exactly one, e.g. praise_num 4 becomes 5
     * on 1 and 3 otherwise. For comment channels, the type check skips the update when the row at
     * likePosition no longer has the expected type.
     */
    private fun onPraiseChanged(isPraise: Int) {
        if (likeChannel == "dynamic_detail") {
            val bean = viewModel.detailLiveData.value as DynamicListBean? ?: return
            bean.is_praise = isPraise
            if (isPraise == 1) bean.praise_num += 1 else bean.praise_num -= 1
            binding.ivPraise.setSelected(isPraise == 1)
            binding.ivPraise.text = bean.praise_num.toString()
            // Keeps the shared cache in step so other screens showing this post see the new praise
            // state.
            DynamicCacheManager.updateBean(bean)
            return
        }
        when (likeChannel) {
            "first_comment" -> {
                val item = commentAdapter.data[likePosition]
                if (item is FirstCommentBean) {
                    item.praise = isPraise == 1
                    if (isPraise == 1) item.praise_num += 1 else item.praise_num -= 1
                    commentAdapter.notifyItemChanged(likePosition)
                }
            }
            "second_comment" -> {
                val item = commentAdapter.data[likePosition]
                if (item is SecondCommentBean) {
                    item.praise = isPraise == 1
                    if (isPraise == 1) item.praise_num += 1 else item.praise_num -= 1
                    commentAdapter.notifyItemChanged(likePosition)
                }
            }
        }
    }

    /**
     * The relation code is turned into isAppreciated and appreciateType by AppreciateStatusHelper,
     * and updateListItems pushes the type into list items for this bean. The button is shown and
     * given the matching image only when canAppreciate holds; with a null bean it is hidden.
     */
    private fun applyAppreciate(position: Int, bean: DynamicListBean?) {
        val targetUserId = bean?.let { resolveUserId(it) } ?: 0
        isAppreciated = AppreciateStatusHelper.INSTANCE.isAppreciatedStatus(position, isAppreciated)
        appreciateType = AppreciateStatusHelper.INSTANCE.resolveStatusCode(position, false)
        if (bean != null) updateListItems(bean, appreciateType)
        val canAppreciate = bean?.canAppreciate() == true
        binding.ivAppreciate.visibility = if (canAppreciate) View.VISIBLE else View.GONE
        if (!canAppreciate) return
        binding.ivAppreciate.setImageResource(AppreciateStatusHelper.INSTANCE.getBackgroundRes(appreciateType))
    }

    /**
     * Anonymous posts or posts without a resolvable author clear the badge. Otherwise the cached
     * verify status is drawn at once and a refresh is requested; the verifyStatus observer redraws
     * when that user's status arrives.
     */
    private fun refreshVerifyBadge(bean: DynamicListBean) {
        val targetUserId = resolveUserId(bean)
        if (!(bean.is_real != 0 && targetUserId > 0)) {
            VerifyBadgeBinder.INSTANCE.applyBadge(binding.ivVerify, binding.tvOfficial, null)
            return
        }
        VerifyBadgeBinder.INSTANCE.applyBadge(binding.ivVerify, binding.tvOfficial, UserVerifyStore.getCached(targetUserId))
        UserVerifyStore.request(lifecycleScope, targetUserId)
    }

    /**
     * Author's user.id of the loaded detail, or 0 when nothing is loaded or the cast fails.
     */
    override fun getUserId(): Int {
        return runCatching {
            val bean = viewModel.detailLiveData.value as DynamicListBean?
            bean?.user?.id ?: 0
        }.getOrDefault(0)
    }

    /**
     * isRequesting blocks a second toggle until the first answers. The source id is
     * appreciateSourceId(bean) when positive, else the dynamicId being shown.
     */
    private fun requestAppreciate(bean: DynamicListBean, targetUserId: Int, type: Int, appreciated: Boolean = false) {
        if (isRequesting) return
        isRequesting = true
        val sourceId = appreciateSourceId(bean).takeIf { it > 0 }
        viewModel.requestToggleAppreciate(0, targetUserId, sourceId ?: dynamicId, type, appreciated)
    }

    /**
     * Appreciation is offered only for non-anonymous posts (is_real != 0) with a resolvable author
     * that isAppreciateHidden does not exclude.
     */
    private fun DynamicListBean.canAppreciate(): Boolean {
        if (isAppreciateHidden(this)) return false
        if (is_real != 0) {
            return resolveUserId(this) > 0
        }
        return false
    }

    /**
     * Starts a praise request for this dynamic and records the channel and row so onPraiseChanged
     * can apply the result where it was asked for.
     */
    override fun updateUserInfo(
        username: String?,
        uid: Int,
        eventKey: String,
        position: Int
    ) {
        likeChannel = eventKey
        likePosition = position
        viewModel.requestDynamicLike(dynamicId, username, uid)
    }

    /**
     * Long-press sheet for a comment row. Reply (3) and copy (5) are always present. The primary
     * item is delete (6) when original is true, otherwise report (4). A separate delete item is
     * added for non-original rows only when the detail has auth == 1 or the current user is its
     * author.
     */
    override fun updatePraiseState(original: Boolean, position: Int, commentType: Int) {
        val sheetItems = arrayListOf<SheetActionBean>()
        sheetItems.add(SheetActionBean("回复", R.drawable.ic_dynamic_reply, 3))
        sheetItems.add(SheetActionBean("复制", R.drawable.ic_dynamic_copy, 5))
        val currentDetail = viewModel.detailLiveData.value as DynamicListBean?
        val hasDeletePermission = if (currentDetail != null) {
            currentDetail.auth == 1 || (currentDetail.user?.id == UserSession.currentUserId() && currentDetail.user != null)
        } else {
            false
        }
        val deleteItem = if (!original && hasDeletePermission) SheetActionBean("删除", R.drawable.ic_chat_delete_friend, 6, R.color.theme_red) else null
        val primaryItem = if (original) {
            SheetActionBean("删除", R.drawable.ic_chat_delete_friend, 6, R.color.theme_red)
        } else {
            SheetActionBean("举报", R.drawable.ic_chat_report, 4, R.color.theme_red)
        }
        SheetActionDialog.newInstance(primaryItem, sheetItems, deleteItem)
            .showInActivity(this, object : DialogListener {
                override fun onDialog(
                    dialogOutput: Any,
                    index: Int
                ) {
                    val action = dialogOutput as? SheetActionBean ?: return
                    when (action.type) {
                        3 -> {
                            // Replying to a first-level comment targets its own id; replying to a
                            // second-level one targets its parent comment_id and addresses its
                            // author, so the reply lands under the same parent.
                            val comment = commentAdapter.getItem(position)
                            when (comment) {
                                is FirstCommentBean -> {
                                    showCommentDialog(comment.id, comment.user?.nickname, 0)
                                }
                                is SecondCommentBean -> {
                                    showCommentDialog(comment.comment_id, comment.user?.nickname, comment.user_id ?: 0)
                                }
                            }
                        }
                        5 -> {
                            val comment = commentAdapter.getItem(position)
                            when (comment) {
                                is FirstCommentBean -> ClipboardUtils.copyText(comment.content ?: comment.image)
                                is SecondCommentBean -> ClipboardUtils.copyText(comment.content ?: comment.image)
                            }
                            showToast("复制成功")
                        }
                        6 -> {
                            requestDeleteComment(position, commentType)
                        }
                        4 -> {
                            reportItem(4, commentType)
                        }
                    }
                }
            })
    }

    /**
     * Deletion waits for confirmation; the view model answers through topLiveData with the same
     * position, which removes the row and fixes the counts.
     */
    private fun requestDeleteComment(position: Int, commentType: Int) {
        MessageDialog.newInstance().setMessage("是否删除此条评论？")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    viewModel.requestDeleteComment(position, dynamicId, commentType)
                }
            })
            .showInActivity(this)
    }

    /**
     * Opens the large-image page at the tapped index; an empty list does nothing.
     */
    override fun updateComments(position: Int, imagePath: List<String>) {
        if (imagePath.isEmpty()) return
        val imagesList = ArrayList(imagePath)
        jumpPage(
            LargeImageActivity::class.java,
            bundleOf("position" to position, "list" to imagesList)
        )
    }

    /**
     * Opens a user profile for the given id; ids of 0 or below are ignored.
     */
    override fun updateCommentCount(commentId: Int) {
        if (commentId <= 0) return
        jumpPage(
            OtherUserProfileActivity::class.java,
            bundleOf("id" to commentId)
        )
    }


    /**
     * Posts with a positive xgk_category_id cannot be commented on. Otherwise the reply target is
     * stored before the dialog opens, because onCommentAdded reads it later. A saved draft is
     * restored only for the same target. The dialog returns a map: when "path" is present the
     * comment goes through requestAddComment with that path, else through requestSendComment.
     */
    override fun showCommentDialog(commentId: Int, nickname: String?, toUserId: Int) {
        val detailBean = viewModel.detailLiveData.value as DynamicListBean?
        if ((detailBean?.xgk_category_id ?: 0) > 0) {
            showToast("“小功课”暂不支持评论")
            return
        }
        replyCommentId = commentId
        replyToUserId = toUserId
        // Resolves the target user from the loaded post and comments so the reply built later can
        // carry the full user.
        replyUser = findUserById(toUserId)
        replyNickname = nickname
        DynamicCommentDialog.newInstance(nickname)
            .setDraft(findDraftForComment(commentId, nickname, toUserId))
            .showDialog(this, object : DialogListener {
                override fun onDialog(dialogOutput: Any, position: Int) {
                    val map = dialogOutput as? Map<*, *> ?: return
                    val content = map["content"] as String?
                    val contentPath = map["path"]
                    val previewText = map["user_txt"] as String?
                    if (contentPath != null) {
                        viewModel.requestAddComment(0, dynamicId, commentId, content, contentPath.toString(), toUserId, previewText)
                    } else {
                        viewModel.requestSendComment(dynamicId, commentId, content, null, toUserId, previewText)
                    }
                }
            })
    }

    /**
     * Called with the dialog's unsent text: null discards the draft, otherwise it is saved under
     * the current reply target.
     */
    override fun setCommentListener(draft: DynamicCommentDialog.CommentDraft?) {
        if (draft == null) {
            clearDraft()
        } else {
            draftCache = CommentDraftCache(replyCommentId, replyToUserId, replyNickname, draft)
        }
    }

    fun clearDraft() {
        draftCache = null
    }

    /**
     * Linear search of the adapter's top-level data for a first-level comment with this id; null
     * when not loaded.
     */
    private fun findFirstComment(commentId: Int): FirstCommentBean? {
        commentAdapter.data.forEach { item ->
            when (item) {
                is FirstCommentBean -> if (item.id == commentId) return item
            }
        }
        return null
    }

    /**
     * Searches the post author first, then each first-level comment's user and its children's user
     * and be_user, then any loose second-level rows; the first match wins, and ids of 0 or below
     * return null.
     */
    private fun findUserById(userId: Int): UserInfoBean? {
        if (userId <= 0) return null
        val detailBean = viewModel.detailLiveData.value as DynamicListBean?
        if (detailBean?.user != null && detailBean.user?.id == userId) {
            return detailBean.user
        }
        commentAdapter.data.forEach { item ->
            when (item) {
                is FirstCommentBean -> {
                    val commentUser = item.user
                    if (commentUser != null && commentUser.id == userId) return commentUser
                    item.childNode?.forEach { child ->
                        val secondComment = child as? SecondCommentBean ?: return@forEach
                        val secondUser = secondComment.user
                        if (secondUser != null && secondUser.id == userId) return secondUser
                        val beUser = secondComment.be_user
                        if (beUser != null && beUser.id == userId) return beUser
                    }
                }
                is SecondCommentBean -> {
                    val commentUser = item.user
                    if (commentUser != null && commentUser.id == userId) return commentUser
                    val beUser = item.be_user
                    if (beUser != null && beUser.id == userId) return beUser
                }
            }
        }
        return null
    }

    /**
     * Same search order as findUserById but by exact nickname, so when two users share a nickname
     * the first one found wins; null when none matches.
     */
    private fun findUserIdByNickname(nickname: String): Int? {
        val detailBean = viewModel.detailLiveData.value as DynamicListBean?
        val detailUser = detailBean?.user
        if (detailUser != null && detailUser.nickname == nickname) {
            return detailUser.id
        }
        commentAdapter.data.forEach { item ->
            when (item) {
                is FirstCommentBean -> {
                    val commentUser = item.user
                    if (commentUser != null && commentUser.nickname == nickname) return commentUser.id
                    item.childNode?.forEach { child ->
                        val secondComment = child as? SecondCommentBean ?: return@forEach
                        val secondUser = secondComment.user
                        if (secondUser != null && secondUser.nickname == nickname) return secondUser.id
                        val beUser = secondComment.be_user
                        if (beUser != null && beUser.nickname == nickname) return beUser.id
                    }
                }
                is SecondCommentBean -> {
                    val commentUser = item.user
                    if (commentUser != null && commentUser.nickname == nickname) return commentUser.id
                    val beUser = item.be_user
                    if (beUser != null && beUser.nickname == nickname) return beUser.id
                }
            }
        }
        return null
    }

    /**
     * Returns the saved draft only when comment id, target user and nickname all equal the current
     * target; e.g. a draft saved while replying to comment 12 is not offered when opening a
     * top-level comment with (0, null, 0).
     */
    private fun findDraftForComment(commentId: Int, nickname: String?, toUserId: Int): DynamicCommentDialog.CommentDraft? {
        val draft = draftCache ?: return null
        return draft.takeIf {
            it.commentId == commentId && it.toUserId == toUserId && it.nickname == nickname
        }?.draft
    }

    override fun initObservers() {
        // Each detail load rebinds the header and then fetches the comment page held in pageIndex,
        // so comments always load after the detail.
        viewModel.detailLiveData.observe(this) {
            bindDynamic(it!!)
            viewModel.requestCommentList(dynamicId, pageIndex, sortType)
        }
        // A null page means the request failed: the comment header is hidden and the refresh or
        // load-more is finished. On a failed load-more pageIndex is stepped back, e.g. 3 back to
        // 2, so the next load-more asks for page 3 again.
        viewModel.dynamicListLiveData.observe(this) { pagerBean ->
            if (pagerBean == null) {
                binding.flCommentContainer.visibility = View.GONE
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    pageIndex -= 1
                    binding.smartRefreshLayout.finishLoadMore()
                }
                return@observe
            }
            if (pagerBean.total == 0) {
                binding.flCommentContainer.visibility = View.GONE
                if (pageIndex == 1) {
                    binding.tvCommentTotal.text = "当前暂无评论"
                }
            } else {
                binding.flCommentContainer.visibility = View.VISIBLE
                if (pageIndex == 1) {
                    binding.tvCommentTotal.text = "共 ${pagerBean.total} 条评论"
                }
            }
            // Page 1 replaces the list and any later page appends, keyed on the page number the
            // server reports rather than on pageIndex.
            if (pagerBean.current_page == 1) {
                commentAdapter.setList(convertComments(pagerBean))
                binding.smartRefreshLayout.finishRefresh()
            } else {
                commentAdapter.addData(convertComments(pagerBean))
                binding.smartRefreshLayout.finishLoadMore()
            }
            // Load-more stays enabled while pages remain, e.g. current_page 2 of last_page 5
            // enables it and 5 of 5 disables it.
            binding.smartRefreshLayout.setEnableLoadMore(pagerBean.current_page < pagerBean.last_page)
        }
        viewModel.commentLiveData.observe(this) { onCommentAdded(it!!) }
        viewModel.praiseLiveData.observe(this) {
            onPraiseChanged(it!!)
        }
        viewModel.checkLiveData.observe(this) { onAppreciateEvent(it!!) }
        viewModel.tieLiveData.observe(this) {
            onAppreciateState(it!!)
        }
        // Appreciate changes made elsewhere are applied here only when they concern the author of
        // the shown post.
        PraiseStateManager.instance.observeNewStates(this) { event ->
            val currentBean = viewModel.detailLiveData.value as DynamicListBean? ?: return@observeNewStates
            if (event.userId == resolveUserId(currentBean)) {
                applyAppreciate(event.relation, currentBean)
            }
        }
        UserVerifyStore.verifyStatus.observe(this) { updatedUserId ->
            val currentBean = viewModel.detailLiveData.value as DynamicListBean? ?: return@observe
            if (updatedUserId == resolveUserId(currentBean)) {
                refreshVerifyBadge(currentBean)
            }
        }
        // The dynamic was deleted: the cache and list screens are notified, then this page closes.
        viewModel.moreLiveData.observe(this) {
            DynamicCacheManager.notifyChange(dynamicId, DynamicCacheManager.DynamicAction.DELETE)
            EventBus.getDefault().post(EventBusBean("refresh_dynamic_list"))
            finish()
        }
        // Removes a deleted comment at the reported position. A first-level comment takes its
        // children with it, so the total drops by 1 plus its comment_num. A second-level comment
        // drops by 1 and its parent's comment_num falls by one, not below 0. E.g. detail
        // comment_num 10 and a deleted first-level comment with comment_num 3 leaves 6.
        viewModel.topLiveData.observe(this) { position ->
            val adapterItem = commentAdapter.getItem(position!!)
            val removed = 1 + ((adapterItem as? FirstCommentBean)?.comment_num ?: 0)
            if (adapterItem is FirstCommentBean) {
                adapterItem.childNode?.let {
                    // Children are iterated over a copy because nodeRemoveData changes the child
                    // list during the loop.
                    for (item in it.toList()) commentAdapter.nodeRemoveData(adapterItem, item)
                }
                commentAdapter.remove(position)
            } else {
                findFirstComment((adapterItem as? SecondCommentBean)?.comment_id ?: 0)?.apply { childNode?.remove(adapterItem); comment_num = (comment_num - 1).coerceAtLeast(0) }
                commentAdapter.remove(position)
            }
            val detailBean = viewModel.detailLiveData.value as DynamicListBean? ?: return@observe
            detailBean.comment_num = (detailBean.comment_num - removed).coerceAtLeast(0)
            binding.tvCommentCount.text = if (detailBean.comment_num == 0) "评论" else detailBean.comment_num.toString()
            binding.tvCommentTotal.text = if (detailBean.comment_num == 0) "当前暂无评论" else "共 ${detailBean.comment_num} 条评论"
        }
        // Toggles the collect state locally after the server call: collected becomes uncollected
        // with the count lowered only when it is above 0, otherwise the count rises by one. E.g.
        // is_collect 1 and collect_num 1 becomes 0 and 0, and the label shows the placeholder
        // text.
        viewModel.replyLiveData.observe(this) {
            showToast(it)
            val useBean = viewModel.detailLiveData.value as DynamicListBean? ?: return@observe
            if (useBean.is_collect == 1) {
                useBean.is_collect = 0
                if (useBean.collect_num > 0) useBean.collect_num -= 1
            } else {
                useBean.is_collect = 1
                useBean.collect_num += 1
            }
            binding.ivCollect.isSelected = useBean.is_collect == 1
            binding.ivCollect.text = if (useBean.collect_num == 0) "收藏" else useBean.collect_num.toString()
            DynamicCacheManager.updateBean(useBean)
        }
        viewModel.collectLiveData.observe(this) { showToast(it) }
        // Answer to a nickname lookup, as a pair of nickname and user. Answers for a nickname
        // other than the pending one are dropped; the pending mark is then cleared and the profile
        // opens, or a toast says nothing was found.
        viewModel.deleteLiveData.observe(this) {
            val currentMention = pendingMention ?: return@observe
            if (it.first != currentMention) return@observe
            val profileUser = it.second
            pendingMention = null
            if (profileUser != null && profileUser.id > 0) {
                jumpPage(
                    OtherUserProfileActivity::class.java,
                    bundleOf("id" to profileUser.id)
                )
            } else {
                showToast("暂未找到该用户信息")
            }
        }
    }

    /**
     * A page with null data gives an empty list, which setList shows as the empty view.
     */
    private fun convertComments(pagerBean: PagerBean<CommentBean>): List<FirstCommentBean> {
        return (pagerBean.data ?: emptyList()).map { it.toFirstComment() }
    }

    /**
     * Copies a child reply into a second-level row and records the parent comment's author as
     * parentUserId.
     */
    private fun CommentBean.ChildBean.toSecondComment(parentUserId: Int): SecondCommentBean {
        return SecondCommentBean().apply {
            this.be_user = this@toSecondComment.be_user
            be_user_id = this@toSecondComment.be_user_id
            comment_id = this@toSecondComment.comment_id
            comment_num = this@toSecondComment.comment_num
            content = this@toSecondComment.content
            createtime = this@toSecondComment.createtime
            file = this@toSecondComment.file
            id = this@toSecondComment.id
            image = this@toSecondComment.image
            praise = this@toSecondComment.praise
            praise_num = this@toSecondComment.praise_num
            status = this@toSecondComment.status
            status_text = this@toSecondComment.status_text
            tie_id = this@toSecondComment.tie_id
            user = this@toSecondComment.user
            user_id = this@toSecondComment.user_id
            time = this@toSecondComment.time
            this.parentUserId = parentUserId
        }
    }

    /**
     * Builds the reply row from the freshly sent comment. be_user is replyUser when known, else a
     * UserInfoBean made from replyToUserId and replyNickname, else null. be_user_id comes from
     * that user, then replyToUserId, then the bean's own be_user_id string parsed as an int, which
     * yields null when it is not numeric.
     */
    private fun CommentBean.buildSecondComment(parentUserId: Int): SecondCommentBean {
        val pendingMentionUser = replyUser
        val targetUserId = replyToUserId
        val mentionedUser = when {
            pendingMentionUser != null -> pendingMentionUser
            targetUserId > 0 && !replyNickname.isNullOrEmpty() -> {
                UserInfoBean(targetUserId, replyNickname)
            }
            else -> null
        }
        return SecondCommentBean().apply {
            be_user = mentionedUser
            be_user_id = when {
                mentionedUser != null -> mentionedUser.id
                targetUserId > 0 -> targetUserId
                else -> this@buildSecondComment.be_user_id?.toIntOrNull()
            }
            comment_id = this@buildSecondComment.comment_id
            comment_num = this@buildSecondComment.comment_num
            content = this@buildSecondComment.content
            createtime = this@buildSecondComment.createtime
            file = this@buildSecondComment.file
            id = this@buildSecondComment.id
            image = this@buildSecondComment.image
            praise = this@buildSecondComment.praise
            praise_num = this@buildSecondComment.praise_num
            status = this@buildSecondComment.status
            status_text = this@buildSecondComment.status_text
            tie_id = this@buildSecondComment.tie_id
            user = this@buildSecondComment.user
            user_id = this@buildSecondComment.user_id
            time = this@buildSecondComment.time
            this.parentUserId = parentUserId
        }
    }

    /**
     * Turns a server comment into a first-level row. With more than one reply, only the first is
     * attached and the rest go into an ExpandBean footer. E.g. three replies give one child and
     * the footer text "展开2条回复" holding the other two; with zero or one reply all are attached and
     * the footer is null.
     */
    private fun CommentBean.toFirstComment(): FirstCommentBean {
        val childList = child?.map { it.toSecondComment(user_id) } ?: emptyList()
        return FirstCommentBean().apply {
            be_user_id = this@toFirstComment.be_user_id
            comment_id = this@toFirstComment.comment_id
            comment_num = this@toFirstComment.comment_num
            content = this@toFirstComment.content
            createtime = this@toFirstComment.createtime
            file = this@toFirstComment.file
            id = this@toFirstComment.id
            image = this@toFirstComment.image
            praise = this@toFirstComment.praise
            praise_num = this@toFirstComment.praise_num
            status = this@toFirstComment.status
            status_text = this@toFirstComment.status_text
            tie_id = this@toFirstComment.tie_id
            user = this@toFirstComment.user
            user_id = this@toFirstComment.user_id
            time = this@toFirstComment.time
        }.also { first ->
            // Only the first reply is shown; the rest go behind an expand footer
            val childNode = if (childList.size > 1) childList.take(1) else childList
            first.childNode?.addAll(childNode)
            first.footer = if (childList.size > 1) {
                val remainNodes = childList.drop(1)
                ExpandBean(
                    "展开" + remainNodes.size + "条回复",
                    first.id,
                    remainNodes
                )
            } else {
                null
            }
        }
    }


    /**
     * Reveals the replies held by an expand footer. The parent is found by parentCommentId, and
     * the hidden replies are added after the children already shown. The footer is then cleared
     * and its row removed. A missing parent or an empty or null remainder does nothing.
     */
    override fun bindExpand(banner: ExpandBean) {
        var parentComment: FirstCommentBean? = null
        for (item in commentAdapter.data) {
            val first = item as? FirstCommentBean ?: continue
            if (first.id == banner.parentCommentId) {
                parentComment = first
                break
            }
        }
        val parent = parentComment ?: return
        val remainNodes = banner.remainNodes ?: return
        if (remainNodes.isEmpty()) return
        val startIndex = parent.childNode?.size ?: 0
        commentAdapter.expandChildNodes(parent, startIndex, remainNodes)
        parent.footer = null
        val footerPosition = commentAdapter.data.indexOf(banner)
        if (footerPosition >= 0) commentAdapter.remove(footerPosition)
    }

    /**
     * The refresh layout is the view swapped with the base class's empty and loading states.
     */
    override fun getNormalViewId(): Int {
        return R.id.smart_refresh_layout
    }

    /**
     * Sets up the horizontal image indicator list, the comment list with its empty view, refresh
     * and load-more handling, and pager page tracking. The recommend tab starts selected, matching
     * sortType 1.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupImmersionBar(binding.llBottomBar)
        binding.setActivity(this)
        binding.rvImages.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.wclCommentList.setOnLongClickListener {
            showShareDialog()
            return@setOnLongClickListener true
        }
        (binding.rvComments.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvComments.adapter = commentAdapter
        val emptyView = View.inflate(this, R.layout.view_empty, null)
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dimenPixelSize(R.dimen.dp_214)
        )
        commentAdapter.setEmptyView(emptyView)

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A refresh reloads the detail rather than just comments; the detail observer then
            // requests comment page 1.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex += 1
                viewModel.requestCommentList(dynamicId, pageIndex, sortType)
            }
        })
        binding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicatorAdapter.setSelectedPosition(position)
                onPageChanged(position)
            }
        })
        binding.tvRecommend.isSelected = true
        binding.tvNew.isSelected = false
    }

    /**
     * Rebinds everything from a freshly loaded detail. Appreciate flags are reset first so a new
     * load starts from the bean's own state, and a server check for the current relation follows.
     * Comment rows are then redrawn, since they read host values such as isAnonymous and
     * getUserId.
     */
    private fun bindDynamic(bean: DynamicListBean) {
        isRequesting = false
        hasAppreciated = false
        applyAppreciate(getAppreciateTypeOf(bean), bean)
        appreciateCheck(bean)
        binding.ivAction.visibility = View.GONE
        commentAdapter.notifyItemRangeChanged(0, commentAdapter.itemCount)
        binding.ivAvatar.loadAvatar(bean.user?.avatar, bean.isAnonymous())
        // Avatar and name are tappable for non-anonymous posts, or when the viewer is the author.
        val canOpenOtherProfile = bean.is_real != 0 || bean.user_id == UserSession.currentUserId()
        binding.ivAvatar.isEnabled = canOpenOtherProfile
        binding.ivAvatar.isClickable = canOpenOtherProfile
        binding.tvName.isEnabled = canOpenOtherProfile
        binding.tvName.isClickable = canOpenOtherProfile
        // For an anonymous post the author sees their own nickname tagged "(匿名)" in a tinted
        // color, while everyone else sees "匿名用户".
        if (bean.is_real == 0) {
            if (bean.user != null && bean.user?.id == UserSession.currentUserId()) {
                binding.tvName.text = SpanUtils().append(bean.user?.nickname ?: "")
                    .append(if (bean.is_real == 0) "(匿名)" else "")
                    .setForegroundColor(Color.parseColor("#B2BAFC"))
                    .create()
            } else {
                binding.tvName.text = SpanUtils().append("匿名用户").create()
            }
        } else {
            binding.tvName.text = SpanUtils().append(bean.user?.nickname ?: "").create()
        }
        refreshVerifyBadge(bean)
        // createtime is in seconds and is scaled to milliseconds before formatting, followed by
        // the author's ipCity.
        binding.tvTime.text = TimeUtils.millis2String(bean.createtime * 1000L) + "　" + bean.user?.ipCity.orEmpty()
        binding.ivPraise.setSelected(bean.is_praise == 1)
        binding.ivPraise.text = if (bean.praise_num == 0) "点赞" else bean.praise_num.toString()
        binding.tvCommentCount.text = if (bean.comment_num == 0) "评论" else bean.comment_num.toString()
        binding.tvCommentTotal.text = if (bean.comment_num == 0) "当前暂无评论" else "共 ${bean.comment_num} 条评论"
        binding.tvTitle.visibility = if (bean.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTitle.text = bean.title ?: ""
        binding.tvContent.markColoredText(bean.content, onTopicClick = { topic: String ->
            DiscoverSearchActivity.start(this, topic)
        })
        binding.tvContent.markClickableText(bean.content) { mention ->
            setContent(mention)
        }
        binding.ivCollect.setSelected(bean.is_collect == 1)
        binding.ivCollect.text = if (bean.collect_num == 0) "收藏" else bean.collect_num.toString()
        binding.tvShare.text = if (bean.share_num == 0) "分享" else bean.share_num.toString()
        binding.tvSource.visibility = if (bean.from.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivGroupCover.visibility = if (bean.from.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvGroup.visibility = if (bean.from.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvGroup.text = bean.from

        // Images are split on commas, trimmed and empty entries dropped. Videos are split the same
        // way but kept by index, so image N pairs with video N and an empty or missing video
        // becomes null. E.g. "a.jpg, ,b.jpg" with "v1," gives two images, the first with video v1
        // and the second with none.
        val imagesText = bean.images
        val images =
            if (imagesText.isNullOrEmpty()) emptyList() else imagesText.split(",").map { it.trim() }
                .filter { it.isNotEmpty() }
        val videos =
            bean.live_videos?.split(",")?.map { it.trim() } ?: emptyList()
        val videoList = images.indices.map { idx ->
            videos.getOrNull(idx)?.takeIf { it.isNotEmpty() }
        }
        // With no images the pager is hidden and binding stops here.
        if (images.isEmpty()) {
            binding.viewPage2.visibility = View.GONE
            return
        }
        val list = arrayListOf<Int>()
        imageUrls.clear()
        imageFragments.clear()
        imageUrls.addAll(images)
        imageUrls.forEachIndexed { index, url ->
            imageFragments.add(
                detailFragment.newInstance(
                    url,
                    videoList.getOrNull(index)
                )
            )
            // One placeholder entry per image drives the indicator count; the indicator is hidden
            // for fewer than two images.
            list.add(0)
        }
        binding.viewPage2.visibility = View.VISIBLE
        imageAdapter.setFragments(imageFragments)
        binding.viewPage2.adapter = imageAdapter
        binding.viewPage2.setOffscreenPageLimit(3)
        binding.rvImages.visibility = if (list.size < 2) View.GONE else View.VISIBLE
        indicatorAdapter.setNewData(list)
        binding.rvImages.adapter = indicatorAdapter
    }



    /**
     * Asks the server for the current appreciate relation only for posts where appreciation is
     * offered and an author id resolves; the answer reaches onAppreciateState.
     */
    private fun appreciateCheck(bean: DynamicListBean?) {
        val targetBean = bean ?: return
        if (!targetBean.canAppreciate()) return
        val targetUserId = resolveUserId(targetBean)
        if (targetUserId <= 0) return
        viewModel.requestCheckAppreciate(targetUserId)
    }

    override fun initData() {
        viewModel.requestDynamicDetail(dynamicId)
    }

    /**
     * Handles clicks from the layout, which receives this activity through binding.setActivity.
     */
    @SingleClick
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_avatar, R.id.tv_nickname, R.id.iv_verify, R.id.tv_official, R.id.layout_author_name -> {
                val detailBean = viewModel.detailLiveData.value as DynamicListBean? ?: return
                // Anonymous posts open the author profile only for the author.
                if (detailBean.is_real == 0 && detailBean.user_id != UserSession.currentUserId()) return
                val params = bundleOf("id" to detailBean.user?.id)
                jumpPage(OtherUserProfileActivity::class.java, params)
            }
            R.id.iv_appreciate -> {
                if (isRequesting) return
                val dynamicBean = viewModel.detailLiveData.value as DynamicListBean? ?: return
                if (!dynamicBean.canAppreciate()) return
                val targetUserId = resolveUserId(dynamicBean)
                if (targetUserId <= 0) return
                // The first callback sends type 0 with the current isAppreciated, the second sends
                // the current appreciateType; both go through requestAppreciate and its in-flight
                // guard.
                AppreciateDialogHelper.INSTANCE.showAppreciatePopup(
                    this,
                    targetUserId,
                    appreciateType,
                    dynamicBean.user?.nickname,
                    dynamicBean.user?.avatar,
                    dynamicBean.user?.huiying_no,
                    {
                        requestAppreciate(dynamicBean, targetUserId, 0, isAppreciated)
                    },
                    {
                        requestAppreciate(dynamicBean, targetUserId, appreciateType)
                    }, null, null, null, null
                )
            }
            R.id.iv_action -> {
                showDeleteDynamicDialog()
            }
            R.id.tv_comment, R.id.tv_dynamic_comment -> {
                // Opens the dialog for a top-level comment: no parent, no nickname, no target
                // user.
                showCommentDialog(0, null, 0)
            }
            R.id.tv_dynamic_like -> {
                val dynamicBean = viewModel.detailLiveData.value as DynamicListBean? ?: return
                // Routes the post's own praise through updateUserInfo with channel
                // "dynamic_detail" and position -1, so onPraiseChanged updates the detail bean and
                // the shared cache.
                updateUserInfo(null, dynamicBean.is_praise, "dynamic_detail", -1)
            }
            R.id.tv_dynamic_collect -> {
                viewModel.requestCollectDynamic(dynamicId)
            }
            R.id.tv_dynamic_share -> {
                showShareDialog()
            }
            // Switching sort resets to page 1; tapping the already selected tab does nothing.
            R.id.tv_recommend -> {
                if (view.isSelected) return
                binding.tvRecommend.isSelected = true
                binding.tvNew.isSelected = false
                pageIndex = 1
                sortType = 1
                viewModel.requestCommentList(dynamicId, pageIndex, sortType)
            }
            R.id.tv_new -> {
                if (view.isSelected) return
                binding.tvRecommend.isSelected = false
                binding.tvNew.isSelected = true
                pageIndex = 1
                sortType = 2
                viewModel.requestCommentList(dynamicId, pageIndex, sortType)
            }
            R.id.tv_group -> {
                val detailBean = viewModel.detailLiveData.value as DynamicListBean? ?: return
                // Opens the group page only when the post belongs to one, that is quanzi_id > 0.
                if (detailBean.quanzi_id > 0) {
                    jumpPage(GroupHomeActivity::class.java, bundleOf("id" to detailBean.quanzi_id))
                }
            }
        }
    }

    /**
     * A single-entry action sheet; any selection sends the delete request, whose result arrives in
     * moreLiveData.
     */
    private fun showDeleteDynamicDialog() {
        ActionDialog.create(listOf("删除")).showInActivity(this, object : DialogListener {
            override fun onDialog(
                dialogOutput: Any,
                position: Int
            ) {
                viewModel.requestDynamicDelete(dynamicId)
            }
        })
    }

    /**
     * Opens the large-image page at the pager's current index over the bound image URLs.
     */
    fun openImagePreview() {
        jumpPage(LargeImageActivity::class.java, bundleOf("position" to binding.viewPage2.currentItem, "list" to imageUrls))
    }

    /**
     * Without a loaded detail only a toast is shown. Delete is offered to the author, isSelf comes
     * from auth or mine, and pinning needs quanzi_auth == 1. The dialog answers with "delete",
     * "top" or "report", and each is routed to its action.
     */
    fun showShareDialog() {
        val bean = viewModel.detailLiveData.value as DynamicListBean?
        if (bean == null) {
            showToast("暂无分享信息")
            return
        }
        val canDelete = bean.user != null && UserSession.currentUserId() == bean.user?.id
        val isSelf = bean.auth == 1 || bean.mine == 1
        val canTop = bean.quanzi_auth == 1
        val authorId = bean.user?.id ?: 0
        ShareDialog.newInstance(
            6,
            dynamicId,
            canDelete,
            isSelf,
            canTop,
            authorId,
        ).showInActivity(this, object : DialogListener {
            override fun onDialog(
                dialogOutput: Any,
                position: Int
            ) {
                if (dialogOutput == "delete") {
                    showDeleteDynamicDialog()
                } else if (dialogOutput == "top") {
                    viewModel.requestDynamicTop(dynamicId)
                } else if (dialogOutput == "report") {
                    reportItem(5, dynamicId)
                }
            }
        })
    }

    /**
     * Opens the report dialog with the given type and id.
     */
    private fun reportItem(type: Int, id: Int) {
        ReportDialog.newInstance(type, id).showInActivity(this)
    }

    // Starts the target page unless the start is already handled; without an activity context it opens in a new task
    private fun jumpPage(cls: Class<*>, bundle: Bundle?) {
        if (interceptStartActivity(this, cls, bundle)) return
        val activityContext = activityContextOf(this)
        val context = activityContext ?: this
        val intent = Intent(context, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        if (activityContext == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object
}
