/*
 * Lists users linked to the current user by appreciation and works out, per row, the status text
 * and the action icon from the bean's relation and mutual fields through AppreciateStatusHelper.
 * resolveAction is public and returns the action type together with the icon, so a click handler
 * can use the same decision that drew the icon. updateRelation and updateVerifyStatus patch rows
 * in place when that state changes elsewhere.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.richtext.ImageViewKt
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.adapter.BaseAdapter
import com.ixtezo.huiying.bean.SocialRelationBean
import com.ixtezo.huiying.databinding.ItemSocialRelationUserBinding
import com.ixtezo.huiying.utils.AppreciateStatusHelper
import com.ixtezo.huiying.utils.VerifyBadgeBinder

/**
 * 欣赏关系列表（互相欣赏 / 欣赏我的 / 我欣赏的）。右侧按钮按与该用户的关系决定动作：
 * 互相欣赏时去聊天，已欣赏时管理（取消欣赏），否则欣赏 TA。查看他人的列表时不提供聊天。
 */
class SocialRelationAdapter(
    private val relationType: Int,
    private val otherUserMode: Boolean,
) : BaseAdapter<SocialRelationBean, ItemSocialRelationUserBinding>() {

    enum class ActionType { CHAT, APPRECIATE, MANAGE }

    class Action(val type: ActionType, val iconRes: Int)

    init {
        /**
         * Taps on the user block and on the action icon are registered as child clicks.
         */
        addChildClickViewIds(R.id.layout_user, R.id.iv_action)
    }

    fun resolveAction(item: SocialRelationBean): Action {
        val status = AppreciateStatusHelper.INSTANCE.resolveRelation(item.relation, item.mutual)
        // Example: a mutual status in otherUserMode skips the CHAT branch and, not being
        // STATUS_NONE, becomes MANAGE; a pending status also ends up as MANAGE.
        val type = when {
            status == AppreciateStatusHelper.STATUS_MUTUAL_OR_ACCEPTED && !otherUserMode -> ActionType.CHAT
            status == AppreciateStatusHelper.STATUS_NONE -> ActionType.APPRECIATE
            else -> ActionType.MANAGE
        }
        // The icon follows the status alone, so two rows with the same status show the same icon
        // even when otherUserMode gives them different action types.
        return Action(type, AppreciateStatusHelper.INSTANCE.getButtonRes(status))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSocialRelationUserBinding =
        ItemSocialRelationUserBinding.inflate(inflater, parent, false)

    override fun convert(binding: ItemSocialRelationUserBinding, item: SocialRelationBean, position: Int) {
        val user = item.user
        ImageViewKt.loadImageSimple(binding.ivAvatar, user?.avatar)
        binding.tvNickname.text = user?.nickname
        // ifBlank turns an empty or all-space status_text into null so the elvis falls back to the
        // relation-based text; a missing user falls back the same way.
        binding.tvStatus.text = user?.status_text?.ifBlank { null } ?: statusText(item)
        // No badge data is passed, only the user id; a row without a user binds id 0.
        VerifyBadgeBinder.INSTANCE.bindVerifyBadge(binding.ivVerify, null, user?.id ?: 0)
        binding.ivAction.setImageResource(resolveAction(item).iconRes)
    }

    /** 行的文字跟随我与该用户的关系；只有我自己的互相欣赏 / 欣赏我的列表里，每一行都欣赏了我 */
    private fun statusText(item: SocialRelationBean): String =
        when (AppreciateStatusHelper.INSTANCE.resolveRelation(item.relation, item.mutual)) {
            // DEFAULT_STATUS order matters: 0 is mutual, 1 is appreciated you, 2 is you
            // appreciated them; for the remaining statuses, relationType 2 or another user's list
            // shows an empty text.
            AppreciateStatusHelper.STATUS_MUTUAL_OR_ACCEPTED -> DEFAULT_STATUS[0]
            AppreciateStatusHelper.STATUS_PENDING_OR_CONNECTED -> DEFAULT_STATUS[2]
            else -> if (relationType != 2 && !otherUserMode) DEFAULT_STATUS[1] else ""
        }

    /** 他处改变了与某用户的欣赏关系时，同步该用户所在的行 */
    fun updateRelation(userId: Int, relation: Int) {
        // Every row holding that user is updated, not only the first, and the bean is changed in
        // place before the row is redrawn.
        data.forEachIndexed { index, item ->
            if (item.user?.id == userId) {
                item.relation = relation
                // mutual is derived from relation, 1 only for the mutual-or-accepted status, so
                // resolveRelation later reads a consistent pair.
                item.mutual = if (relation == AppreciateStatusHelper.STATUS_MUTUAL_OR_ACCEPTED) 1 else 0
                notifyItemChanged(index)
            }
        }
    }

    /** 某用户的实名认证信息更新后，重绘该用户所在的行 */
    fun updateVerifyStatus(userId: Int) {
        // Nothing in the bean changes; rebinding reruns bindVerifyBadge for each matching row.
        data.forEachIndexed { index, item -> if (item.user?.id == userId) notifyItemChanged(index) }
    }

    private companion object {
        val DEFAULT_STATUS = listOf("互相欣赏", "欣赏了你", "你欣赏了TA")
    }
}
