/*
 * Drives a chat screen for either a one-to-one conversation or an anonymous match room, sending
 * and receiving everything through the IM client. ChatActivity reads its partner and room from the
 * intent, loads history in pages of 20 into a ChatMessageAdapter, and listens for live messages.
 * The listener keeps only messages for this conversation and consumes anonymous control messages
 * before they reach the list. Outgoing messages are added to the list at once and removed again if
 * sending fails, after a permission check that applies only while the peer is not a confirmed
 * friend. The top-level helpers supply callbacks and dialog listeners for the activity, and
 * toMessageBean maps each IM message to the row type the adapter draws.
 */
package com.ixtezo.huiying.ui.message.activity

import app.chat.adapter.ChatMessageAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.view.isVisible
import adapter.TabPagerAdapter
import app.chat.adapter.EmojiCategoryAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.ChatPermissionBean
import com.ixtezo.huiying.bean.TIMChatBean
import com.ixtezo.huiying.bean.TIMCustomMessageBean
import com.ixtezo.huiying.bean.TIMMessageBean
import com.ixtezo.huiying.databinding.ActivityChatBinding
import com.ixtezo.huiying.databinding.PanelEmojiBinding
import com.ixtezo.huiying.databinding.PopupChatMenuBinding
import com.ixtezo.huiying.ui.common.dialog.BlackListConfirmDialog
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.message.dialog.ChatActionConfirmDialog
import com.ixtezo.huiying.ui.message.dialog.ChatActionDialog
import com.ixtezo.huiying.ui.message.fragment.EmojiFragment
import com.ixtezo.huiying.ui.message.viewmodel.ChatViewModel
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.ixtezo.huiying.utils.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.callback.DialogListener
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.view.panel.PanelView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EmojiCategoryBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog
import com.ixtezo.huiying.utils.AnonymousChatLeaveManager
import com.ixtezo.huiying.utils.AudioController
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import app.dialog.MessageDialog
import logging.LogUtils
import org.greenrobot.eventbus.EventBus

/**
 * Called lazily through messageAdapter, so isAnonymous is read from the intent on first use of the
 * list rather than at construction.
 */
internal fun ChatActivity.createMessageAdapter(): ChatMessageAdapter = ChatMessageAdapter(isAnonymous)

/** Runs [onDone] and closes the chat once the IM request returns, whatever its result. */
internal fun ChatActivity.finishOnComplete(onDone: (() -> Unit)?): V2TIMCallback = object : V2TIMCallback {
    // Errors are not reported; the screen closes exactly as it does on success.
    override fun onError(code: Int, desc: String?) {
        onDone?.invoke()
        finish()
    }

    override fun onSuccess() {
        onDone?.invoke()
        finish()
    }
}

/** IM callback whose result is ignored. */
internal val ignoredCallback: V2TIMCallback = object : V2TIMCallback {
    // Shared by the room join and the mark-read calls, and neither outcome changes the screen.
    override fun onError(code: Int, desc: String?) {}

    override fun onSuccess() {}
}

/**
 * A failed revoke is only logged and the row stays as it was; the revoke click handler forwards
 * its errors here but handles success itself.
 */
internal val revokeCallback: V2TIMCallback = object : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        LogUtils.e("revokeTIMMessage ==>> code ==>> $code, desc ==>> $desc")
    }

    override fun onSuccess() {}
}

/** Hooks input focus, clicks, panel switches and content scrolling into the panel switch helper. */
internal fun ChatActivity.configPanelEvent(builder: PanelSwitchHelper.Builder): PanelSwitchHelper.Builder =
    builder
        .addEditTextFocusChangeListener {
            // Focusing the input brings the newest message into view before the keyboard covers
            // the bottom of the list.
            onFocusChange { _, hasFocus ->
                if (hasFocus) {
                    scrollToBottom()
                }
            }
        }
        .addViewClickListener {
            onClickBefore { view ->
                when (view?.id) {
                    R.id.et_content -> scrollToBottom()
                    // Opening the emoji panel is not blocked; the tip only warns, and sendMessage
                    // repeats the same check to refuse the message.
                    R.id.iv_emoji -> if (needCheckChatPermission) {
                        val permission = chatPermission
                        // A null permission means the request has not returned yet, so no tip is
                        // shown.
                        if (permission != null && !permission.allowChat()) {
                            showTip(permission.tip())
                        }
                    }
                }
            }
        }
        .addPanelChangeListener {
            onKeyboard { scrollToBottom() }
            onNone { }
            // Only PanelView panels scroll the list; other panel objects pass through without
            // moving it.
            onPanel { panel ->
                if (panel is PanelView) {
                    scrollToBottom()
                }
            }
            onPanelSizeChange { panelView, _, _, _, _, _ ->
                when (panelView?.getBindingTriggerViewId()) {
                    else -> {}
                }
            }
        }
        .addContentScrollMeasurer {
            // Worked example: if the content would move up 600 px but the list has 250 px of empty
            // space below its last row, it scrolls only 350 px; with 800 px empty the result is
            // clamped to 0.
            getScrollDistance { defaultDistance -> (defaultDistance - unfilledHeight).coerceAtLeast(0) }
            // Only the message list is moved by that distance.
            getScrollViewId { R.id.recycler_view }
        }

/** Asks for the microphone permission and opens the voice recorder once it is granted. */
internal fun ChatActivity.requestRecordVoice() {
    // The first lambda runs once the permission is granted and opens the recorder; the second
    // shows a tip asking the user to allow the microphone.
    PermissionUtils.request(
        this,
        PermissionGroups.recordAudio(),
        { showRecordPermissionDialog() },
        { showTip("请允许使用麦克风权限") },
    )
}

internal fun ChatActivity.showRecordPermissionDialog() {
    RecordVoiceDialog.newInstance(2).showInActivity(this, object : DialogListener {
        override fun onDialog(obj: Any, which: Int) {
            // The dialog reports a map with path and duration; any other result object is ignored.
            if (obj is Map<*, *>) {
                val path = obj["path"].toString()
                val duration = obj["duration"].toString()
                // The recording is sent through sendMessage, so the chat permission check applies
                // to voice messages too.
                val message = ImClient.INSTANCE.createSoundMessage(path, duration.toInt())
                sendMessage(message)
            }
        }
    })
}

/**
 * In anonymous chats both the back key and the title bar's left button come here, so leaving
 * always asks for confirmation first.
 */
internal val ChatActivity.onLeaveClick: () -> Unit
    get() = { showLeaveDialog() }

/** Tells the match screen to retry matching for [matchId] and to start matching again. */
internal fun postRetryMatch(retry: Boolean, matchId: Int) {
    // With retry false nothing is posted; otherwise retry_match carries the id as text in
    // paramString1 and is posted before start_match.
    if (retry) {
        val retryBean = EventBusBean("retry_match")
        retryBean.paramString1 = matchId.toString()
        EventBus.getDefault().post(retryBean)
        val startBean = EventBusBean("start_match")
        EventBus.getDefault().post(startBean)
    }
}

internal fun ChatActivity.leaveConfirmListener(): MessageDialog.ButtonListener = object : MessageDialog.ButtonListener {
    // Confirming records the leave with the leave manager and asks the view model to close the
    // non-friend session; the activity does not finish here.
    override fun onConfirm() {
        AnonymousChatLeaveManager.acknowledgeLeave()
        chatViewModel.requestCloseNoFriendSession()
    }
}

internal fun ChatActivity.sendEmojiMessage(category: EmojiCategoryBean, data: String) {
    // The data string is encoded as UTF-8 bytes for the face data, and the category id serves as
    // the face index.
    val message = ImClient.INSTANCE.createFaceMessage(category.id, data.toByteArray())
    sendMessage(message)
}

/** Handles the chat settings confirmation: 0 clears the history, 1 removes the friend. */
internal fun ChatActivity.chatSettingListener(action: Int): DialogListener = object : DialogListener {
    // The dialog's own result values are ignored; only the action captured when the listener was
    // built decides what runs.
    override fun onDialog(obj: Any, which: Int) {
        if (action == 0) {
            ImClient.INSTANCE.clearC2CHistory(userId.toString(), object : V2TIMCallback {
                override fun onSuccess() {
                    // Passing null empties the list, and this happens only after the server has
                    // cleared the history.
                    messageAdapter.setList(null)
                }

                override fun onError(code: Int, desc: String?) {}
            })
        } else if (action == 1) {
            // friendId stays 0 until friendInfoResult reports a friend, so zero is treated as the
            // peer no longer being a friend, and the friend info is requested again to refresh it.
            if (friendId == 0) {
                showTip("对方已把您对删除")
                if (!isAnonymous && userId != 0) {
                    chatViewModel.requestFriendInfo(userId)
                }
                return
            }
            chatViewModel.requestDeleteFriend(friendId)
        }
    }
}

internal fun ChatActivity.deleteMessagesListener(messages: List<V2TIMMessage>): MessageDialog.ButtonListener =
    object : MessageDialog.ButtonListener {
        override fun onConfirm() {
            // Rows leave the list only after the server deletes the messages; on failure the list
            // is unchanged and the error is logged.
            ImClient.INSTANCE.deleteMessages(messages, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("deleteMessages ==>> code ==>> $code, desc ==>> $desc")
                }

                override fun onSuccess() {
                    // Drop every deleted message from the list shown
                    for (message in messages) {
                        // Rows are matched by msgID, and messages no longer in the list are
                        // skipped; the index is looked up for each message because every removal
                        // shifts later positions.
                        val bean = messageAdapter.data.firstOrNull { it.timMessage?.msgID == message.msgID }
                        if (bean != null) {
                            val index = messageAdapter.data.indexOf(bean)
                            messageAdapter.removeAt(index)
                        }
                    }
                }
            })
        }
    }

/**
 * Confirming sets the user session state to 0 and does nothing else.
 */
internal val resetStateListener: MessageDialog.ButtonListener = object : MessageDialog.ButtonListener {
    override fun onConfirm() {
        UserSession.updateState(0)
    }
}

/**
 * 聊天页：一对一聊天（extras id / title / avatar），或匿名匹配聊天（is_hide = true，group_id 为匹配房间）。
 * 文字、图片、语音、表情和分享卡片（名片、动态、圈子、情绪日历）都走 IM；自己发出的消息可撤回。
 */
class ChatActivity : BaseVMActivity<ActivityChatBinding, ChatViewModel>() {

    @get:JvmName("userIdValue") // not Context.getUserId(), which the framework calls
    val userId: Int by lazy { intent.getIntExtra("id", 0) }
    private val titleText: String? by lazy { intent.getStringExtra("title") }
    private val avatar: String? by lazy { intent.getStringExtra("avatar") }
    /**
     * A missing group_id becomes an empty string; sendMessage then passes no group, and the
     * anonymous filter compares against this value.
     */
    private val groupId: String by lazy { intent.getStringExtra("group_id").orEmpty() }

    /** 匿名匹配聊天：头像固定为匿名图标，消息发到匹配房间 */
    val isAnonymous: Boolean by lazy { intent.getBooleanExtra("is_hide", false) }

    val messageAdapter: ChatMessageAdapter by lazy { createMessageAdapter() }
    /**
     * Typed alias for the base class view model, so the top-level helpers in this file can reach
     * it.
     */
    val chatViewModel: ChatViewModel get() = viewModel

    /** 对方不是好友时，发消息前要看聊天权限 */
    var needCheckChatPermission = true
    /**
     * Null until chatPermissionResult arrives; while it is null, no message is blocked.
     */
    var chatPermission: ChatPermissionBean? = null
    /**
     * 0 means no friend id is known; the delete-friend action treats that as not being friends.
     */
    var friendId = 0
    /**
     * Built on the first onStart and reused after that, so later onStart calls do not build a
     * second helper.
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null
    private val categoryAdapter by lazy { EmojiCategoryAdapter() }

    /** 表情面板：布局给 PanelView 填了 panel_emoji 时直接绑定，否则在这里填进去 */
    private val emojiPanel by lazy {
        val child = binding.panelEmotion.getChildAt(0)
        if (child != null) PanelEmojiBinding.bind(child) else PanelEmojiBinding.inflate(layoutInflater, binding.panelEmotion, true)
    }

    /** 消息列表未被消息占满的高度，面板弹起时列表只需滚动被遮住的部分 */
    val unfilledHeight: Int
        get() {
            val list = binding.recyclerView
            // With no rows, the whole list height counts as unfilled. Example: a list 1200 px high
            // whose last row ends at 900 gives 300, and a last row reaching past the bottom gives
            // 0.
            val last = list.getChildAt(list.childCount - 1) ?: return list.height
            return (list.height - last.bottom).coerceAtLeast(0)
        }

    /**
     * Receives the app's new IM messages while registered, from initView until onDestroy, so each
     * one is checked against this conversation first.
     */
    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            // One-to-one chats accept only messages from the peer that carry no group id.
            if (isAnonymous) {
                // The server's notices (peer left, mutual follow) come one-to-one and name the room in their body.
                if (msg.groupID != groupId && TIMCustomMessageBean.parseGroupId(TIMCustomMessageBean.parseBody(String(msg.customElem?.data ?: ByteArray(0)))) != groupId) return
            } else if (!msg.groupID.isNullOrEmpty() || msg.userID != userId.toString()) return
            // Control messages are handled and never shown; other custom messages, such as cards,
            // fall through to the list.
            if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && handleControlMessage(msg)) return
            messageAdapter.addData(toMessageBean(msg))
            // The whole conversation is marked read, because new messages arrive while it is open.
            markRead()
            scrollToBottom()
        }
    }

    fun isHiddenChat(): Boolean = isAnonymous

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        initTitleBar(binding.titleBar, if (isAnonymous) "匿名聊天" else titleText, rightTitle = "更多")
        binding.anonymousTip.isVisible = isAnonymous
        binding.recyclerView.adapter = messageAdapter
        // A child click on any row flips that row's selection flag.
        messageAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, position -> toggleChecked(position) })
        messageAdapter.setOnItemChildLongClickListener(OnItemChildLongClickListener { _, view, position ->
            showMessageMenu(view, position)
            true
        })
        // Pull to refresh loads the page older than the oldest row shown; with an empty list it
        // passes null and loads the newest page again.
        binding.smartRefresh.setOnRefreshListener { loadHistory(messageAdapter.data.firstOrNull()?.timMessage) }
        emojiPanel.rvEmoticonCategory.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            categoryAdapter.setSelectedId((categoryAdapter.getItem(position) as EmojiCategoryBean).id)
            emojiPanel.viewPager.currentItem = position
        })
        // Registered here and removed in onDestroy.
        ImClient.INSTANCE.addMessageListener(messageListener)
        if (isAnonymous) {
            // Anonymous chats start a leave session and join the match room; join failures are
            // ignored.
            AnonymousChatLeaveManager.startSession()
            ImClient.INSTANCE.joinGroup(groupId, "", ignoredCallback)
        }
    }

    override fun initData() {
        // Loads the newest page of history. Anonymous chats then fetch the match rule text, while
        // one-to-one chats fetch the permission, friend status and friend info that feed the
        // permission check and friendId.
        loadHistory(null)
        chatViewModel.requestEmoticonCategory()
        if (isAnonymous) {
            chatViewModel.requestMatchRule()
        } else {
            chatViewModel.requestChatPermission(userId)
            chatViewModel.requestFriendCheckStatus(userId)
            chatViewModel.requestFriendInfo(userId)
        }
    }

    override fun initObservers() {
        chatViewModel.chatPermissionResult.observe(this) { chatPermission = it }
        // 1 表示已是好友，好友之间不再看聊天权限
        chatViewModel.friendCheckStatusResult.observe(this) { needCheckChatPermission = it != 1 }
        // A null friend info resets friendId to 0.
        chatViewModel.friendInfoResult.observe(this) { friendId = it?.id ?: 0 }
        chatViewModel.matchRuleResult.observe(this) { binding.tvAnonymousTipLine2.text = it }
        // A finished match shows the peer-left dialog at most once; see friendLeftShown.
        chatViewModel.matchStatusResult.observe(this) { if (it.isFinished()) showFriendLeftDialog() }
        // Deleting the friend shows the returned message and closes the chat.
        chatViewModel.deleteFriendResult.observe(this) {
            showTip(it)
            finish()
        }
        chatViewModel.applyMutualFollowResult.observe(this) { showTip("申请已发送") }
        // Only a result of 1 shows the mutual follow tip; other results show nothing.
        chatViewModel.handleMutualFollowResult.observe(this) { if (it == 1) showTip("已互相关注") }
        // Exiting the match resets the leave manager and deletes the local room conversation, then
        // closes the screen whether or not the delete succeeds.
        chatViewModel.exitMatchResult.observe(this) {
            AnonymousChatLeaveManager.resetAll()
            ImClient.INSTANCE.deleteConversation("group_$groupId", finishOnComplete(null))
        }
        // The category list and the pager are built from the same list in the same order, which
        // the category click handler relies on; the first category is preselected.
        chatViewModel.emoticonCategoryResult.observe(this) { list ->
            categoryAdapter.setList(list)
            list.firstOrNull()?.let { categoryAdapter.setSelectedId(it.id) }
            emojiPanel.viewPager.adapter = TabPagerAdapter(this, list.map { EmojiFragment.newInstance(it) })
        }
    }

    override fun onStart() {
        super.onStart()
        if (panelSwitchHelper == null) {
            panelSwitchHelper = configPanelEvent(PanelSwitchHelper.Builder(this)).build()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not only once, so a finished match is noticed after the user
        // returns to the screen.
        if (isAnonymous) chatViewModel.requestCheckMatchStatus(groupId)
    }

    override fun onDestroy() {
        // Removing the listener stops new messages from reaching this screen once it is destroyed.
        ImClient.INSTANCE.removeMessageListener(messageListener)
        // A voice message still playing stops with the chat, as VoiceView stops when it leaves the window.
        AudioController.stopPlayback()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The panel helper gets the back key first, so an open keyboard or panel closes before the
        // chat does; anonymous chats then ask before leaving.
        if (panelSwitchHelper?.hookSystemBackByPanelSwitcher() == true) return
        if (isAnonymous) onLeaveClick() else super.onBackPressed()
    }

    override fun onLeftClick() {
        if (isAnonymous) onLeaveClick() else super.onLeftClick()
    }

    override fun onRightClick() {
        val selected = messageAdapter.data.filter { it.checkBoxSelect }.mapNotNull { it.timMessage }
        // In multi-select mode the right button deletes. With nothing ticked it just leaves the
        // mode; otherwise it asks to delete the ticked messages and leaves the mode at once, while
        // the deletion waits for the dialog.
        if (messageAdapter.data.any { it.showCheckBox }) {
            if (selected.isEmpty()) return showMultiSelect(false)
            MessageDialog.newInstance().setMessage("确定删除选中的${selected.size}条消息吗？")
                .setCallback(deleteMessagesListener(selected)).showInActivity(this)
            return showMultiSelect(false)
        }
        // Outside multi-select the button opens the action menu, which returns an index: 0 clears
        // history, 1 deletes the friend, 2 reports, 3 requests mutual follow, 4 opens the
        // blacklist confirmation.
        ChatActionDialog.newInstance(isAnonymous, userId, avatar, titleText, friendId).showInActivity(this, object : DialogListener {
            override fun onDialog(obj: Any, which: Int) {
                when (obj) {
                    0 -> ChatActionConfirmDialog.newInstance(0, "确定清空聊天记录吗？").showInActivity(this@ChatActivity, chatSettingListener(0))
                    1 -> ChatActionConfirmDialog.newInstance(1, "确定删除好友吗？").showInActivity(this@ChatActivity, chatSettingListener(1))
                    2 -> ReportDialog.newInstance(3, userId).showInActivity(this@ChatActivity)
                    3 -> chatViewModel.requestApplyMutualFollow(groupId)
                    4 -> BlackListConfirmDialog.create(userId).showInActivity(this@ChatActivity)
                }
            }
        })
    }

    override fun onClickView(v: View) {
        // 输入栏的按钮在布局里没有 id，按视图本身区分
        when (v) {
            binding.btnSend -> {
                // Blank text is not sent and the input is kept; other text clears the input before
                // sending, even if the permission check then refuses the message.
                val text = binding.etContent.text?.toString().orEmpty()
                if (text.isBlank()) return
                binding.etContent.setText("")
                sendMessage(ImClient.INSTANCE.createTextMessage(text))
            }
            binding.ivVoice -> requestRecordVoice()
            // Gallery and camera results both go to imageResultListener, which sends each image as
            // its own message.
            binding.ivPhoto -> PictureSelectUtils.openImageSelector(this, false, 1, false, 0f, 0f, imageResultListener)
            binding.ivAddition -> PictureSelectUtils.openCamera(this, 1, false, false, 0f, 0f, imageResultListener, null, 0)
        }
    }

    private val imageResultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            for (media in result) {
                // Prefers the compressed file, then the real path, then the raw path; media with
                // none of them is skipped.
                val path = media.compressPath ?: media.realPath ?: media.path ?: continue
                sendMessage(ImClient.INSTANCE.createImageMessage(path))
            }
        }

        override fun onCancel() {}
    }

    /** 表情面板里点中的表情：表情包 id 作序号，图片地址作数据 */
    fun sendEmoji(item: EmojiCategoryBean) = sendEmojiMessage(item, item.image.orEmpty())

    fun sendMessage(message: V2TIMMessage) {
        val permission = chatPermission
        // Enforced only while the peer is not a friend and a permission result has arrived.
        if (needCheckChatPermission && permission != null && !permission.allowChat()) {
            showTip(permission.tip())
            return
        }
        // The row is added before the server confirms; the error branch below takes it out again.
        messageAdapter.addData(toMessageBean(message))
        scrollToBottom()
        // Anonymous messages go only to the room; one-to-one messages go to the user id, with a
        // group only if group_id was given.
        val receiver = if (isAnonymous) null else userId.toString()
        ImClient.INSTANCE.sendMessage(message, receiver, groupId.ifEmpty { null }, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}
                override fun onSuccess(t: V2TIMMessage?) {}
                override fun onError(code: Int, desc: String?) {
                    // Identity comparison finds the exact object added above, even if other rows
                    // have the same content.
                    val index = messageAdapter.data.indexOfFirst { it.timMessage === message }
                    if (index >= 0) messageAdapter.removeAt(index)
                    showTip(desc ?: "发送失败")
                }
            })
    }

    fun scrollToBottom() {
        // Does nothing on an empty list, where the target position would be -1.
        if (messageAdapter.itemCount > 0) binding.recyclerView.scrollToPosition(messageAdapter.itemCount - 1)
    }

    fun showTip(tip: String?) = ToastUtils.show(tip)

    fun showLeaveDialog() {
        MessageDialog.newInstance().setMessage("确定离开匿名聊天吗？离开后将无法再看到对方的消息")
            .setCallback(leaveConfirmListener()).showInActivity(this)
    }

    /**
     * Guards the peer-left dialog, which both the live exit notice and the match status check can
     * trigger.
     */
    private var friendLeftShown = false

    private fun showFriendLeftDialog() {
        if (friendLeftShown) return
        friendLeftShown = true
        // The leave is acknowledged before the dialog shows, whichever button is chosen later.
        AnonymousChatLeaveManager.acknowledgeLeave()
        MessageDialog.newInstance().setMessage("对方已离开聊天").setCancelText("离开").setConfirmText("重新匹配")
            .setCallback(object : MessageDialog.ButtonListener {
                // Both buttons close the session; retrying first posts the retry events, with the
                // session's match type as the id.
                override fun onCancel() = chatViewModel.requestCloseNoFriendSession()
                override fun onConfirm() {
                    postRetryMatch(true, UserSession.getMatchType())
                    chatViewModel.requestCloseNoFriendSession()
                }
            }).showInActivity(this)
    }

    /** 匿名聊天里的控制消息（对方离开、互相关注申请与答复）不进消息列表 */
    private fun handleControlMessage(msg: V2TIMMessage): Boolean {
        // Returns true when the message is consumed; other types return false so the caller adds a
        // row.
        val json = String(msg.customElem?.data ?: ByteArray(0))
        return when (TIMCustomMessageBean.parseType(json)) {
            TIMCustomMessageBean.TIM_TYPE_EXIT_MATCH_CONVERSATION -> {
                showFriendLeftDialog()
                true
            }
            TIMCustomMessageBean.TIM_TYPE_ANONYMOUS_FRIEND_APPLY -> {
                // The apply id comes from the message body; declining answers with 2 and accepting
                // with 1.
                val applyId = TIMCustomMessageBean.parseApplyId(TIMCustomMessageBean.parseBody(json))
                MessageDialog.newInstance().setMessage("对方想和你互相关注").setCancelText("拒绝").setConfirmText("同意")
                    .setCallback(object : MessageDialog.ButtonListener {
                        override fun onCancel() = chatViewModel.requestHandleMutualFollow(applyId, 2)
                        override fun onConfirm() = chatViewModel.requestHandleMutualFollow(applyId, 1)
                    }).showInActivity(this)
                true
            }
            TIMCustomMessageBean.TIM_TYPE_ANONYMOUS_FRIEND_AGREE -> {
                showTip("对方已同意互相关注")
                true
            }
            TIMCustomMessageBean.TIM_TYPE_ANONYMOUS_FRIEND_REJECT -> {
                showTip("对方拒绝了互相关注")
                true
            }
            else -> false
        }
    }

    /**
     * A null lastMessage loads the newest 20 messages; otherwise it loads the 20 before that
     * message.
     */
    private fun loadHistory(lastMessage: V2TIMMessage?) {
        val callback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(list: List<V2TIMMessage>?) {
                // The refresh spinner stops on success and on failure alike. Types in
                // CONTROL_TYPES are dropped from history, much as the live listener drops handled
                // control messages.
                binding.smartRefresh.finishRefresh()
                // 历史消息由新到旧返回，列表从旧到新显示
                val beans = list.orEmpty().reversed()
                    .filter { it.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM || !isControlMessage(it) }
                    .map { toMessageBean(it) }
                // Each page goes in at index 0, above the older rows already shown; only a load
                // with no lastMessage scrolls to the bottom.
                messageAdapter.addData(0, beans)
                if (lastMessage == null) scrollToBottom()
                markRead()
            }

            override fun onError(code: Int, desc: String?) {
                binding.smartRefresh.finishRefresh()
            }
        }
        if (isAnonymous) {
            // Anonymous history comes from the room and one-to-one history from the user, both in
            // pages of 20.
            ImClient.INSTANCE.getGroupHistoryList(groupId, 20, lastMessage, callback)
        } else {
            ImClient.INSTANCE.getC2CHistoryList(userId.toString(), 20, lastMessage, callback)
        }
    }

    /**
     * Decodes the custom data as text and checks its type against CONTROL_TYPES; the caller
     * filters out non-custom messages first.
     */
    private fun isControlMessage(msg: V2TIMMessage): Boolean =
        TIMCustomMessageBean.parseType(String(msg.customElem?.data ?: ByteArray(0))) in CONTROL_TYPES

    private fun markRead() {
        if (isAnonymous) {
            ImClient.INSTANCE.markGroupRead(groupId, ignoredCallback)
        } else {
            ImClient.INSTANCE.markC2CRead(userId.toString(), ignoredCallback)
        }
    }

    /**
     * Copy is shown only for text, and revoke only for your own messages that are not already
     * revoked rows; delete and multi-select are always shown.
     */
    private fun showMessageMenu(anchor: View, position: Int) {
        val bean = messageAdapter.getItem(position)
        val message = bean.timMessage ?: return
        val menu = PopupChatMenuBinding.inflate(layoutInflater)
        // -2 is wrap content for both width and height.
        val popup = PopupWindow(menu.root, -2, -2, true)
        menu.tvCopy.isVisible = message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
        menu.tvRevoke.isVisible = message.isSelf && bean.type != 12000
        menu.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(message.textElem?.text)
            popup.dismiss()
        }
        menu.tvRevoke.setOnClickListener {
            ImClient.INSTANCE.revokeMessage(message, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) = revokeCallback.onError(code, desc)

                override fun onSuccess() {
                    // 撤回后该行换成撤回提示
                    if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                        // The row is found by the bean's current position, because rows may have
                        // shifted since the menu opened, and it is then replaced with a revoked
                        // row.
                        messageAdapter.setData(messageAdapter.getItemPosition(bean), toMessageBean(message))
                    }
                }
            })
            popup.dismiss()
        }
        menu.tvDelete.setOnClickListener {
            // The popup closes before the confirmation dialog opens.
            popup.dismiss()
            MessageDialog.newInstance().setMessage("确定删除这条消息吗？")
                .setCallback(deleteMessagesListener(listOf(message))).showInActivity(this)
        }
        menu.tvMultiSelect.setOnClickListener {
            popup.dismiss()
            showMultiSelect(true)
        }
        // Anchored below the pressed row, centred horizontally.
        popup.showAsDropDown(anchor, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    private fun showMultiSelect(show: Boolean) {
        for (bean in messageAdapter.data) {
            // checkBoxAnim is set only on rows whose box visibility actually changes; every
            // selection is cleared both on entering and on leaving the mode.
            bean.checkBoxAnim = bean.showCheckBox != show
            bean.showCheckBox = show
            bean.checkBoxSelect = false
        }
        // The right title switches between delete and more, which is the state onRightClick reads
        // back through showCheckBox.
        binding.titleBar.tvRightTitle.text = if (show) "删除" else "更多"
        messageAdapter.notifyDataSetChanged()
    }

    private fun toggleChecked(position: Int) {
        val bean = messageAdapter.getItem(position)
        // Flips one row and redraws only that row.
        bean.checkBoxSelect = !bean.checkBoxSelect
        messageAdapter.notifyItemChanged(position)
    }

    companion object {
        /**
         * Custom types that never become rows, either in history or live.
         */
        private val CONTROL_TYPES = setOf(
            TIMCustomMessageBean.TIM_TYPE_MATCH_SUCCESS, TIMCustomMessageBean.TIM_TYPE_REJECT_MATCH,
            TIMCustomMessageBean.TIM_TYPE_EXIT_MATCH_CONVERSATION, TIMCustomMessageBean.TIM_TYPE_ANONYMOUS_FRIEND_APPLY,
            TIMCustomMessageBean.TIM_TYPE_ANONYMOUS_FRIEND_AGREE, TIMCustomMessageBean.TIM_TYPE_ANONYMOUS_FRIEND_REJECT,
        )

        /** 分享卡片的 type：名片 4、动态 6、圈子 5、情绪日历 7，对应列表类型 11000 起，每种两档（自己发 / 对方发） */
        private val CARD_TYPES = listOf("4", "6", "5", "7")

        /** IM 消息对应的列表行：对方发的用消息类型本身，自己发的用 10000 起的类型，撤回的用 12000 */
        fun toMessageBean(message: V2TIMMessage): TIMMessageBean<Any> {
            // Revoked messages become type 12000 whatever their content.
            if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) return TIMMessageBean(12000, message)
            val self = message.isSelf
            val type = when (message.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> if (self) 10000 else 1
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> if (self) 10001 else 3
                V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> if (self) 10002 else 4
                V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> if (self) 10004 else 8
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    // Unparsable custom data gives null, so the index is -1 and the row type is 0.
                    val card = runCatching {
                        GsonUtils.fromJson(String(message.customElem?.data ?: ByteArray(0)), TIMChatBean::class.java)
                    }.getOrNull()
                    val index = CARD_TYPES.indexOf(card?.type)
                    if (index < 0) return TIMMessageBean(0, message)
                    // Worked example: a dynamic card has type "6" at index 1, giving 11002 when
                    // sent by you and 11003 from the peer; a name card "4" gives 11000 or 11001.
                    return TIMMessageBean(11000 + index * 2 + if (self) 0 else 1, message, card)
                }
                else -> 0
            }
            return TIMMessageBean(type, message)
        }
    }
}
