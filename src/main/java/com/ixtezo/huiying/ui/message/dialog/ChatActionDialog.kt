/*
 * A chat partner's action sheet in which every item closes the dialog, and most items first pass a
 * fixed integer code to the callback. The arguments set in newInstance are read lazily. isHide
 * switches between a reduced layout that offers only the add-friend action and a full layout with
 * user info, clear record and, when the user id is nonzero, blacklist. Tapping the user info opens
 * that user's profile instead of calling back.
 */
package com.ixtezo.huiying.ui.message.dialog

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.richtext.findActivity
import app.richtext.getColorFromFragment
import app.richtext.getDimenFromFragment
import app.richtext.loadImageSimple
import app.richtext.redirectSelfProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogChatActionBinding
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.noober.background.drawable.DrawableCreator
import app.dialog.BaseDialogFragment

class ChatActionDialog : BaseDialogFragment<DialogChatActionBinding>() {

    companion object {
        fun newInstance(isHide: Boolean, id: Int, avatar: String?, title: String?, friendId: Int) =
            ChatActionDialog().apply {
                arguments = bundleOf("is_hide" to isHide, "id" to id, "avatar" to avatar, "title" to title, "mFriendId" to friendId)
            }
    }

    val isHide: Boolean by lazy { arguments?.getBoolean("is_hide") ?: false }
    /**
     * getInt yields 0 when "id" is absent, so the value is null only when there are no arguments
     * at all.
     */
    val userId: Int? by lazy { arguments?.getInt("id") }
    val avatarUrl: String? by lazy { arguments?.getString("avatar") }
    val titleText: String? by lazy { arguments?.getString("title") }
    private val friendId: Int? by lazy { arguments?.getInt("mFriendId") }

    override fun setupView(view: View) {
        binding.dialog = this
        binding.groupUserInfo.visibility = if (isHide) View.GONE else View.VISIBLE
        binding.tvClearChatRecord.visibility = if (isHide) View.GONE else View.VISIBLE
        // The delete-friend item stays hidden in both modes, so its click branch only fires if
        // something else makes it visible.
        binding.tvDeleteFriend.visibility = View.GONE
        binding.tvAddFriend.visibility = if (isHide) View.VISIBLE else View.GONE
        // For example, with isHide false, a userId of 0 or null hides the blacklist item, while 37
        // shows it.
        binding.tvBlackList.visibility = if (isHide.not() && (userId ?: 0) != 0) View.VISIBLE else View.GONE

        val dp12 = getDimenFromFragment(this, R.dimen.dp_12)
        val dp4 = getDimenFromFragment(this, R.dimen.dp_4)
        // In hide mode, seventhActionView gets 12dp on its first two corner radii and the
        // add-friend item gets 12dp on its last two, so their rounding pairs up. Otherwise
        // seventhActionView is rounded 4dp on all corners.
        if (isHide) {
            binding.tvAddFriend.text = "申请添加好友"
            binding.seventhActionView.background = DrawableCreator.Builder()
                .setCornersRadius(dp12, dp12, 0f, 0f)
                .setSolidColor(getColorFromFragment(this, R.color.theme_background))
                .build()

            binding.tvAddFriend.background = DrawableCreator.Builder()
                .setCornersRadius(0f, 0f, dp12, dp12)
                .setSolidColor(getColorFromFragment(this, R.color.theme_background))
                .build()
        } else {
            binding.seventhActionView.background = DrawableCreator.Builder()
                .setCornersRadius(dp4)
                .setSolidColor(getColorFromFragment(this, R.color.theme_background))
                .build()
        }
        binding.ivAvatar.loadImageSimple(avatarUrl)
        binding.nicknameView.text = titleText
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.layer_user_info -> {
                // The id may be null when the arguments were missing; it is passed along as it is.
                val bundle = bundleOf("id" to userId)
                // requireActivity throws if the dialog is no longer attached to an activity.
                val context = this.requireActivity()
                if (!redirectSelfProfile(context, OtherUserProfileActivity::class.java, bundle)) {
                    findActivity(context)?.apply {
                        val intent = Intent(this, OtherUserProfileActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } ?: let {
                        val intent = Intent(context, OtherUserProfileActivity::class.java)
                        intent.putExtras(bundle)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
                // Dismisses both when the profile opened here and when redirectSelfProfile handled
                // it.
                dismiss()
            }

            // Codes sent to the callback are 0 clear record, 1 delete friend, 2 report, 3 add
            // friend and 4 blacklist; the receiving handler must use the same numbering.
            R.id.tv_clear_chat_record -> {
                callback?.onDialog(0)
                dismiss()
            }

            R.id.tv_report -> {
                callback?.onDialog(2)
                dismiss()
            }

            R.id.tv_black_list -> {
                callback?.onDialog(4)
                dismiss()
            }

            R.id.tv_delete_friend -> {
                callback?.onDialog(1)
                dismiss()
            }

            R.id.tv_add_friend -> {
                callback?.onDialog(3)
                dismiss()
            }
            R.id.tv_cancel -> dismiss()
        }
    }
}
