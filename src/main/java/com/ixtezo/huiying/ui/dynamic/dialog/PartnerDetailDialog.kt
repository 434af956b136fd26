/*
 * PartnerDetailDialog fills a full dialog from one PartnerBean passed in the arguments. From that
 * bean it shows the user's text and avatar, and its show_status field and the owner's id set which
 * action views appear. Taps on the avatar or nickname open a profile screen. Taps on the chat or
 * status view first send a greeting through ImClient and then open ChatActivity. Activity launches
 * first go through redirectSelfProfile, and an explicit Intent is started only when that returns
 * false.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.dialog.BaseDialogFragment
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import app.richtext.loadAvatar
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerBean
import com.ixtezo.huiying.databinding.DialogPartnerDetailBinding
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class PartnerDetailDialog : BaseDialogFragment<DialogPartnerDetailBinding>() {

    /**
     * Null when the arguments lack "bean"; every read below uses safe calls, so missing fields
     * become null text rather than a crash.
     */
    private val bean by lazy { arguments?.getParcelable<PartnerBean>("bean") }

    companion object {
        fun newInstance(bean: PartnerBean): PartnerDetailDialog {
            return PartnerDetailDialog().apply {
                arguments = bundleOf("bean" to bean)
            }
        }
    }

    override fun setupView(view: View) {
        binding.dialog = this
        binding.tvDistance.text = bean?.time
        binding.tvBio.text = bean?.desc
        binding.tvAge.text = bean?.content
        binding.ivAvatar.loadAvatar(bean?.user?.avatar)
        binding.tvNickname.text = bean?.user?.nickname

        // Only 1 gets the first label; 0, any other value and null all get the second.
        binding.tvStatus.text =  when (bean?.show_status) {
            1 -> "私信"
            0 -> "已关闭"
            else -> "已关闭"
        }
        
        // 只有开启消息功能且不是自己发布的搭子才显示聊天按钮
        binding.tvChat.isVisible = bean?.show_status == 1 && 
            !(bean != null && bean?.user != null && 
              UserSession.getUserId() == bean?.user?.id)
        
        // 只有关闭消息功能且是自己发布的搭子才显示状态
        binding.tvStatus.isVisible = bean?.show_status == 0 && 
            (bean != null && bean?.user != null && 
              UserSession.getUserId() == bean?.user?.id)

    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            // The user id goes under "id" and may be null if the bean or its user is missing.
            R.id.iv_avatar, R.id.tv_nickname -> {
                val bd = bundleOf(
                    "id" to bean?.user?.id
                )

                var context: Context = requireActivity()
                // A false return means the screen is started here by hand; either way the dialog
                // closes afterwards.
                if (!redirectSelfProfile(context, OtherUserProfileActivity::class.java, bd)) {
                    // Without an activity to start from, the intent needs a new task
                    val activity = findActivity(context)
                    if (activity != null) {
                        context = activity
                    }
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtras(bd)
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                dismiss()
            }

            // Both views lead to the same send-then-chat flow, and this branch leaves the dialog
            // open.
            R.id.tv_status, R.id.tv_chat -> {

                // The greeting is sent only when show_status is 1; any other value makes the tap
                // do nothing.
                if (bean?.show_status != 1) return

                // The message is built with fixed greeting text and is not tied to the bean.
                val message = ImClient.INSTANCE.createTextMessage("你好姐妹，我来应聘搭子啦。")
                // Taken now: the send answers later, when the dialog may be closed and detached.
                val host: Context = requireActivity()
                // The receiver is the bean user's id as a string, or null if that id is missing.
                // onSuccess and onError both end by opening ChatActivity with the same extras, so
                // the chat opens whether or not the greeting was delivered.
                ImClient.INSTANCE.sendMessage(message,bean?.user?.id?.toString(),null,0,false,null,object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        openChat(p0)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        // On failure the same id, title and avatar extras as openChat are built,
                        // and the same launch steps are repeated without the message.
                        val bd = bundleOf(
                            "id" to bean?.user?.id,
                            "title" to  bean?.user?.nickname,
                            "avatar" to  bean?.user?.avatar
                        )
                        var context: Context = host
                        if (!redirectSelfProfile(context, ChatActivity::class.java, bd)) {
                            val activity = findActivity(context)
                            if (activity != null) {
                                context = activity
                            }
                            val intent = Intent(context, ChatActivity::class.java)
                            intent.putExtras(bd)
                            if (activity == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }

                    // Send progress is ignored.
                    override fun onProgress(p0: Int) {

                    }

                    // The sent message p0 is not used; only the bean's user fields go into the
                    // extras.
                    private fun openChat(p0: V2TIMMessage?) {
                        val bd = bundleOf(
                            "id" to bean?.user?.id,
                            "title" to  bean?.user?.nickname,
                            "avatar" to  bean?.user?.avatar
                        )
                        var context: Context = host
                        if (!redirectSelfProfile(context, ChatActivity::class.java, bd)) {
                            val activity = findActivity(context)
                            if (activity != null) {
                                context = activity
                            }
                            val intent = Intent(context, ChatActivity::class.java)
                            intent.putExtras(bd)
                            if (activity == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }

                })
            }

            R.id.iv_close -> {
                dismiss()
            }

        }
    }

}
