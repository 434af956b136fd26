/*
 * Lets the user pick an in-app friend to share content with. initData asks the view model for chat
 * friends, and an observer fills the list with them. A tap resolves the friend's user id, records
 * the position and requests the share using the type and id extras. The share result shows a
 * toast, opens a chat with the recorded friend and finishes the activity.
 */
package com.ixtezo.huiying.ui.common.activity

import com.chad.library.adapter.base.listener.OnItemClickListener
import app.chat.adapter.FriendAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.databinding.ActivityShareFriendSelectBinding
import com.ixtezo.huiying.ui.common.viewmodel.ShareViewModel
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.ixtezo.huiying.utils.ToastUtils

/**
 * 分享时选择应用内好友。
 */
class ShareFriendSelectActivity : BaseVMActivity<ActivityShareFriendSelectBinding, ShareViewModel>(), OnItemClickListener {
    private val typeLazy = lazy { intent.getIntExtra("type", 0) }
    private val type by typeLazy
    private val idLazy = lazy { intent.getIntExtra("id", 0) }
    private val id by idLazy
    private val adapterLazy = lazy { FriendAdapter() }
    private val adapter by adapterLazy
    /**
     * Stays -1 until a friend with a usable id is tapped, and the share result observer reads it
     * to choose whom to chat with.
     */
    private var selectedPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleBar = mBinding.titleBar
        initTitleBar(titleBar, "选择好友")
        immersionBar(mBinding.titleBar.root)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initData() {
        getViewModel().requestChatFriendList()
    }

    override fun initObservers() {
        getViewModel().chatFriendStore.observe(this) { adapter.setList(it) }
        getViewModel().shareResultStore.observe(this) {
            ToastUtils.show(it)
            // The screen finishes whatever the result says, and a chat opens only if a tap
            // recorded a position.
            if (selectedPosition != -1) openChat(adapter.getItem(selectedPosition) as FriendBean)
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val friend = (this.adapter.getItem(position) as FriendBean)
        // Id precedence is a positive friendUserId, else user.userId, else user.id, else 0. For
        // example, friendUserId 0 with user.userId 42 gives 42.
        val friendId = friend.friendUserId?.takeIf { it > 0 }
            ?: friend.user?.userId
            ?: friend.user?.id
            ?: 0
        if (friendId == 0) {
            ToastUtils.show("暂无法分享该好友")
            return
        }
        selectedPosition = position
        // Type 6 also records the share for id before the share request is sent.
        if (type == 6) getViewModel().recordTieShare(id)
        getViewModel().requestChatShare(type, friendId, id)
    }

    private fun openChat(friend: FriendBean) {
        // Uses the same precedence as onItemClick but has no 0 fallback, so the bundle may carry a
        // null id.
        val chatUserId = friend.friendUserId?.takeIf { it > 0 }
            ?: friend.user?.userId
            ?: friend.user?.id
        val bundle = bundleOf(
            "id" to chatUserId,
            "title" to friend.user?.nickname,
            "avatar" to friend.user?.avatar
        )
        // When redirectSelfProfile returns false, ChatActivity is started directly from the
        // activity found for this context, or from this context itself.
        if (!redirectSelfProfile(this, ChatActivity::class.java, bundle)) {
            val activityContext = findActivity(this)
            val context: Context = activityContext ?: this
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtras(bundle)
            if (activityContext == null) {
                // Starting outside of an Activity needs a new task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
