/*
 * Binds first-level comment nodes (view type 0) and routes input on them to the host. convert
 * fills the author, image, text, date and like count, then adds rich-text spans and long-click
 * listeners. onChildClick handles the registered child views. onClick handles other taps. Every
 * long press ends in handleLongClick. Before acting on tv_content, both click paths call
 * isRecentMentionClick, which reads a timestamp tag on that view. A tap that comes right after a
 * mention-span tap therefore opens no dialog.
 */
package com.ixtezo.huiying.ui.dynamic.adapter.provider

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.FirstCommentBean
import com.ixtezo.huiying.ui.dynamic.AuthorDisplayHelper
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost
import com.ixtezo.huiying.utils.UserSession
import app.richtext.markClickableText
import app.richtext.markColoredText
import app.richtext.setImageUrl

/**
 * 文件名：FirstCommentProvider.kt
 * 描述：一级评论节点Provider
 */
class FirstCommentProvider(
    private val host: DynamicItemHost,
    private val darkStyle: Boolean = false,
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_dynamic_comment
) : BaseNodeProvider() {

    init {
        // Taps on these ids go to onChildClick rather than onClick.
        addChildClickViewIds(
            R.id.iv_cover,
            R.id.tv_like_count,
            R.id.iv_avatar,
            R.id.tv_nickname,
            R.id.tv_content
        )
    }

    @SingleClick
    override fun onChildClick(
        helper: com.chad.library.adapter.base.viewholder.BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        val item = data as? FirstCommentBean ?: return
        // This runs before the when, so a mention tap triggers nothing else. The tag is cleared on
        // read, so only one following click is dropped.
        if (view.id == R.id.tv_content && isRecentMentionClick(view)) {
            return
        }
        when (view.id) {
            R.id.iv_cover -> {
                val imageUrl = item.image
                // A missing or empty image URL sends nothing. Otherwise the host gets index 0 and
                // a one-item list.
                if (!imageUrl.isNullOrEmpty()) {
                    host.updateComments(0, arrayListOf(imageUrl))
                }
            }
            R.id.tv_like_count -> {
                // The current praise state is passed as 1 or 0, along with the id as text, the
                // "first_comment" label and the position. For example, an already praised comment
                // sends 1.
                val praise = if (item.praise) 1 else 0
                host.updateUserInfo(item.id.toString(), praise, "first_comment", position)
            }
            R.id.iv_avatar, R.id.tv_nickname -> {
                // When there is no user, 0 is passed to canShowAuthor. The host is only called if
                // that check returns true.
                val authorId = item.user?.id ?: 0
                if (AuthorDisplayHelper.canShowAuthor(host, authorId)) {
                    host.updateCommentCount(authorId)
                }
            }
            R.id.tv_content -> host.showCommentDialog(item.id, item.user?.nickname, 0)
        }
    }

    override fun onClick(
        helper: com.chad.library.adapter.base.viewholder.BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        val item = data as? FirstCommentBean ?: return
        if (view.id == R.id.tv_content && isRecentMentionClick(view)) {
            return
        }
        // Any view other than the avatar or nickname, including the item root, opens the comment
        // dialog for this comment.
        when (view.id) {
            R.id.iv_avatar, R.id.tv_nickname -> {
                val authorId = item.user?.id ?: 0
                if (AuthorDisplayHelper.canShowAuthor(host, authorId)) {
                    host.updateCommentCount(authorId)
                }
            }
            else -> host.showCommentDialog(item.id, item.user?.nickname, 0)
        }
    }

    override fun onLongClick(
        helper: com.chad.library.adapter.base.viewholder.BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ): Boolean {
        return handleLongClick(helper, view, data, position)
    }

    private fun handleLongClick(
        helper: com.chad.library.adapter.base.viewholder.BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ): Boolean {
        // This is shared by onLongClick and the listeners set in convert. isMine compares user_id
        // with the session's current user. Returning true consumes the long press, so no click
        // follows it.
        val item = data as? FirstCommentBean ?: return false
        val isMine = item.user_id == UserSession.currentUserId()
        host.updatePraiseState(isMine, position, item.id)
        return true
    }

    // A tap on a mention span marks the view; swallow the click that follows within 300 ms
    private fun isRecentMentionClick(view: View): Boolean {
        // A missing or non-Long tag means no recent mention tap.
        val time = view.getTag(R.id.tag_comment_mention_click) as? Long ?: return false
        view.setTag(R.id.tag_comment_mention_click, null)
        // For example, a tag of 1000 with a current time of 1250 gives 250, which is at most 300,
        // so the click is swallowed. At a current time of 1400 it is not.
        return android.os.SystemClock.uptimeMillis() - time <= 300L
    }

    override fun convert(helper: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: BaseNode) {
        val bean = item as? FirstCommentBean ?: return
        // The nested user's id is preferred, with user_id as the fallback. The last argument is
        // true only when this author equals a positive host.userId.
        val authorId = bean.user?.id ?: bean.user_id
        AuthorDisplayHelper.bindAuthor(
            helper,
            host,
            authorId,
            bean.user?.nickname,
            bean.user?.avatar,
            authorId == host.userId && host.userId > 0
        )
        // The date line joins the time and ipCity with two spaces. A null city leaves trailing
        // spaces.
        helper.setImageUrl(R.id.iv_cover, bean.image)
            .setText(R.id.tv_content, bean.content)
            .setText(R.id.tv_date_time, "${bean.time}  ${bean.user?.ipCity ?: ""}")
            .setGone(R.id.tv_content, bean.content.isNullOrEmpty())
            .setGone(R.id.iv_cover, bean.image.isNullOrEmpty())
            .setText(R.id.tv_like_count, bean.praise_num.toString())
        // These null-safe lookups skip the span and listener setup when the view is absent.
        val tv = helper.getViewOrNull<android.widget.TextView>(R.id.tv_content)
        tv?.markColoredText(bean.content)
        tv?.markClickableText(bean.content) {
            host.setContent(it)
        }
        // These views receive their own long presses, so listeners are set on them directly. A
        // position of -1 means the holder is not bound to the adapter. In that case false is
        // returned and the press is not consumed.
        tv?.setOnLongClickListener { view ->
            helper.bindingAdapterPosition.takeIf { it != -1 }
                ?.let { position -> handleLongClick(helper, view, item, position) } ?: false
        }
        val ivCover = helper.getViewOrNull<View>(R.id.iv_cover)
        ivCover?.setOnLongClickListener { view ->
            helper.bindingAdapterPosition.takeIf { it != -1 }
                ?.let { position -> handleLongClick(helper, view, item, position) } ?: false
        }
        val tvLikeCount = helper.getView<android.widget.TextView>(R.id.tv_like_count)
        // Selection is set on every bind because views are recycled.
        tvLikeCount.isSelected = bean.praise
        // Light style keeps the layout's own colors.
        if (!darkStyle) {
            return
        }
        helper.setTextColor(R.id.tv_nickname, Color.parseColor("#9A9A9A"))
            .setTextColor(R.id.tv_content, Color.parseColor("#EAECED"))
            .setTextColor(R.id.tv_date_time, Color.parseColor("#777777"))
            .setTextColor(R.id.tv_author, Color.parseColor("#C8C8C8"))
        helper.setTextColor(R.id.tv_like_count, Color.parseColor("#C8C8C8"))
        // The like icon's tint follows the praise state, while the count text color stays fixed.
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(
            tvLikeCount,
            android.content.res.ColorStateList.valueOf(
                Color.parseColor(if (bean.praise) "#B463DF" else "#C8C8C8")
            )
        )
    }
}
