/*
 * Holds the list of work items behind a RecyclerView and draws each one as a card. Title taps,
 * title edits and card taps go back to a WorksCallback. Callers add rows with appendItems, reset
 * the list with replaceItems, drop a row with removeItemById, and update praise and collect counts
 * with applyPraiseState. Each change sends the matching notify call, so the list and the adapter
 * stay in step. The view holder fills the cover, title, author, like, status and avatar views from
 * one item on every bind.
 */
package com.ixtezo.huiying.ui.mine

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.richtext.excludeViewSystemGestures
import app.richtext.loadImageSimple
import app.richtext.resetImage
import app.richtext.setTitleClickListener
import app.richtext.setTitleEditListener
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ItemMineWorksBinding
import com.ixtezo.huiying.ui.dynamic.DynamicActionState
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper

/**
 * showViews decides whether the video view count may appear on a card.
 */
class WorksAdapter(
    private val callback: WorksCallback,
    private val showViews: Boolean
) : RecyclerView.Adapter<WorksAdapter.WorkViewHolder>() {

    interface WorksCallback {
        fun onTitleClick(title: String)
        fun onItemTitleEdit(item: MineWorksItem, title: String)
        fun onItemClick(item: MineWorksItem)
    }

    /**
     * Only the methods below change this list, and each one sends the matching notification.
     */
    private val items = mutableListOf<MineWorksItem>()

    /**
     * Empty input returns before any notification. Otherwise the range starts at the old size:
     * with 10 items, adding 5 notifies positions 10 to 14.
     */
    fun appendItems(data: List<MineWorksItem>) {
        if (data.isEmpty()) return
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun removeItemById(id: Int): Boolean {
        // Ids of zero or below never match any row.
        if (id <= 0) return false
        // A row matches if its own id, or its bean's id, content_id or tieId, equals the given id.
        // Only the first match is removed.
        val pos = items.indexOfFirst {
            it.id == id ||
                it.sourceBean?.id == id ||
                it.sourceBean?.content_id == id ||
                it.sourceBean?.tieId == id
        }
        if (pos < 0) return false
        items.removeAt(pos)
        notifyItemRemoved(pos)
        return true
    }

    fun getBeans(): List<DynamicListBean> {
        // Rows without a sourceBean are skipped, so positions in this list may not line up with
        // adapter positions.
        return items.mapNotNull { it.sourceBean }
    }

    fun replaceItems(data: List<MineWorksItem>) {
        items.clear()
        items.addAll(data)
        // Rebinds every row with no item animations.
        notifyDataSetChanged()
    }

    fun applyPraiseState(state: DynamicActionState) {
        // Uses the same match rule as removeItemById, but without the positive-id check.
        val pos = items.indexOfFirst {
            it.id == state.dynamicId ||
                (it.sourceBean?.id == state.dynamicId) ||
                (it.sourceBean?.content_id == state.dynamicId) ||
                (it.sourceBean?.tieId == state.dynamicId)
        }
        if (pos < 0) return
        val item = items[pos]
        // Changes the shared bean in place, so beans already returned by getBeans also show the
        // new counts and flags.
        item.sourceBean?.let { bean ->
            bean.is_praise = state.isPraise
            bean.praise_num = state.praiseNum
            bean.is_collect = state.isCollect
            bean.collect_num = state.collectNum
        }
        // The copy arguments are positional and must follow MineWorksItem's parameter order.
        // likeCount becomes praiseNum, and liked is true only when isPraise equals 1.
        items[pos] = item.copy(item.id, item.coverUrl, item.fallbackCoverRes, item.title, item.authorName, item.authorAvatarUrl, item.userTxt, item.sourceBean,
            state.praiseNum, item.aspectRatio, item.statusText, item.statusBackgroundRes, item.statusTextColorRes, item.isVideo, item.videoViews,
            state.isPraise == 1, item.isDraft
        )
        notifyItemChanged(pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        val binding = ItemMineWorksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.excludeViewSystemGestures()
        return WorkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class WorkViewHolder(
        private val binding: ItemMineWorksBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MineWorksItem) {
            // The dp_183 minimum width and the bean's width and height go to loadCover. A missing
            // bean gives 0 for both sizes.
            val minImageWidth = itemView.resources.getDimensionPixelSize(R.dimen.dp_183)
            val sourceWidth = item.sourceBean?.width ?: 0
            val sourceHeight = item.sourceBean?.height ?: 0
            DynamicImageHelper.loadCover(
                binding.ivCover,
                item.coverUrl,
                minImageWidth,
                sourceWidth,
                sourceHeight,
                true
            )
            // This runs after loadCover, so the fallback resource replaces whatever a blank URL
            // produced.
            if (item.coverUrl.isNullOrBlank()) {
                binding.ivCover.setImageResource(item.fallbackCoverRes)
            }
            val normalizedTitle = item.title.trim()
            val hasTitle = normalizedTitle.isNotEmpty()
            binding.tvTitle.isVisible = hasTitle
            (binding.layoutAuthor.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = itemView.resources.getDimensionPixelSize(
                    if (hasTitle) R.dimen.dp_10 else R.dimen.dp_8
                )
            }.also { layoutParams ->
                binding.layoutAuthor.layoutParams = layoutParams
            }
            if (hasTitle) {
                binding.tvTitle.text = normalizedTitle
                binding.tvTitle.setTitleClickListener(normalizedTitle) { title ->
                    callback.onTitleClick(title)
                }
                binding.tvTitle.setTitleEditListener(normalizedTitle) { title ->
                    callback.onItemTitleEdit(item, title)
                }
            } else {
                // Clears the text so a recycled holder does not keep a previous title.
                binding.tvTitle.text = ""
            }
            binding.root.setOnClickListener { callback.onItemClick(item) }
            binding.tvAuthor.text = item.authorName
            // The anonymous tag shows only when is_real is exactly 0. A missing bean hides it.
            binding.tvAnonymousTag.isVisible = item.sourceBean?.is_real == 0
            binding.tvLikeCount.text = item.likeCount.toString()
            val likeIconRes = if (item.liked) {
                R.drawable.ic_mine_work_liked
            } else {
                R.drawable.ic_mine_work_like
            }
            binding.ivLikeIcon.setImageResource(likeIconRes)
            // SRC_IN tints the like icon with the liked or outline color.
            binding.ivLikeIcon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    if (item.liked) R.color.mine_redesign_like_text else R.color.mine_redesign_like_outline
                ),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivVideo.isVisible = item.isVideo
            // View count is shown only when enabled and no status label is present
            binding.tvVideoViews.isVisible = showViews && item.statusText.isNullOrBlank()
            // The text is set even when the label is hidden.
            binding.tvVideoViews.text = "▶ ${item.videoViews}"
            binding.tvStatus.isVisible = item.statusText.isNullOrBlank().not()
            // Background and text color are set only when a status label is shown.
            if (item.statusText.isNullOrBlank().not()) {
                binding.tvStatus.text = item.statusText
                binding.tvStatus.setBackgroundResource(item.statusBackgroundRes)
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, item.statusTextColorRes))
            }
            if (item.authorAvatarUrl.isNullOrBlank()) {
                // The old avatar is reset and the drawable cleared so a recycled holder does not
                // keep a previous avatar.
                binding.ivAvatar.resetImage()
                binding.ivAvatar.setImageDrawable(null)
            } else {
                binding.ivAvatar.loadImageSimple(item.authorAvatarUrl)
            }
        }
    }
}
