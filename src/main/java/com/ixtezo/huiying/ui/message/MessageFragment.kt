/*
 * Shows the IM conversation list and the counts on the message tab's notification entries, and
 * keeps the main screen's unread badge as the IM unread count plus the server notice count. A
 * conversation listener added in initView and removed in onDestroyView reloads the list and
 * updates the badge. onResume calls refresh, which asks MessageViewModel for the counts and
 * reloads the conversations; the observers in observeData then put each count on its view.
 * UnreadCache holds both halves of the badge, so whichever side changes can add the other.
 */
package com.ixtezo.huiying.ui.message

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.chat.adapter.ConversationAdapter
import app.dialog.MessageDialog
import app.richtext.redirectSelfProfile
import base.BaseVmFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.FragmentMessageBinding
import com.ixtezo.huiying.http.UnreadCache
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.message.activity.AddressBookActivity
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.message.activity.MessageUserSearchActivity
import com.ixtezo.huiying.ui.message.activity.NewFriendActivity
import com.ixtezo.huiying.ui.message.activity.NewGroupFriendActivity
import com.ixtezo.huiying.ui.message.activity.NotificationActivity
import com.ixtezo.huiying.ui.message.activity.NotificationLikeActivity
import com.ixtezo.huiying.ui.message.viewmodel.MessageViewModel
import com.ixtezo.huiying.utils.ImClient
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 主页第 3 个 tab：IM 会话列表，和各类通知入口的红点。
 *
 * 绑定类的字段名与视图的对应：ivIcon5 / ivIcon1 标题栏的搜索与好友申请（dividerBottom 是好友申请红点），
 * llTabs 通知开关提示（tvTime3 去开启、ivIcon4 关闭），tvTime4 / tvTime5 / tvTime2 / tvTime1 新增欣赏、新圈友、
 * 赞和收藏、评论（红点 btnThird / btnSecond / btnFourth / btnFirst），clList 系统通知（tvBadge2 标题、tvCount 内容、
 * tvBadge1 时间、btnFifth 红点），clSearch 通讯录（dividerTop 红点），refreshLayout / rvMessages 会话列表。
 */
class MessageFragment : BaseVmFragment<FragmentMessageBinding, MessageViewModel>() {

    companion object {
        fun newInstance() = MessageFragment()
    }

    private val adapter by lazy { ConversationAdapter() }

    /**
     * Held in a field so that the instance removed in onDestroyView is the same one added in
     * initView.
     */
    private val conversationListener = object : V2TIMConversationListener() {
        override fun onConversationChanged(conversationList: List<V2TIMConversation>) = loadConversations()

        /** 主页消息 tab 的角标 = IM 未读数 + 服务端通知数，IM 未读数变了（新消息、已读）就更新 */
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            // The other half of the badge comes from otherCount; 3 unread messages and an
            // otherCount of "2" give a badge of 5.
            UnreadCache.imCount = totalUnreadCount.toString()
            (activity as? MainActivity)?.updateUnreadCount(totalUnreadCount + UnreadCache.otherCount.toLong())
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.setFragment(this)
        binding.rvMessages.adapter = adapter
        // A tap on the row's delete view asks before deleting the conversation; a tap on any other
        // child view opens the chat.
        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, v, position ->
            val conversation = adapter.getItem(position) as V2TIMConversation
            if (v.id == R.id.tv_delete) deleteConversation(conversation) else openChat(conversation)
        })
        binding.refreshLayout.setOnRefreshListener { refresh() }
        ImClient.INSTANCE.addConversationListener(conversationListener)
    }

    override fun observeData() {
        // One count drives both the friend-request dot in the title bar and the address-book dot.
        viewModel.applyRedDot.observe(this) {
            binding.dividerBottom.isVisible = it > 0
            binding.dividerTop.isVisible = it > 0
        }
        viewModel.appreciateRedDot.observe(this) { showCount(binding.btnThird, it) }
        viewModel.groupFriendRedDot.observe(this) { showCount(binding.btnSecond, it) }
        viewModel.praiseCollectRedDot.observe(this) { showCount(binding.btnFourth, it) }
        viewModel.commentRedDot.observe(this) { showCount(binding.btnFirst, it) }
        viewModel.latestNotice.observe(this) {
            // An empty or missing notice text falls back to the placeholder.
            binding.tvCount.text = it.notice?.ifEmpty { null } ?: "暂无系统通知"
            binding.tvBadge1.text = it.time
            showCount(binding.btnFifth, it.no_read_num)
        }
        // 回到本页时重取服务端通知数，刚看过的通知不再留在主页消息 tab 的角标上（首页、我的页也这样更新）
        viewModel.totalRedDot.observe(this) {
            // Saved so that the IM listener can add it to its own count later.
            UnreadCache.otherCount = it
            (activity as? MainActivity)?.updateUnreadCount(UnreadCache.imCount.toLong() + it.toLong())
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
        // The prompt to turn on notifications shows only while this app's notifications are off.
        // It is checked again on every resume because the user may have changed the setting in
        // system settings.
        binding.llTabs.isVisible = !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    override fun onDestroyView() {
        ImClient.INSTANCE.removeConversationListener(conversationListener)
        super.onDestroyView()
    }

    private fun refresh() {
        viewModel.requestRedDots()
        loadConversations()
    }

    private fun loadConversations() {
        // Fetches at most 100 conversations from offset 0, and the whole result replaces the
        // adapter's list.
        ImClient.INSTANCE.getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                // The callback can arrive after the view is gone, so the binding is checked before
                // it is touched.
                if (!isBindingInitialized()) return
                binding.refreshLayout.finishRefresh()
                adapter.setList(result?.conversationList.orEmpty())
            }

            // On error the refresh spinner stops and the old list stays.
            override fun onError(code: Int, desc: String?) {
                if (isBindingInitialized()) binding.refreshLayout.finishRefresh()
            }
        })
    }

    /** 未读数大于 0 时显示数字，超过 99 显示 99+ */
    private fun showCount(view: TextView, count: Int) {
        view.isVisible = count > 0
        // A count of 5 shows 5, and 150 shows 99+; at 0 the view is hidden.
        view.text = if (count > 99) "99+" else count.toString()
    }

    private fun openChat(conversation: V2TIMConversation) {
        // 点开即已读：ChatActivity 按数字 id 标已读，服务管理员帐号发来的通知（匹配、互相关注）没有数字 id，在这里标
        conversation.userID?.let { ImClient.INSTANCE.markC2CRead(it, null) }
        // Group chats open by group id. One-to-one chats pass the user id as a number, or 0 when
        // the id is not numeric.
        val bundle = if (conversation.type == V2TIMConversation.V2TIM_GROUP) {
            bundleOf("group_id" to conversation.groupID, "is_hide" to true, "title" to conversation.showName)
        } else {
            bundleOf(
                "id" to (conversation.userID?.toIntOrNull() ?: 0),
                "title" to conversation.showName,
                "avatar" to conversation.faceUrl,
            )
        }
        open(ChatActivity::class.java, bundle)
    }

    private fun deleteConversation(conversation: V2TIMConversation) {
        // Nothing is deleted until the user confirms in the dialog.
        MessageDialog.newInstance().setMessage("确定删除该会话吗？").setCallback(object : MessageDialog.ButtonListener {
            override fun onConfirm() {
                // 删除后重新拉取会话列表：被删的会话不会以 onConversationChanged 通知
                ImClient.INSTANCE.deleteConversation(conversation.conversationID, object : V2TIMCallback {
                    override fun onSuccess() = loadConversations()
                    override fun onError(code: Int, desc: String?) {}
                })
            }
        }).showInFragment(this)
    }

    private fun open(target: Class<*>, bundle: Bundle? = null) {
        val context = requireContext()
        // redirectSelfProfile gets the first say over the target and bundle; only when it returns
        // false is the activity started here.
        if (!redirectSelfProfile(context, target, bundle)) {
            val intent = Intent(context, target)
            bundle?.let { intent.putExtras(it) }
            startActivity(intent)
        }
    }

    fun onClickView(v: View) {
        when (v) {
            binding.ivIcon5 -> open(MessageUserSearchActivity::class.java)
            binding.ivIcon1 -> open(NewFriendActivity::class.java)
            // Opens the system notification settings page for this app.
            binding.tvTime3 -> startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
            // Hides the prompt only until the next onResume check.
            binding.ivIcon4 -> binding.llTabs.isVisible = false
            // NotificationLikeActivity 的 type：0 赞和收藏，1 评论，3 新增欣赏
            binding.tvTime4 -> open(NotificationLikeActivity::class.java, bundleOf("type" to 3))
            binding.tvTime5 -> open(NewGroupFriendActivity::class.java)
            binding.tvTime2 -> open(NotificationLikeActivity::class.java, bundleOf("type" to 0))
            binding.tvTime1 -> open(NotificationLikeActivity::class.java, bundleOf("type" to 1))
            binding.clList -> open(NotificationActivity::class.java)
            binding.clSearch -> open(AddressBookActivity::class.java)
        }
    }
}
