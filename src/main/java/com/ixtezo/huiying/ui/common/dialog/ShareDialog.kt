/*
 * Full-screen share sheet. newInstance stores the options in arguments, and onViewModelReady uses
 * them to show or hide the action buttons, observes the view model and asks for the chat friend
 * list. Tapping a friend sends the share through ShareViewModel, whose result observer shows a
 * toast and closes the sheet. The QQ and copy buttons first fetch the share content through
 * requestShareInfo, while pin, delete and report go to the host through finishWith.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseVMDialogFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.databinding.DialogShareBinding
import com.ixtezo.huiying.ui.common.activity.ShareFriendSelectActivity
import com.ixtezo.huiying.ui.common.viewmodel.ShareViewModel
import com.ixtezo.huiying.utils.QqShareHelper
import com.ixtezo.huiying.utils.ToastUtils

/**
 * 分享面板：分享给聊天好友（列表与"更多好友"）、QQ、复制链接，以及按身份出现的置顶、删除、举报、拉黑。
 * type is the share type the server knows (4 user, 5 group, 6 post, 7/8 group posts; 8 also an official activity) and id the shared
 * thing. The host gets "top", "delete" or "report" through its DialogListener.
 */
class ShareDialog : BaseVMDialogFragment<DialogShareBinding, ShareViewModel>(), OnItemClickListener {

    companion object {
        fun newInstance(
            type: Int,
            id: Int,
            isMine: Boolean = false,
            auth: Boolean = false,
            quanziAuth: Boolean = false,
            userId: Int = 0
        ): ShareDialog {
            val dialog = ShareDialog()
            dialog.arguments = bundleOf(
                "type" to type,
                "id" to id,
                "is_mine" to isMine,
                "auth" to auth,
                "quanzi_auth" to quanziAuth,
                "user_id" to userId
            )
            return dialog
        }

        /**
         * Same as newInstance under another name.
         */
        fun create(
            type: Int,
            id: Int,
            isMine: Boolean = false,
            auth: Boolean = false,
            quanziAuth: Boolean = false,
            userId: Int = 0
        ): ShareDialog = newInstance(type, id, isMine, auth, quanziAuth, userId)
    }

    private val adapter by lazy { ShareAdapterFactory() }

    /**
     * Read from arguments on each access; a missing key or missing arguments gives 0 or false.
     */
    private val type get() = arguments?.getInt("type") ?: 0
    private val shareId get() = arguments?.getInt("id") ?: 0
    private val isMine get() = arguments?.getBoolean("is_mine") ?: false
    private val userId get() = arguments?.getInt("user_id") ?: 0

    /** Posts (type 6) and group posts (7, 8) can be pinned and deleted by who may manage them, a post (6) by its author too. */
    private val isPost get() = type >= 6

    override fun isFullScreen(): Boolean = true

    override fun onViewModelReady() {
        mBinding.setDialog(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        val auth = arguments?.getBoolean("auth") ?: false
        val quanziAuth = arguments?.getBoolean("quanzi_auth") ?: false
        // Pin needs a post type plus either permission: type 7 with only quanziAuth shows it,
        // while type 4 never does.
        mBinding.actionButton4.visibility = if (isPost && (auth || quanziAuth)) View.VISIBLE else View.GONE
        // Delete shows for type 6 by its own author, or for any post type with auth. Type 7 with
        // isMine but no auth stays hidden.
        mBinding.actionButton5.visibility = if (isPost && (isMine && type == 6 || auth)) View.VISIBLE else View.GONE
        mBinding.actionButton6.visibility = if (isMine) View.GONE else View.VISIBLE
        // Blacklist needs a known user: with the default userId 0 the button stays hidden, as it
        // does on one's own content.
        mBinding.actionButton7.visibility = if (!isMine && userId > 0) View.VISIBLE else View.GONE
        mViewModel.chatFriendStore.observe(this) { adapter.setList(it) }
        // A share to a chat friend ends with the server's message.
        mViewModel.shareResultStore.observe(this) {
            ToastUtils.show(if (it.isNullOrEmpty()) "分享成功" else it)
            dismissAllowingStateLoss()
        }
        mViewModel.requestChatFriendList()
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val friend = adapter.getItem(position) as FriendBean
        // Uses friendUserId when it is positive, else the nested user's id. With friendUserId 0
        // and user id 42, the share goes to 42; with friendUserId 0 and no user, the result is 0
        // and the toast shows.
        val friendId = friend.friendUserId.takeIf { it > 0 } ?: friend.user?.userId ?: 0
        if (friendId == 0) {
            ToastUtils.show("暂无法分享该好友")
            return
        }
        // Only posts of type 6 are counted as a share, and the count is recorded before the chat
        // share is requested.
        if (type == 6) mViewModel.recordTieShare(shareId)
        mViewModel.requestChatShare(type, friendId, shareId)
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v) {
            // Both buttons pass requestShareInfo two callbacks. The second gets no content and
            // runs EmptyShareAction, as the copy path also does for an empty url.
            mBinding.actionButton1 -> mViewModel.requestShareInfo({ content ->
                QqShareHelper.INSTANCE.shareToQq(requireActivity(), content)
                // Counted only when handed to QQ (not when QQ is missing or there is no link).
                if (type == 6 && QqShareHelper.fallbackListener != null) mViewModel.recordTieShare(shareId)
            }, { EmptyShareAction() })
            mBinding.actionButton2 -> mViewModel.requestShareInfo({ content ->
                if (content.url.isNullOrEmpty()) {
                    EmptyShareAction()
                } else {
                    ClipboardUtils.copyText(content.url)
                    ToastUtils.show("链接已复制")
                }
            }, { EmptyShareAction() })
            // The picker gets the same type and id, and this sheet closes at once; the share
            // continues in that activity.
            mBinding.actionButton3 -> {
                startActivity(Intent(requireContext(), ShareFriendSelectActivity::class.java).apply {
                    putExtra("type", this@ShareDialog.type)
                    putExtra("id", shareId)
                })
                dismissAllowingStateLoss()
            }
            mBinding.actionButton4 -> finishWith("top")
            mBinding.actionButton5 -> finishWith("delete")
            mBinding.actionButton6 -> finishWith("report")
            mBinding.actionButton7 -> {
                // Opened on the hosting activity with the user id, then this sheet closes.
                BlackListConfirmDialog.create(userId).showInActivity(requireActivity())
                dismissAllowingStateLoss()
            }
            mBinding.actionButton8 -> dismissAllowingStateLoss()
        }
    }

    private fun finishWith(action: String) {
        // The host gets the action with 0 as its second value. Without a callback nothing is
        // reported, yet the sheet still closes.
        callback?.onDialog(action, 0)
        dismissAllowingStateLoss()
    }
}
