/*
 * Shows a vertical feed of posts in which each row holds author, text, action buttons, a danmaku
 * overlay and a horizontal pager of media pages. The outer adapter keeps the post list with pinned
 * posts first, and each row holder routes its buttons to the shared callback using the row's
 * current adapter position. Each row owns a nested pager adapter that tracks the current media
 * page, pauses it when a swipe starts and, once scrolling settles, asks the listener to release
 * and then prepare the row. Recycling a row clears its page state and also asks the listener to
 * release it.
 */
package app.dynamic

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.size.Scale
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DanmakuBean
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ItemRecommendFeedBinding
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.ui.dynamic.isOwnPost
import com.google.android.material.imageview.ShapeableImageView
import k7.g_2
import l7.j_2
import s6.a_2
import u6.q_2

/**
 * User actions go to callback; listener supplies follow state and is told when a row is ready for
 * playback or should release it.
 */
class RecommendFeedAdapter(
    private val callback: DynamicInteractionCallback,
    private val listener: Listener,
) : RecyclerView.Adapter<RecommendFeedAdapter.RecommendViewHolder>() {

    interface Listener {
        fun isFollowing(bean: DynamicListBean): Boolean
        fun onVisibleItemReady(holder: RecommendViewHolder, position: Int)
        fun onReleaseRequested(holder: RecommendViewHolder)
    }

    /**
     * Replaced as a whole by submit; some click handlers read it by position at click time instead
     * of using the bean captured at bind.
     */
    private val items = mutableListOf<DynamicListBean>()

    /**
     * Moves posts whose ext_param.has_fixed is 1 to the front and keeps incoming order inside each
     * group by using the original index as tie-break; a null ext_param counts as not pinned.
     * Example: [A, B(fixed), C, D(fixed)] becomes [B, D, A, C].
     */
    fun submit(list: List<DynamicListBean>) {
        items.clear()
        val ordered = list
            .mapIndexed { index, bean -> index to bean }
            .sortedWith(
                compareByDescending<Pair<Int, DynamicListBean>> { pair ->
                    val fixed = pair.second.ext_param
                    fixed != null && fixed.has_fixed == 1
                }.thenBy { pair -> pair.first }
            )
            .map { it.second }
        items.addAll(ordered)
        // The whole list is swapped, so a full refresh is sent rather than per-item changes.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRecommendFeedBinding.inflate(inflater, parent, false)
        return RecommendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onViewRecycled(holder: RecommendViewHolder) {
        holder.recycle()
    }

    private fun hasVideoFile(bean: DynamicListBean): Boolean {
        // A post counts as video when any visual file has type 1, the same value that makes a page
        // show a play button.
        return DynamicFileHelper.visualFiles(bean).any { it.type == 1 }
    }

    /**
     * 弹幕按视频时间排序后交给弹幕视图
     */
    private fun bindDanmaku(view: DanmakuPlayerView?, danmaku: List<DanmakuBean>?, isFollow: Boolean) {
        // A null danmaku list is passed as empty; if the overlay view is null, nothing happens.
        view?.setData(danmaku.orEmpty().sortedBy { it.video_time }, isFollow)
    }

    inner class RecommendViewHolder(private val binding: ItemRecommendFeedBinding) : RecyclerView.ViewHolder(binding.root) {
        private val mediaAdapter = MediaPagerAdapter()
        /**
         * Looked up by id rather than through the binding, so it is nullable and handled that way
         * in bindDanmaku.
         */
        private val danmakuOverlay = binding.root.findViewById<DanmakuPlayerView>(R.id.danmakuOverlay)
        init {
            binding.mediaPager.adapter = mediaAdapter
            // Keeps one neighbouring page on each side bound besides the visible one.
            binding.mediaPager.offscreenPageLimit = 1
            // 8 is converted to pixels through DisplayUtil to set the gap between pages.
            binding.mediaPager.setPageTransformer(MarginPageTransformer(DisplayUtil.toPx(binding.root.context, 8)))
            // Registered once per holder, so the same callback serves every post bound later; its
            // state lives in mediaAdapter.
            binding.mediaPager.registerOnPageChangeCallback(mediaAdapter.listener())
        }
        val bindingRef: ItemRecommendFeedBinding
            get() = binding

        fun bind(bean: DynamicListBean) {
            // Set before mediaAdapter.bind so pages bound during this call already route clicks;
            // the position passed is this row's position, not the page index.
            mediaAdapter.onPageBound = { page ->
                page.onPositionClick { position -> callback.onMore(bean, position) }
            }
            mediaAdapter.bind(bean)

            binding.author.text = bean.creator?.userInfo?.nickname.orEmpty()
            binding.title.text = descText(
                bean,
                { topic -> callback.onTopicClick(topic) },
                { mention -> callback.onMentionClick(mention) },
            )
            // The post is resolved from items at click time and an out-of-range position is
            // ignored; video posts click the current page's view, whose listener was set through
            // onPageBound.
            binding.card.onPositionClick { position ->
                val current = items.getOrNull(position) ?: return@onPositionClick
                if (hasVideoFile(current)) {
                    openVideo()
                } else {
                    callback.onMore(current, position)
                }
            }
            // The activated state reflects whether the post is the user's own, so drawable states
            // can differ.
            binding.boost.markOwnPost(bean)
            // Own posts open manage and others open report, decided from the post at the clicked
            // position.
            binding.boost.onPositionClick { position ->
                val current = items[position]
                if (isOwnPost(current)) {
                    callback.onManage(current, position)
                } else {
                    callback.onReport(current, position)
                }
            }
            // These handlers use the bean captured at bind time together with the click-time
            // position.
            binding.like.onPositionClick { callback.onLike(bean, it) }
            binding.manage.onPositionClick { callback.onManage(bean, it) }
            binding.comment.onPositionClick { callback.onComment(bean, it) }
            binding.commentCount.onPositionClick { callback.onComment(bean, it) }
            binding.share.onPositionClick { callback.onShare(bean, it) }
            binding.favorite.onPositionClick { callback.onFavorite(bean, it) }
            binding.title.onPositionClick { callback.onMore(bean, it) }
            binding.shareCount.onPositionClick { callback.onShare(bean, it) }
            binding.forward.onPositionClick { callback.onForward(bean, it) }
            binding.videoTopFollow.onPositionClick { callback.onFollow(bean, it) }
            binding.avatar.onPositionClick { callback.onAvatarClick(bean, it) }
            binding.author.onPositionClick { callback.onNicknameClick(bean, it) }

            // Follow state is read once per bind, so a later change shows only after rebinding.
            bindDanmaku(danmakuOverlay, bean.danmaku, listener.isFollowing(bean))
            // mediaAdapter.bind may already have reported readiness for a non-empty post, so the
            // listener can hear this more than once per bind.
            listener.onVisibleItemReady(this, bindingAdapterPosition)
        }

        fun recycle() {
            // Page state is cleared before the listener is asked to release this row.
            mediaAdapter.recycle()
            listener.onReleaseRequested(this)
        }

        /**
         * ViewPager2's first child is its inner RecyclerView; if the current page has no attached
         * holder, nothing is clicked.
         */
        private fun openVideo() {
            (binding.mediaPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(binding.mediaPager.currentItem)?.itemView?.performClick()
        }

        /**
         * 点击时传入当前条目位置
         */
        private fun View.onPositionClick(action: (Int) -> Unit) {
            // The position is read when clicked, so moved rows report their new position and
            // clicks on an unbound holder (NO_POSITION) are dropped.
            setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    action(position)
                }
            }
        }

        /**
         * 媒体分页 Adapter
         */
        private inner class MediaPagerAdapter : RecyclerView.Adapter<MediaPageHolder>() {
            /**
             * Visual files of the bound post; this shadows the outer adapter's post list inside
             * the pager adapter.
             */
            private var items: List<LocalDynamicFileBean> = emptyList()
            /**
             * Maps page index to the holder bound there, only for pages currently bound; used to
             * pause the current page.
             */
            private val holders = mutableMapOf<Int, MediaPageHolder>()
            /**
             * Index treated as the visible page, or NO_POSITION when the post has no media.
             */
            private var currentPage = RecyclerView.NO_POSITION
            private var selectedPage = RecyclerView.NO_POSITION
            /**
             * Holds the last scroll state reported by ViewPager2; idle means no drag or settle is
             * in progress.
             */
            private var lockCount = ViewPager2.SCROLL_STATE_IDLE
            var onPageBound: ((View) -> Unit)? = null
            fun bind(bean: DynamicListBean) {
                items = DynamicFileHelper.visualFiles(bean)
                notifyDataSetChanged()
                // The previous page is clamped into the new range: after recycle it is -1 and
                // becomes 0; a previous page 4 with three files becomes 2.
                currentPage = if (items.isEmpty()) {
                    RecyclerView.NO_POSITION
                } else {
                    currentPage.coerceIn(0, items.lastIndex)
                }
                // With the page unchanged and not from a scroll, this only reports readiness; an
                // empty post does nothing because applyClamp rejects NO_POSITION.
                selectPage(currentPage)
            }

            fun recycle() {
                holders.clear()
                // Resetting the page here makes the next bind start at page 0.
                currentPage = RecyclerView.NO_POSITION
                items = emptyList()
                notifyDataSetChanged()
            }

            override fun getItemCount(): Int = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaPageHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_media_page, parent, false)
                // Every page is a CoverPageHolder whatever its file type, so play and pause reach
                // no-op methods.
                return CoverPageHolder(view)
            }

            override fun onBindViewHolder(holder: MediaPageHolder, position: Int) {
                // A holder rebound at a new index loses its old key first, so each holder sits
                // under one key only.
                holders.entries.removeAll { it.value == holder }
                holders[position] = holder
                holder.bind(items[position])
                onPageBound?.invoke(holder.itemView)
            }

            /**
             * 选中可视页
             */
            private fun selectPage(position: Int, fromLock: Boolean = false) {
                // Out-of-range positions do nothing. A settle on another page, or any settle with
                // fromLock, updates currentPage and tells the listener release then ready; e.g.
                // page 0 dragged to 1 sets 1, releases, readies.
                applyClamp(position)?.let {
                    if (currentPage == it && !fromLock) {
                        listener.onVisibleItemReady(this@RecommendViewHolder, bindingAdapterPosition)
                    } else {
                        currentPage = it
                        listener.onReleaseRequested(this@RecommendViewHolder)
                        listener.onVisibleItemReady(this@RecommendViewHolder, bindingAdapterPosition)
                    }
                }
            }

            private fun applyClamp(position: Int): Int? {
                // Rejects out-of-range values with null rather than coercing them.
                return position.takeIf { it in items.indices }
            }

            fun listener(): ViewPager2.OnPageChangeCallback {
                return object : ViewPager2.OnPageChangeCallback() {
                    /**
                     * Only the step out of idle pauses the page, so dragging then settling pauses
                     * once; on return to idle the selection is posted and dropped if a new scroll
                     * began meanwhile.
                     */
                    override fun onPageScrollStateChanged(state: Int) {
                        val wasIdle = lockCount == ViewPager2.SCROLL_STATE_IDLE
                        lockCount = state
                        if (wasIdle && state != ViewPager2.SCROLL_STATE_IDLE) {
                            holders[currentPage]?.pause()
                        }
                        if (state != ViewPager2.SCROLL_STATE_IDLE) {
                            return
                        }
                        val currentItem = binding.mediaPager.currentItem
                        binding.mediaPager.post {
                            if (lockCount == ViewPager2.SCROLL_STATE_IDLE) {
                                selectPage(currentItem, true)
                            }
                        }
                    }

                    /**
                     * While a scroll is in progress the page is only recorded and the idle handler
                     * selects it; an event arriving while idle selects at once.
                     */
                    override fun onPageSelected(position: Int) {
                        selectedPage = position
                        if (lockCount == ViewPager2.SCROLL_STATE_IDLE) {
                            selectPage(position)
                        }
                    }
                }
            }

            override fun onViewRecycled(holder: MediaPageHolder) {
                // Drops the mapping and resets the page so a reused holder shows nothing stale.
                holders.entries.removeAll { it.value == holder }
                holder.reset()
            }
        }

        /**
         * 图片加载完成后按位图比例调整尺寸
         */
        private inner class ImageLoadCallbackListener(
            private val view: ImageView,
            private val adjustBounds: Boolean,
            private val onReady: (() -> Unit)?,
        ) : g_2<Drawable> {
            /**
             * Returns false without any other work.
             */
            override fun f(
                e: q_2?,
                model: Any?,
                target: j_2<Drawable>,
                isFirstResource: Boolean,
            ) = false
            /**
             * Resizes the view from the loaded drawable through DynamicImageHelper, passing
             * adjustBounds, runs onReady if given, and returns false.
             */
            override fun h(
                resource: Drawable,
                model: Any,
                target: j_2<Drawable>?,
                dataSource: a_2,
                isFirstResource: Boolean,
            ): Boolean {
                DynamicImageHelper.instance.updateAdjustBounds(
                    view = view,
                    drawable = resource,
                    adjustViewBounds = adjustBounds,
                )
                onReady?.invoke()
                return false
            }

        }

        /**
         * 单页播放器容器
         */
        private abstract inner class MediaPageHolder(view: View) : RecyclerView.ViewHolder(view) {
            val container: FrameLayout = view.findViewById(R.id.mediaPageRoot)
            val content: FrameLayout = view.findViewById(R.id.mediaContent)
            val cover: ShapeableImageView = view.findViewById(R.id.mediaCover)
            val playButton: TextView = view.findViewById(R.id.mediaPlayButton)
            /**
             * Set by bind, cleared by reset and read by showCover, so showCover after reset does
             * nothing.
             */
            protected var currentFile: LocalDynamicFileBean? = null
            abstract fun release()

            fun bind(file: LocalDynamicFileBean) {
                currentFile = file
                setPlayButton(file)
                showCover()
            }

            /**
             * Subclass resources are released before the views are cleared, and padding and
             * background return to their empty state.
             */
            open fun reset() {
                currentFile = null
                release()
                content.removeAllViews()
                container.background = null
                container.setPadding(0, 0, 0, 0)
                clearCover()
                clearPlayButton()
            }

            open fun showCover() {
                // A null or blank src leaves the cover untouched rather than cleared.
                currentFile?.src?.takeIf { it.isNotBlank() }?.let(::showCover)
            }

            abstract fun play()

            abstract fun pause()

            open fun getPosition(): Long = 0L

            open fun isPlaying(): Boolean = false

            protected fun showCover(url: String) {
                // Coil fills the view with Scale.FILL; the cover is made visible before the load
                // completes.
                cover.load(url) {
                    scale(Scale.FILL)
                }
                cover.isVisible = true
            }

            protected fun clearCover() {
                cover.setImageDrawable(null)
                cover.isVisible = false
            }

            protected fun setPlayButton(file: LocalDynamicFileBean) {
                // Only type 1 files get a play button; all others hide it.
                if (file.type != 1) {
                    clearPlayButton()
                    return
                }
                playButton.setTextColor(Color.parseColor("#222222"))
                playButton.background = GradientDrawable().apply {
                    // Eight values give x and y radii for four corners, each 18 pixels.
                    cornerRadii = floatArrayOf(18f, 18f, 18f, 18f, 18f, 18f, 18f, 18f)
                    setColor(Color.WHITE)
                }
                // Alpha applies to the whole view, text included.
                playButton.alpha = 0.16f
                playButton.isVisible = true
            }

            protected fun clearPlayButton() {
                playButton.isVisible = false
            }
        }

        /**
         * 只展示封面的分页
         */
        private inner class CoverPageHolder(view: View) : MediaPageHolder(view) {
            /**
             * Nothing to release, play or pause, because this page shows only the cover image.
             */
            override fun release() = Unit

            override fun play() = Unit

            override fun pause() = Unit
        }
    }
}

/**
 * Sets the activated state from isOwnPost, so own and other posts can be styled differently.
 */
infix fun ImageView.markOwnPost(bean: DynamicListBean) {
    isActivated = isOwnPost(bean)
}
