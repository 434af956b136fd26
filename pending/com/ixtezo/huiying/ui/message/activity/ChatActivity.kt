package com.ixtezo.huiying.ui.message.activity

import adapters.ChatAdapter
import app.callback.DialogListener
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.view.panel.PanelView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EmojiCategoryBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog
import com.ixtezo.huiying.utils.AnonymousChatLeaveManager
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import app.dialog.MessageDialog
import dialog.showInActivity
import logging.LogUtils
import org.greenrobot.eventbus.EventBus

internal fun createMessageAdapter(): ChatAdapter = ChatAdapter()

/** Runs [onDone] and closes the chat once the IM request returns, whatever its result. */
internal fun ChatActivity.finishOnComplete(onDone: (() -> Unit)?): V2TIMCallback = object : V2TIMCallback {
    // onDone always runs before finish, and the chat closes on error too, so leaving never depends
    // on the request succeeding.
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
    override fun onError(code: Int, desc: String?) {}

    override fun onSuccess() {}
}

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
                    R.id.iv_emoji -> if (needCheckChatPermission) {
                        val permission = chatPermission
                        // A null permission shows no tip. Nothing in this listener stops the emoji
                        // tap itself.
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
            // The empty part of the list area is subtracted, so a short list scrolls only by what
            // its messages actually lose; for example, a default of 300 with 120 unfilled scrolls
            // 180.
            getScrollDistance { defaultDistance -> defaultDistance - unfilledHeight }
            getScrollViewId { R.id.recycler_view }
        }

/** Asks for the microphone permission and opens the voice recorder once it is granted. */
internal fun ChatActivity.requestRecordVoice() {
    PermissionUtils.request(
        this,
        PermissionGroups.recordAudio(),
        { showRecordPermissionDialog() },
        { showTip("请允许使用麦克风权限") },
    )
}

internal fun ChatActivity.showRecordPermissionDialog() {
    RecordVoiceDialog.FACTORY.create(2).showInActivity(this, object : DialogListener {
        override fun onDialog(obj: Any, which: Int) {
            if (obj is Map<*, *>) {
                val path = obj["path"].toString()
                val duration = obj["duration"].toString()
                // A missing map key turns into the text "null", and a duration that isn't a whole
                // number makes toInt throw NumberFormatException.
                val message = ImClient.createSoundMessage(path, duration.toInt())
                sendMessage(message)
            }
        }
    })
}

internal val ChatActivity.onLeaveClick: () -> Unit
    get() = { showLeaveDialog() }

/** Tells the match screen to retry matching for [matchId] and to start matching again. */
internal fun postRetryMatch(retry: Boolean, matchId: Int) {
    if (retry) {
        // retry_match is posted before start_match, and neither is posted when retry is false.
        val retryBean = EventBusBean("retry_match")
        retryBean.paramString1 = matchId.toString()
        EventBus.getDefault().post(retryBean)
        val startBean = EventBusBean("start_match")
        EventBus.getDefault().post(startBean)
    }
}

internal fun ChatActivity.leaveConfirmListener(): MessageDialog.ButtonListener = object : MessageDialog.ButtonListener {
    override fun onConfirm() {
        // The leave is recorded before the view model is asked to leave the chat.
        AnonymousChatLeaveManager.recordLeave()
        chatViewModel.leaveChat()
    }
}

internal fun ChatActivity.sendEmojiMessage(category: EmojiCategoryBean, data: String) {
    val message = ImClient.createEmojiMessage(category.id, data.toByteArray())
    sendMessage(message)
}

/** Handles the chat settings confirmation: 0 clears the history, 1 removes the friend. */
internal fun ChatActivity.chatSettingListener(action: Int): DialogListener = object : DialogListener {
    override fun onDialog(obj: Any, which: Int) {
        if (action == 0) {
            ImClient.clearHistoryMessage(userId.toString(), object : V2TIMCallback {
                override fun onSuccess() {
                    // The shown list changes only after the server clears the history. On error
                    // the messages stay on screen.
                    messageAdapter.setList(null)
                }

                override fun onError(code: Int, desc: String?) {}
            })
        } else if (action == 1) {
            // A zero friendId means no delete request is sent. Friend info is refreshed only for a
            // non-anonymous chat with a nonzero userId.
            if (friendId == 0) {
                showTip("对方已把您对删除")
                if (!isAnonymous && userId != 0) {
                    chatViewModel.refreshFriendInfo(userId)
                }
                return
            }
            chatViewModel.deleteFriend(friendId)
        }
    }
}

internal fun ChatActivity.deleteMessagesListener(messages: List<V2TIMMessage>): MessageDialog.ButtonListener =
    object : MessageDialog.ButtonListener {
        override fun onConfirm() {
            ImClient.deleteMessages(messages, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("deleteMessages ==>> code ==>> $code, desc ==>> $desc")
                }

                override fun onSuccess() {
                    // Drop every deleted message from the list shown
                    for (message in messages) {
                        // Messages are matched by msgID, and ones not in the list are skipped. The
                        // index is looked up again after each removal so earlier removals can't
                        // shift it.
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

internal val resetStateListener: MessageDialog.ButtonListener = object : MessageDialog.ButtonListener {
    override fun onConfirm() {
        UserSession.updateState(0)
    }
}
