/*
 * Bottom sheet on XPopup's BottomPopupView. The constructor takes the user's display data and one
 * callback, and onCreate fills the views and wires every tappable view to an Action.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.content.Context
import app.richtext.loadImageSimple
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupAppreciateActionBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 已欣赏用户的操作面板：头像、昵称、回应号（可复制），以及分享、私信、取消欣赏、拉黑、举报。
 * Each row closes the panel, then hands its Action to onAction.
 */
class AppreciateActionPopup(
    context: Context,
    private val nickname: String?,
    private val avatarUrl: String?,
    private val appreciateNo: String,
    private val onAction: (Action) -> Unit
) : BottomPopupView(context) {

    enum class Action { SHARE, MESSAGE, COPY_ID, CANCEL, BLACKLIST, REPORT }

    override fun getImplLayoutId(): Int = R.layout.xpopup_appreciate_action

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the content inflated from getImplLayoutId.
        val binding = XpopupAppreciateActionBinding.bind(popupImplView)
        binding.ivAvatar.loadImageSimple(avatarUrl)
        // A null nickname leaves the text view empty.
        binding.tvNickname.text = nickname
        binding.tvReplyId.text = "回应号：$appreciateNo"
        // The reply-number row and its copy icon both send COPY_ID; the popup copies nothing
        // itself and leaves the clipboard to onAction.
        binding.layoutReplyId.setOnClickListener { act(Action.COPY_ID) }
        binding.ivCopy.setOnClickListener { act(Action.COPY_ID) }
        binding.rowShare.setOnClickListener { act(Action.SHARE) }
        binding.rowMessage.setOnClickListener { act(Action.MESSAGE) }
        binding.rowCancel.setOnClickListener { act(Action.CANCEL) }
        binding.rowBlacklist.setOnClickListener { act(Action.BLACKLIST) }
        binding.rowReport.setOnClickListener { act(Action.REPORT) }
    }

    private fun act(action: Action) {
        dismissWith { onAction(action) }
    }
}
