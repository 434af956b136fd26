/*
 * Shows one post in a full-screen popup: the author with a verify badge and relation button, the
 * text with topic and mention links, a time, city and source-group row, and one recommended user
 * card with up to three works. onCreate binds the post, sets click handlers, subscribes forever to
 * the praise-state and verify-status live data, and starts the recommended-user load. onDismiss
 * removes both observers and cancels the coroutine scope, so later async results never reach these
 * views. Relation state for the author and the recommended user passes through
 * resolveLiveRelation, the add and cancel requests and praise events, and is redrawn by
 * applyRelation or bindRecUser. The shared isRequesting flag stops background checks from
 * overwriting the result of an action the user started.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.bean.UserRecListBean
import com.ixtezo.huiying.databinding.XpopupDiscoverVideoDetailBinding
import com.ixtezo.huiying.http.addAppreciateResolved
import com.ixtezo.huiying.http.cancelAppreciateResolved
import com.ixtezo.huiying.http.ApiRequests.checkAppreciate
import com.ixtezo.huiying.http.ApiRequests.getUserRecList
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.dynamic.AppreciateState
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager.instance as PraiseStateManager
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.getDisplayText
import com.ixtezo.huiying.ui.dynamic.getOwnerId
import com.ixtezo.huiying.ui.dynamic.getRelationType
import com.ixtezo.huiying.ui.dynamic.getSourceName
import com.ixtezo.huiying.ui.dynamic.hasAttachedFile
import com.ixtezo.huiying.ui.dynamic.isOwnPost
import com.ixtezo.huiying.ui.dynamic.openDetail
import com.ixtezo.huiying.ui.dynamic.setRelationType
import com.ixtezo.huiying.ui.group.GroupHomeActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AppreciateDialogHelper.INSTANCE as AppreciateDialogHelper
import com.ixtezo.huiying.utils.AppreciateStatusHelper.INSTANCE as AppreciateStatusHelper
import com.ixtezo.huiying.utils.UserSession
import com.ixtezo.huiying.utils.UserVerifyStore
import com.ixtezo.huiying.utils.VerifyBadgeBinder.INSTANCE as VerifyBadgeBinder
import com.lxj.xpopup.impl.FullScreenPopupView
import app.richtext.findActivity
import app.richtext.getDisplayName
import app.richtext.isAnonymous
import app.richtext.loadAvatarCircle
import app.richtext.loadImageSimple
import app.richtext.markClickableText
import app.richtext.markTopicText
import app.richtext.redirectSelfProfile
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * item is the post being shown, held by reference; setRelationType writes relation changes into
 * it, so any other holder of the same object sees them.
 */
class DiscoverVideoDetailPopup(
    context: Context,
    private val item: DynamicListBean
) : FullScreenPopupView(context) {

    /**
     * Bound again from popupImplView on every access, not cached, so it may only be read once the
     * implementation layout exists, that is from onCreate onward.
     */
    private val mBinding: XpopupDiscoverVideoDetailBinding
        get() = XpopupDiscoverVideoDetailBinding.bind(popupImplView)
    /**
     * Main.immediate lets network results update views directly on the main thread; SupervisorJob
     * keeps one failed child from cancelling the rest. onDismiss cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Recommended user now on screen, or null before loading ends or when loading returned
     * nothing; async results and events are matched against its id to drop stale work.
     */
    private var recUser: UserRecListBean? = null
    /**
     * Author flag passed as the previous value into isAppreciatedStatus, so it can carry over
     * between updates; it is also sent as theyAppreciateMe when adding an appreciation.
     */
    private var isAppreciated = false
    /**
     * True while an add or cancel request runs; it blocks opening another appreciate dialog and
     * makes background relation checks discard their results. finally blocks reset it, even on
     * failure or cancellation.
     */
    private var isRequesting = false
    /**
     * Holds the observer returned by observeForever so that onDismiss can remove exactly that
     * instance from PraiseStateManager.liveData.
     */
    private var eventSubscription: Observer<AppreciateState>? = null

    /**
     * Listeners are kept in fields so the same instances can be removed in onDismiss;
     * observeForever is not tied to a lifecycle.
     */
    private val appreciateEventListener = Observer<AppreciateState> { event ->
        applyAppreciateEvent(event)
    }
    private val verifyListener = Observer<Int> { userId ->
        updateVerifyBadges(userId)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding the post already launches the author verify fetch and the live relation check,
        // so the scope must exist before this call, which it does as a field initializer.
        bindDynamicContent()
        bindClicks()
        eventSubscription = PraiseStateManager.observeForever(appreciateEventListener) as Observer<AppreciateState>
        UserVerifyStore.verifyStatus.observeForever(verifyListener)
        loadRecommendUser()
    }

    override fun onDismiss() {
        // Both forever-observers must be removed here, or they would keep the popup referenced and
        // keep updating views after dismissal.
        eventSubscription?.let { PraiseStateManager.liveData.removeObserver(it) }
        eventSubscription = null
        UserVerifyStore.verifyStatus.removeObserver(verifyListener)
        scope.cancel()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_discover_video_detail
    }

    private fun bindDynamicContent() {
        val user = item.user
        val contentText = getContentText(item)
        val authorName = getAuthorName()

        mBinding.ivAuthorAvatar.loadAvatarCircle(user?.avatar, isAnonymous = isAnonymous(item))
        mBinding.authorName.text = authorName
        bindAuthorVerify()
        // refreshStatus = true draws the cached relation first and then starts one live check;
        // later redraws pass false so the check does not loop.
        applyRelation(authorRelation(user), refreshStatus = true)

        mBinding.tvContent.apply {
            isVisible = true
            gravity = Gravity.START or Gravity.TOP
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Blank text is shown as empty with no span marking, but the view stays visible so
            // adjustPanelHeight can still reserve one line.
            if (contentText.isBlank()) {
                text = ""
            } else {
                text = contentText
                // Topics open search by topic; mentions go through searchTopic, which strips the
                // leading "@".
                markTopicText(
                    contentText,
                    highlightColor = this@DiscoverVideoDetailPopup.context.getColor(R.color.panorama_text_primary)
                ) { topic ->
                    DiscoverSearchActivity.startWithTopic(this@DiscoverVideoDetailPopup.context, topic)
                }
                markClickableText(contentText) { mention ->
                    searchTopic(mention)
                }
            }
        }

        // 动态发布时间
        var timeText = item.time?.trim() ?: ""
        // Falls back to createtime, which is in seconds and multiplied by 1000 for millis2String;
        // createtime 0 or below leaves the time hidden.
        if (timeText.isEmpty()) {
            timeText = if (item.createtime > 0) TimeUtils.millis2String(item.createtime * 1000L) else ""
        }
        mBinding.tvTime.isVisible = timeText.isNotEmpty()
        mBinding.tvTime.text = timeText

        // 发布地点
        var cityText = item.ipCity?.trim() ?: ""
        // Falls back to the author's ipCity when the post has none; both blank hides the city
        // text.
        if (cityText.isEmpty()) {
            cityText = item.user?.ipCity?.trim() ?: ""
        }
        mBinding.tvCity.isVisible = cityText.isNotEmpty()
        mBinding.tvCity.text = cityText

        // 来自（群组）
        val groupName = item.getSourceName()
        val hasGroup = groupName.isNotBlank()
        mBinding.tvFromLabel.isVisible = hasGroup
        mBinding.layoutSource.isVisible = hasGroup
        mBinding.sourceNameText.text = groupName

        // 时间行：任意可见则显示
        mBinding.layoutTimeRow.isVisible = timeText.isNotEmpty() || cityText.isNotEmpty() || hasGroup

        // 群组点击
        val groupClickListener = View.OnClickListener { openGroup() }
        mBinding.tvFromLabel.setOnClickListener(groupClickListener)
        mBinding.layoutSource.setOnClickListener(groupClickListener)

        // Text and row visibility change the panel height, so it is recomputed after layout.
        scheduleLayout()
    }

    private fun bindClicks() {
        mBinding.root.setOnClickListener { dismiss() }
        // Making the panel clickable lets it consume taps inside it, so only taps outside the
        // panel reach the root's dismiss listener.
        mBinding.layoutPanel.isClickable = true
        mBinding.closeIcon.setOnClickListener { dismiss() }
        mBinding.ivAuthorAvatar.setOnClickListener { openAuthorProfile() }
        mBinding.authorName.setOnClickListener { openAuthorProfile() }
        mBinding.ivAuthorRelation.setOnClickListener { onAuthorAppreciate() }
    }

    /**
     * Called again after the load, after praise events, after relation checks and after add or
     * cancel results, so it rebinds every field and replaces the click listeners each time. A null
     * user or an id of 0 or below hides both recommend sections.
     */
    private fun bindRecUser(user: UserRecListBean?) {
        if (user == null || user.id <= 0) {
            mBinding.layoutRecTitle.isVisible = false
            mBinding.layoutRecCard.isVisible = false
            scheduleLayout()
            return
        }
        mBinding.layoutRecTitle.isVisible = true
        mBinding.layoutRecCard.isVisible = true

        mBinding.ivRecAvatar.loadAvatarCircle(user.avatar)
        mBinding.recNameText.text = user.nickname ?: ""
        VerifyBadgeBinder.applyBadge(
            mBinding.recVerifyIcon,
            mBinding.recVerifyNameText,
            UserVerifyStore.getCached(user.id)
        )
        // Sets a fixed icon image after applyBadge, on every rebind.
        mBinding.recVerifyIcon.setImageResource(R.mipmap.mine_number_img)
        // Starts another verify fetch on each rebind; the result is dropped if the shown user has
        // changed by then.
        requestRecommendVerify(user.id)

        // Normalises theyAppreciateMe from the relation, using the current value as the fallback.
        user.theyAppreciateMe = AppreciateStatusHelper.isAppreciatedStatus(user.relation, user.theyAppreciateMe)
        mBinding.appreciateButton.setImageResource(relationIcon(user.relation))
        mBinding.appreciateButton.setOnClickListener { onRecAppreciate(user) }
        mBinding.layoutRecCard.setOnClickListener { openUserProfileById(user.id) }

        mBinding.recTieNumText.text = "${user.tieNum}"
        mBinding.recFansCountText.text = "${user.fansCount}"

        val ipCity = user.ipCity?.trim().orEmpty()
        mBinding.recIpText.text = "${ipCity}"
        mBinding.recIpText.isVisible = ipCity.isNotBlank()

        // First non-blank value wins, each trimmed: userCity "  " with city "Q" gives "Q"; all
        // blank hides the text.
        val cityText = user.userCity?.trim().orEmpty()
            .ifBlank { user.city?.trim().orEmpty() }
            .ifBlank { user.address?.trim().orEmpty() }
        mBinding.tvRecCity.text = cityText
        mBinding.tvRecCity.isVisible = cityText.isNotBlank()

        // Shows up to three works; a tieList of size 1 shows slot 1 and hides slots 2 and 3.
        bindWorkItem(1, user.tieList.getOrNull(0))
        bindWorkItem(2, user.tieList.getOrNull(1))
        bindWorkItem(3, user.tieList.getOrNull(2))

        scheduleLayout()
    }

    private fun bindWorkItem(index: Int, work: DynamicListBean?) {
        // Index 1 and 2 map to their slots; any other value maps to slot 3.
        val layoutId = when (index) {
            1 -> R.id.layout_work_1
            2 -> R.id.layout_work_2
            else -> R.id.layout_work_3
        }
        val imageId = when (index) {
            1 -> R.id.iv_work_1
            2 -> R.id.iv_work_2
            else -> R.id.iv_work_3
        }
        val playId = when (index) {
            1 -> R.id.iv_work_1_play
            2 -> R.id.iv_work_2_play
            else -> R.id.iv_work_3_play
        }
        // Slot views are found by id from the root, so all three ids must exist in the layout.
        val layout = mBinding.root.findViewById<View>(layoutId)
        val image = mBinding.root.findViewById<AppCompatImageView>(imageId)
        val play = mBinding.root.findViewById<AppCompatImageView>(playId)
        if (work == null) {
            layout.isVisible = false
            return
        }
        layout.isVisible = true
        image.loadImageSimple(extractFirstImage(work.images))
        play.isVisible = canPlayWork(work)
        // The popup is dismissed before navigating to the work.
        layout.setOnClickListener {
            dismiss()
            openWork(work)
        }
    }

    private fun loadRecommendUser() {
        // Both sections are hidden until the response arrives; a null result keeps them hidden,
        // and the appreciate check then returns at once.
        mBinding.layoutRecTitle.isVisible = false
        mBinding.layoutRecCard.isVisible = false
        scope.launch {
            val response = getUserRecList().tryAwaitExt(false)
            recUser = response
            bindRecUser(response)
            requestCheckRecommendAppreciate(response)
        }
    }

    /**
     * Matches by user id, so one event can update both the author and the recommended card when
     * they are the same user.
     */
    private fun applyAppreciateEvent(state: AppreciateState) {
        if (state.userId == authorId()) {
            setAuthorRelationAndRefresh(state.relation)
        }
        recUser?.takeIf { it.id == state.userId }?.let {
            it.relation = state.relation
            it.theyAppreciateMe = AppreciateStatusHelper.isAppreciatedStatus(state.relation, it.theyAppreciateMe)
            recUser = it
            bindRecUser(it)
        }
    }

    /**
     * Updates isAppreciated from relation, resolves the display status from both, and shows the
     * author button only when canAppreciateAuthor holds. The live check runs only when
     * refreshStatus is true.
     */
    private fun applyRelation(relation: Int, refreshStatus: Boolean) {
        isAppreciated = AppreciateStatusHelper.isAppreciatedStatus(relation, isAppreciated)
        val status = AppreciateStatusHelper.resolveStatusCode(relation, isAppreciated)
        val canAppreciate = canAppreciateAuthor()
        mBinding.ivAuthorRelation.isVisible = canAppreciate
        if (canAppreciate) {
            mBinding.ivAuthorRelation.setImageResource(AppreciateStatusHelper.getBackgroundRes(status))
        }
        if (refreshStatus) requestCheckAuthorAppreciate()
    }

    private fun requestCheckAuthorAppreciate() {
        val authorId = authorId()
        // No check is made when the author cannot be appreciated or has no valid id.
        if (!canAppreciateAuthor() || authorId <= 0) return
        scope.launch {
            val (status, appreciated) = resolveLiveRelation(authorId, authorRelation(item.user))
            // isRequesting may have become true during the suspend; the result is then dropped so
            // it cannot override the user's action. The OR below means this check can set
            // isAppreciated but never clear it.
            if (isRequesting) return@launch
            isAppreciated = appreciated || isAppreciated
            item.setRelationType(status)
            applyRelation(status, false)
        }
    }

    private fun requestRecommendVerify(userId: Int) {
        if (userId <= 0) return
        scope.launch {
            val verify = UserVerifyStore.fetch(userId)
            // Drops the badge if a different recommended user is shown by the time the fetch
            // returns.
            if (recUser?.id != userId) return@launch
            VerifyBadgeBinder.applyBadge(
                mBinding.recVerifyIcon,
                mBinding.recVerifyNameText,
                verify
            )
            mBinding.recVerifyIcon.setImageResource(R.mipmap.mine_number_img)
        }
    }

    /**
     * Draws the cached badge at once, then fetches fresh data and redraws only if the author id
     * still matches.
     */
    private fun bindAuthorVerify() {
        val userId = authorId()
        VerifyBadgeBinder.applyBadge(
            mBinding.authorVerifyIcon,
            mBinding.authorVerifyName,
            UserVerifyStore.getCached(userId)
        )
        if (userId <= 0) return
        scope.launch {
            val verify = UserVerifyStore.fetch(userId)
            if (userId != authorId()) return@launch
            VerifyBadgeBinder.applyBadge(
                mBinding.authorVerifyIcon,
                mBinding.authorVerifyName,
                verify
            )
        }
    }

    private fun requestCheckRecommendAppreciate(bean: UserRecListBean?) {
        // Skips a missing user, an id of 0 or below, and the logged-in user.
        if (bean == null || bean.id <= 0 || bean.id == UserSession.getLoginId()) return
        scope.launch {
            val (status, appreciated) = resolveLiveRelation(bean.id, bean.relation)
            // Drops the result while a request is running or when the card now shows a different
            // user.
            if (isRequesting || recUser?.id != bean.id) return@launch
            bean.relation = status
            bean.theyAppreciateMe = appreciated
            recUser = bean
            bindRecUser(bean)
        }
    }

    /**
     * Checks isRequesting and canAppreciateAuthor before opening the dialog. The add callback
     * reads isAppreciated when it runs, not when the dialog opens.
     */
    private fun onAuthorAppreciate() {
        if (isRequesting) return
        val authorId = authorId()
        val relation = authorRelation(item.user)
        if (!canAppreciateAuthor()) return
        AppreciateDialogHelper.showAppreciatePopup(
            context,
            authorId,
            relation,
            item.user?.nickname,
            item.user?.avatar,
            item.user?.huiying_no,
            { requestAddAuthorAppreciate(authorId, isAppreciated) },
            { requestCancelAuthorAppreciate(authorId) },
            null, null, null, null
        )
    }

    private fun onRecAppreciate(user: UserRecListBean) {
        if (isRequesting) return
        AppreciateDialogHelper.showAppreciatePopup(
            context,
            user.id,
            user.relation,
            user.nickname,
            user.avatar,
            user.huiyingNo,
            { requestAddAppreciate(user) },
            { requestCancelAppreciate(user) },
            null, null, null, null
        )
    }

    /**
     * isRequesting is set before launching so a second tap is blocked at once; a null result
     * leaves the relation unchanged.
     */
    private fun requestAddAuthorAppreciate(authorId: Int, theyAppreciateMe: Boolean) {
        isRequesting = true
        scope.launch {
            try {
                addAppreciateResolved(authorId, 2, item.id, theyAppreciateMe)
                    ?.let(::setAuthorRelationAndRefresh)
            } finally {
                isRequesting = false
            }
        }
    }

    private fun requestAddAppreciate(bean: UserRecListBean) {
        isRequesting = true
        scope.launch {
            try {
                // A null status ends the request without changing the card, and finally still
                // clears isRequesting.
                val status = addAppreciateResolved(bean.id, 2, item.id, bean.theyAppreciateMe)
                    ?: return@launch
                bean.relation = status
                bean.theyAppreciateMe = AppreciateStatusHelper.isAppreciatedStatus(status, bean.theyAppreciateMe)
                recUser = bean
                bindRecUser(bean)
            } finally {
                isRequesting = false
            }
        }
    }

    /**
     * A non-null cancel result resets the author's relation to 0 and redraws without another live
     * check.
     */
    private fun requestCancelAuthorAppreciate(authorId: Int) {
        isRequesting = true
        scope.launch {
            try {
                cancelAppreciateResolved(authorId)?.let {
                    setAuthorRelationAndRefresh(0)
                }
            } finally {
                isRequesting = false
            }
        }
    }

    private fun requestCancelAppreciate(bean: UserRecListBean) {
        isRequesting = true
        scope.launch {
            try {
                // On success only relation is reset to 0; theyAppreciateMe keeps its value.
                cancelAppreciateResolved(bean.id) ?: return@launch
                bean.relation = 0
                recUser = bean
                bindRecUser(bean)
            } finally {
                isRequesting = false
            }
        }
    }

    /**
     * Writes the status into item, updates the flag and redraws, with no further check.
     */
    private fun setAuthorRelationAndRefresh(status: Int) {
        item.setRelationType(status)
        isAppreciated = AppreciateStatusHelper.isAppreciatedStatus(status, isAppreciated)
        applyRelation(status, false)
    }

    /**
     * A normalised fallback of 1 or 2 is trusted without a request and stored silently, with the
     * Boolean true only for 2; for example, fallback 2 returns (2, true). If the manager reports
     * the user as praised, either before or after the request, (0, false) is returned and the
     * caller still applies it. Otherwise the status comes from the response, or from the fallback
     * when the response is null. It is stored only when a response exists and the status is
     * non-zero. The Boolean is true if the response says so or the status is 2.
     */
    private suspend fun resolveLiveRelation(userId: Int, fallback: Int): Pair<Int, Boolean> {
        val fallbackStatus = AppreciateStatusHelper.resolveRelation(fallback, 0)
        if (fallbackStatus == 1 || fallbackStatus == 2) {
            PraiseStateManager.updateStateSilently(userId, fallbackStatus)
            return fallbackStatus to (fallbackStatus == 2)
        }
        if (PraiseStateManager.isPraised(userId)) return 0 to false
        val response = checkAppreciate(userId).tryAwaitExt({}, {}, false)
        // Checked again because praise state can change while the request is suspended.
        if (PraiseStateManager.isPraised(userId)) return 0 to false
        val appreciated = response != null && AppreciateStatusHelper.isAppreciateMe(response, false)
        val status = AppreciateStatusHelper.resolveRelation(
            if (response != null) AppreciateStatusHelper.getRelationState(response) else fallback, 0
        )
        if (response != null && status != 0) {
            PraiseStateManager.updateStateSilently(userId, status)
        }
        return status to (appreciated || status == 2)
    }

    /**
     * All must hold: a positive id, not the logged-in user, not the user's own post, and is_real
     * not equal to 0. A null is_real passes.
     */
    private fun canAppreciateAuthor(): Boolean {
        val userId = authorId()
        return userId > 0 && userId != UserSession.getLoginId() && !item.isOwnPost() && item.is_real?.equals(0) != true
    }

    private fun authorId() = item.getOwnerId()

    private fun authorRelation(author: UserInfoBean?) = item.getRelationType()

    private fun getContentText(item: DynamicListBean): String {
        return item.getDisplayText()
    }

    private fun getAuthorName(): String {
        return item.getDisplayName()
    }

    /**
     * Dismisses first, then starts OtherUserProfileActivity with an "id" extra when
     * redirectSelfProfile returns false. A non-Activity context needs the new-task flag.
     */
    private fun openAuthorProfile() {
        val userId = authorId()
        if (userId <= 0) return
        dismiss()
        val bundle = bundleOf("id" to userId)
        if (!redirectSelfProfile(context, OtherUserProfileActivity::class.java, bundle)) {
            val activity = findActivity(context)
            val launchContext = activity ?: context
            val intent = Intent(launchContext, OtherUserProfileActivity::class.java)
            intent.putExtras(bundle)
            if (activity == null) {
                // 非 Activity 上下文启动需要新任务栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchContext.startActivity(intent)
        }
    }

    private fun searchTopic(mention: String) {
        // Removes one leading "@" and then trims: "@ abc " becomes "abc"; an empty result is
        // ignored.
        val topic = mention.removePrefix("@").trim()
        if (topic.isEmpty()) return
        DiscoverSearchActivity.start(context, "" + topic)
    }

    private fun openUserProfileById(userId: Int) {
        if (userId <= 0) return
        dismiss()
        val bundle = bundleOf("id" to userId)
        if (!redirectSelfProfile(context, OtherUserProfileActivity::class.java, bundle)) {
            val activity = findActivity(context)
            val launchContext = activity ?: context
            val intent = Intent(launchContext, OtherUserProfileActivity::class.java)
            intent.putExtras(bundle)
            if (activity == null) {
                // 非 Activity 上下文启动需要新任务栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchContext.startActivity(intent)
        }
    }

    private fun openWork(item: DynamicListBean) {
        // Uses content_id when id is 0 or below; if both are invalid nothing opens.
        val dynamicId = item.id.takeIf { it > 0 } ?: item.content_id
        if (dynamicId <= 0) return
        // Type 2 opens VoiceDynamicDetailActivity with an "id" extra; every other type goes
        // through openDetail.
        if (item.type == 2) {
            val bundle = bundleOf("id" to dynamicId)
            if (!redirectSelfProfile(context, VoiceDynamicDetailActivity::class.java, bundle)) {
                val activity = findActivity(context)
                val launchContext = activity ?: context
                val intent = Intent(launchContext, VoiceDynamicDetailActivity::class.java)
                intent.putExtras(bundle)
                if (activity == null) {
                    // 非 Activity 上下文启动需要新任务栈
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                launchContext.startActivity(intent)
            }
        } else {
            context.openDetail(item)
        }
    }

    private fun canPlayWork(work: DynamicListBean) = work.hasAttachedFile()

    private fun relationIcon(relation: Int) =
        AppreciateStatusHelper.getBackgroundRes(relation)

    /** 群组点击跳转 */
    private fun openGroup() {
        // An id of 0 or below is ignored. Unlike the profile and work openers, this does not
        // dismiss the popup.
        val groupId = item.quanzi_id
        if (groupId <= 0) return
        val bundle = bundleOf("id" to groupId)
        if (!redirectSelfProfile(context, GroupHomeActivity::class.java, bundle)) {
            val activity = findActivity(context)
            val launchContext = activity ?: context
            val intent = Intent(launchContext, GroupHomeActivity::class.java)
            intent.putExtras(bundle)
            if (activity == null) {
                // 非 Activity 上下文启动需要新任务栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchContext.startActivity(intent)
        }
    }

    /**
     * Splits on commas and returns the first non-blank entry, trimmed: " ,a.jpg ,b.jpg" gives
     * "a.jpg". Null or all-blank input gives null.
     */
    private fun extractFirstImage(urls: String?) = urls
        ?.split(',')
        ?.firstOrNull { it.isNotBlank() }
        ?.trim()

    private fun scheduleLayout() {
        // Posting defers the calculation until views have been laid out and have real heights.
        mBinding.layoutPanel.post { adjustPanelHeight() }
    }

    /**
     * verifyStatus emits a user id; the author and the recommended user are refreshed from cache
     * when their ids match.
     */
    private fun updateVerifyBadges(userId: Int) {
        if (userId == authorId()) {
            VerifyBadgeBinder.applyBadge(
                mBinding.authorVerifyIcon,
                mBinding.authorVerifyName,
                UserVerifyStore.getCached(userId)
            )
        }
        recUser?.takeIf { it.id == userId }?.let {
            VerifyBadgeBinder.applyBadge(
                mBinding.recVerifyIcon,
                mBinding.recVerifyNameText,
                UserVerifyStore.getCached(userId)
            )
            mBinding.recVerifyIcon.setImageResource(R.mipmap.mine_number_img)
        }
    }

    private fun adjustPanelHeight() {
        val panel = mBinding.layoutPanel
        val scroll = mBinding.scrollPanel
        val content = mBinding.tvContent
        // Retries on the next frame until the panel has a width, and while the visible recommend
        // card is still unmeasured, because heights read earlier would be 0.
        if (panel.width <= 0) {
            panel.post { adjustPanelHeight() }
            return
        }
        if (!mBinding.layoutRecCard.isGone && mBinding.layoutRecCard.height == 0) {
            mBinding.layoutRecCard.post { adjustPanelHeight() }
            return
        }
        // Example: a 2400 px screen gives a 1656 px cap; with 900 px of chrome and dp_3 as 9 px,
        // the scroll area may reach 747 px, but never less than one line.
        val maxPanelHeight = maxPanelHeight()
        val minFirstLineHeight = contentLineHeight()
        val hasContent = content.text?.isNotBlank() == true
        // With no text the scroll area keeps one line of height so the panel does not collapse.
        scroll.minimumHeight = if (hasContent) 0 else minFirstLineHeight
        val chromeHeight = mBinding.layoutAuthorBar.measureHeight() +
            mBinding.layoutTimeRow.measureHeight() +
            mBinding.viewDivider.measureHeight() +
            mBinding.layoutRecTitle.measureHeight() +
            mBinding.layoutRecCard.measureHeight() +
            panel.paddingTop + panel.paddingBottom +
            ((scroll.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        val maxScrollHeight = (maxPanelHeight - chromeHeight - resources.getDimensionPixelSize(R.dimen.dp_3)).coerceAtLeast(minFirstLineHeight)
        val targetScrollHeight = if (hasContent) {
            // Measures the text at the scroll width, or the panel's inner width when the scroll
            // has not been laid out, with unbounded height.
            content.measure(
                View.MeasureSpec.makeMeasureSpec(
                    scroll.width.takeIf { it > 0 } ?: (panel.width - panel.paddingStart - panel.paddingEnd),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val contentHeight = content.measuredHeight.coerceAtLeast(minFirstLineHeight)
            // Text taller than the cap fixes the scroll height to the cap so it scrolls; shorter
            // text uses WRAP_CONTENT.
            if (contentHeight > maxScrollHeight) maxScrollHeight else ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            minFirstLineHeight
        }
        // Layout is requested only when a height actually changed, which avoids extra passes on
        // repeated calls.
        var changed = false
        if (scroll.layoutParams.height != targetScrollHeight) {
            scroll.layoutParams = scroll.layoutParams.apply { height = targetScrollHeight }
            changed = true
        }
        if (panel.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            panel.layoutParams = panel.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            changed = true
        }
        if (changed) panel.requestLayout()
    }

    private fun maxPanelHeight(): Int {
        val screenHeight = resources.displayMetrics.heightPixels
        // Panel cap is 69% of screen height, rounded; 2400 px gives 1656 px.
        return (screenHeight * 0.69f).roundToInt()
    }

    private fun contentLineHeight(): Int {
        val metrics = mBinding.tvContent.paint.fontMetrics
        // One line is font bottom minus top plus extra spacing, but at least dp_22.
        val lineHeight = ((metrics.bottom - metrics.top) + mBinding.tvContent.lineSpacingExtra).roundToInt()
        return lineHeight.coerceAtLeast(resources.getDimensionPixelSize(R.dimen.dp_22))
    }

    private fun View.measureHeight(): Int {
        // Gone views count as 0; invisible views still add their height and vertical margins.
        if (isGone) return 0
        val margin = layoutParams as? ViewGroup.MarginLayoutParams
        return height + (margin?.topMargin ?: 0) + (margin?.bottomMargin ?: 0)
    }

    companion object
}
