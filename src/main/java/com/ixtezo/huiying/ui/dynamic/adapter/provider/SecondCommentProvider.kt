/*
 * Binds second-level comment nodes in a node-based list: convert builds the reply text, fills the
 * author, image, date and like views, and sets long-press handlers, while onChildClick and onClick
 * route taps to the host. When a comment has a reply target with a nickname, the text gets a "回复
 * nickname：" prefix, and a MentionClickSpan is placed over the nickname. Clicking that span stamps
 * the view with a time tag, and isMentionClickSuppressed reads and clears the tag so the item
 * click that follows is dropped. All user actions go through the DynamicItemHost passed in, and
 * darkStyle only changes colors.
 */
package com.ixtezo.huiying.ui.dynamic.adapter.provider

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.SystemClock
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import app.richtext.markClickableText
import app.richtext.setImageUrl
import app.richtext.setMentionText

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.SecondCommentBean
import com.ixtezo.huiying.ui.dynamic.AuthorDisplayHelper
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost
import com.ixtezo.huiying.utils.UserSession

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider

/**
 * itemViewType defaults to 1 and is the value the node adapter uses to route SecondCommentBean
 * nodes to this provider.
 */
class SecondCommentProvider(
    private val host: DynamicItemHost,
    private val darkStyle: Boolean = false,
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_dynamic_comment_second
) : BaseNodeProvider() {

    init {
        // Taps on these ids reach onChildClick, and tv_content falls into its else branch, which
        // opens the reply dialog.
        addChildClickViewIds(R.id.iv_cover, R.id.tv_like_count, R.id.iv_avatar, R.id.tv_nickname, R.id.tv_content)
    }



    /**
     * The first argument tells the host whether the comment belongs to the signed-in user;
     * returning true consumes the long press.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int): Boolean {
        val comment = data as? SecondCommentBean ?: return false
        host.updatePraiseState(comment.user_id == UserSession.currentUserId(), position, comment.id)
        return true
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val comment = item as? SecondCommentBean ?: return
        val replyDisplay = buildReplyDisplay(comment)
        // This is false only when the content is empty or "null" and no reply prefix was added.
        val hasReply = replyDisplay.text.isNotEmpty()
        // Prefers the nested user's id, then the flat user_id, and falls back to 0.
        val resolvedUserId = comment.user?.id ?: comment.user_id ?: 0

        AuthorDisplayHelper.bindAuthor(
            helper,
            host,
            resolvedUserId,
            comment.user?.nickname,
            comment.user?.avatar,
            false
        )
        helper.setImageUrl(R.id.iv_cover, comment.image)
            .setGone(R.id.iv_cover, comment.image.isNullOrEmpty())
            .setGone(R.id.tv_content, !hasReply)
            .setText(R.id.tv_date_time, comment.time + "  " + comment.user?.ipCity.orEmpty())
            .setText(R.id.tv_like_count, comment.praise_num.toString())

        // setMentionText must run before applyHighlightSpan, which reads view.text back as a
        // Spannable; if it is not Spannable, no highlight is added.
        helper.getViewOrNull<TextView>(R.id.tv_content)?.apply {
            if (hasReply) {
                setMentionText(replyDisplay.text)
                markClickableText(replyDisplay.text) {
                    host.setContent(it)
                }
                if (replyDisplay.shouldHighlightTarget) {
                    applyHighlightSpan(this, replyDisplay, host)
                }
            } else {
                // Clearing the text stops a recycled view from showing the previous comment's
                // reply.
                text = ""
            }
            // The position is read at press time rather than captured at bind time; -1 means the
            // holder is detached, so false leaves the press unconsumed.
            setOnLongClickListener { _ ->
                helper.bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                    host.updatePraiseState(comment.user_id == UserSession.currentUserId(), position, comment.id)
                    true
                } ?: false
            }
        }
        helper.getViewOrNull<View>(R.id.iv_cover)?.setOnLongClickListener { _ ->
            helper.bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                host.updatePraiseState(comment.user_id == UserSession.currentUserId(), position, comment.id)
                true
            } ?: false
        }

        val likeView = helper.getView<TextView>(R.id.tv_like_count)
        // The selected state drives the like icon's drawable state.
        likeView.isSelected = comment.praise
        applyTextColors(helper, likeView, comment.praise)
    }

    @SingleClick
    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val comment = data as? SecondCommentBean ?: return
        // A tap on the content that lands right after a mention span click is ignored.
        if (view.id == R.id.tv_content && view.isMentionClickSuppressed()) return
        when (view.id) {
            // Passes the image as a one-element list together with index 0.
            R.id.iv_cover -> comment.image?.let { if (it.isNotEmpty()) host.updateComments(0, listOf(it)) }
            // The second argument is 1 when the comment is already praised and 0 otherwise.
            R.id.tv_like_count ->
                host.updateUserInfo(
                    comment.id.toString(),
                    if (comment.praise) 1 else 0,
                    "second_comment",
                    position
                )

            R.id.iv_avatar,
            R.id.tv_nickname -> {
                // Unlike convert, this does not fall back to user_id, so a missing user gives 0.
                val resolvedUserId = comment.user?.id ?: 0
                if (AuthorDisplayHelper.canShowAuthor(host, resolvedUserId)) {
                    host.updateCommentCount(resolvedUserId)
                }
            }

            else -> {
                // Uses comment_id, not the reply's own id.
                host.showCommentDialog(comment.comment_id, comment.user?.nickname, comment.user_id ?: 0)
            }
        }
    }

    /**
     * Whole-item click, with the same routing as onChildClick but without the cover and like
     * branches.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val comment = data as? SecondCommentBean ?: return
        if (view.id == R.id.tv_content && view.isMentionClickSuppressed()) return
        when (view.id) {
            R.id.iv_avatar, R.id.tv_nickname -> {
                val resolvedUserId = comment.user?.id ?: 0
                if (AuthorDisplayHelper.canShowAuthor(host, resolvedUserId)) {
                    host.updateCommentCount(resolvedUserId)
                }
            }

            else -> {
                host.showCommentDialog(comment.comment_id, comment.user?.nickname, comment.user_id ?: 0)
            }
        }
    }

    // A mention span click stamps the view; the item click that follows within 300 ms is swallowed.
    fun View.isMentionClickSuppressed(): Boolean {
        // If the tag is absent or is not a Long, nothing is suppressed.
        val timestamp = getTag(R.id.tag_comment_mention_click) as? Long ?: return false
        // Clearing the tag means one stamp suppresses at most one click.
        setTag(R.id.tag_comment_mention_click, null)
        // For example, a stamp at 1000 and now at 1250 gives 250 ms, so the click is suppressed;
        // now at 1400 gives 400 ms, so it is not.
        return SystemClock.uptimeMillis() - timestamp <= 300
    }

    fun buildReplyDisplay(comment: SecondCommentBean): ReplyDisplay {
        // The literal string "null" is treated as empty content.
        val rawContent = comment.content.takeIf { it != "null" }?.trim().orEmpty()
        val targetUserId = comment.be_user_id ?: 0
        val targetNickname = AuthorDisplayHelper.resolveNickname(
            host,
            targetUserId,
            comment.be_user?.nickname
        )
        // With no target, the highlight fields keep their -1 defaults and shouldHighlightTarget
        // stays false.
        if (targetNickname.isEmpty() || targetUserId == 0) {
            return ReplyDisplay(rawContent)
        }

        val prefix = "回复 "
        val suffix = "："
        // For nickname "Ann", the prefix is 3 characters, so the highlight spans 3 to 6 and covers
        // only the nickname, not the prefix or the colon.
        val mentionStart = prefix.length
        val mentionEnd = mentionStart + targetNickname.length
        return ReplyDisplay(
            text = prefix + targetNickname + suffix + rawContent,
            highlightStart = mentionStart,
            highlightEnd = mentionEnd,
            shouldHighlightTarget = true,
            targetUserId = targetUserId
        )
    }

    fun applyHighlightSpan(view: TextView, display: ReplyDisplay, host: DynamicItemHost) {
        val text = view.text as? Spannable ?: return
        val start = display.highlightStart
        val end = display.highlightEnd
        // Offsets come from the plain string and may not fit the view's text; out-of-range offsets
        // skip the span instead of throwing.
        if (start >= 0 && end <= text.length && start < end) {
            text.setSpan(MentionClickSpan(host, display.targetUserId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = text
        }
    }

    fun applyTextColors(helper: BaseViewHolder, likeView: TextView, isFavorite: Boolean) {
        // The light style keeps the layout's own colors.
        if (!darkStyle) return
        helper.setTextColor(R.id.tv_nickname, Color.parseColor("#9A9A9A"))
            .setTextColor(R.id.tv_content, Color.parseColor("#EAECED"))
            .setTextColor(R.id.tv_date_time, Color.parseColor("#777777"))
            .setTextColor(R.id.tv_like_count, Color.parseColor("#C8C8C8"))
        // The like icon's tint follows the praise state.
        TextViewCompat.setCompoundDrawableTintList(
            likeView,
            ColorStateList.valueOf(
                Color.parseColor(if (isFavorite) "#B463DF" else "#C8C8C8")
            )
        )
    }

    /**
     * The highlight offsets are -1 when there is no reply target.
     */
    data class ReplyDisplay(
        val text: String,
        val highlightStart: Int = -1,
        val highlightEnd: Int = -1,
        val shouldHighlightTarget: Boolean = false,
        val targetUserId: Int = 0
    )

    private class MentionClickSpan(
        private val host: DynamicItemHost,
        private val userId: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // The click is stamped first so that the item click the TextView also dispatches can
            // be suppressed by isMentionClickSuppressed.
            widget.setTag(R.id.tag_comment_mention_click, SystemClock.uptimeMillis())
            if (AuthorDisplayHelper.canShowAuthor(host, userId)) {
                host.updateCommentCount(userId)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Drops the default link underline and draws the nickname in gray.
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#9A9A9A")
        }
    }
}
