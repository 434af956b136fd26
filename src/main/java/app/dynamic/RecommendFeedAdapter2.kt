/*
 * Shows a feed of posts in a RecyclerView. Each row shows one of three things: a single video
 * played by the row's own ExoPlayer, a horizontal ViewPager2 of picture pages that may carry short
 * live clips, or a plain cover picture. Around that sit the author, text, counts and a danmaku
 * overlay. The outer adapter owns the post list, the selected index, the danmaku lists per post
 * and the last pager page per post, and it pushes changes only into rows attached to the window.
 * Selection drives playback: selectPosition and attach or detach tell each row to play or pause,
 * and each row passes that on to its inner page adapter, whose page holders run their own players.
 * Generation counters, bind tokens and identity checks on players make late callbacks from an
 * earlier binding do nothing. Pictures of nearby posts are preloaded through Glide as rows are
 * bound or posts are added.
 */
package app.dynamic

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.DanmakuBean
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ItemRecommendFeedBinding
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.ui.dynamic.RecommendFeedViewHelper
import com.ixtezo.huiying.ui.dynamic.SearchHintRenderer
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt.getDisplayText
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt.isHiddenFromViewer
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt.isOwnPost
import app.richtext.bindExpandableText
import app.richtext.getMention
import app.richtext.isAnonymous
import app.richtext.loadAvatar
import app.richtext.loadImageSimple
import app.richtext.resetImage
import org.json.JSONArray
import java.util.Locale
import kotlin.math.abs

/**
 * listMode only decides whether each row shows the list-mode button. All user actions leave
 * through callback.
 */
class RecommendFeedAdapter2(
    val callback: Callback,
    private val listMode: Boolean = false,
) : RecyclerView.Adapter<RecommendFeedAdapter2.FeedViewHolder>() {

    /**
     * Receives every user action from a row. The Int passed is the row's binding position read at
     * click time; runWithPosition calls back only while that position still lies inside items.
     */
    interface Callback {
        fun onItemClick(item: DynamicListBean, position: Int)
        fun onFollowClick(item: DynamicListBean, position: Int)
        fun onLikeClick(item: DynamicListBean, position: Int)
        fun onCommentClick(item: DynamicListBean, position: Int)
        fun onCollectClick(item: DynamicListBean, position: Int)
        fun onShareClick(item: DynamicListBean, position: Int)
        fun onAuthorClick(item: DynamicListBean)
        fun onDetailClick(item: DynamicListBean, position: Int)
        fun onUserClick(item: DynamicListBean, position: Int)
        fun onMoreClick(item: DynamicListBean, position: Int)
        /** The danmaku icon of a video post; a page with no danmaku input shows the comments. */
        fun onDanmakuClick(item: DynamicListBean, position: Int) = onCommentClick(item, position)
        fun onTopicClick(topic: String)
        fun onHashtagClick(tag: String)
        fun search(keyword: String)
        fun onListModeClick()
        fun onBannerClick(banner: BannerBean)
        fun onLongPress(item: DynamicListBean, position: Int)
    }

    /**
     * One pager page. imageUrl is the picture for that index, or the first picture when there are
     * more pages than pictures. liveVideoUrl is an optional clip for the same page.
     * fillNineSixteen is the ratio flag that picks how both the picture and the player are scaled.
     */
    data class MediaPage(
        val imageUrl: String?,
        val liveVideoUrl: String?,
        val fillNineSixteen: Boolean,
    )

    /**
     * Application context captured by the first onCreateViewHolder. Until then it is null and
     * prefetchRange returns at once, so items set before any row exists are not preloaded until
     * rows are created.
     */
    private var context: Context? = null
    private val items = ArrayList<DynamicListBean>()
    /**
     * Every holder created or bound, attached or not, so that releaseAllPlayers can reach
     * off-screen rows too. It is cleared only when the adapter leaves its RecyclerView.
     */
    private val holders = mutableSetOf<FeedViewHolder>()
    /**
     * Holders currently attached to the window. The public update methods touch only these; a
     * detached row is bound again from items when it returns.
     */
    private val attachedHolders = mutableSetOf<FeedViewHolder>()
    /**
     * Danmaku lists keyed by post id, read by bindItem and resetMediaUi and dropped when the post
     * is removed.
     */
    private val danmakuMap = mutableMapOf<Int, List<DanmakuBean>>()
    private var danmakuEnabled = true
    /**
     * Adapter position whose row may play. NO_POSITION means no row plays; setItems sets it, and
     * so does removing the selected post.
     */
    private var selectedIndex = RecyclerView.NO_POSITION
    /**
     * Last pager page per post id, so a recycled row reopens on the same picture. Both selectPage
     * and bindMediaPager write it. It is removed when the post turns out to have no pager, or when
     * the post is removed.
     */
    private val savedPositions = mutableMapOf<Int, Int>()
    /**
     * Shared by every row. A banner with neither title nor image is stored as null, which hides
     * the badge.
     */
    private var banner: BannerBean? = null
    private var searchKeyword: String? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        context = parent.context.applicationContext
        // Prefetch is done here as well as in onBindViewHolder because context is first known at
        // this point. The window is centred on the selection, or on 0 when nothing is selected.
        prefetchAround(if (selectedIndex != RecyclerView.NO_POSITION) selectedIndex else 0)
        val binding = ItemRecommendFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        RecommendFeedViewHelper.instance.updateBottomAnchor(binding, true)
        return FeedViewHolder(binding).also { holders.add(it) }
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        // Added again on bind because the set is emptied when the adapter detaches; duplicates are
        // ignored by the set.
        holders.add(holder)
        prefetchAround(position)
        // Only the selected row starts its player during bind. Other rows show their cover until
        // selectPosition or attach resumes them.
        holder.bindItem(items[position], position == selectedIndex)
    }

    override fun onViewAttachedToWindow(holder: FeedViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolders.add(holder)
        // A row that scrolls into view plays or pauses at once, depending on whether its current
        // position equals selectedIndex.
        holder.applyPlaybackState(holder.bindingAdapterPosition == selectedIndex)
    }

    override fun onViewDetachedFromWindow(holder: FeedViewHolder) {
        // Pausing keeps the video URL so the row can restart when it is attached again. Removing
        // the row from attachedHolders makes later pushes skip it.
        holder.pausePlayer()
        attachedHolders.remove(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: FeedViewHolder) {
        // Recycling clears the pictures, releases page players and forgets the video URL, so the
        // next bindItem starts from a blank row.
        holder.releaseMediaResources()
        holder.releaseItemMedia()
        attachedHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // All players are released before the sets are emptied, because after the clear
        // releaseAllPlayers could no longer reach those holders.
        releaseAllPlayers()
        attachedHolders.clear()
        holders.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Replaces the whole list. All players are released first. Removal and insertion are announced
     * as two ranges rather than one data-set change. The selection is reset, so nothing plays
     * until selectPosition is called. Example: with 10 old items and 3 new ones, rows 0..9 are
     * removed, rows 0..2 are inserted, and positions 0..2 are prefetched.
     */
    fun setItems(list: List<DynamicListBean>) {
        releaseAllPlayers()
        val oldSize = items.size
        items.clear()
        if (oldSize > 0) notifyItemRangeRemoved(0, oldSize)
        items.addAll(list)
        selectedIndex = RecyclerView.NO_POSITION
        // The window ends after the first VISIBLE_PREFETCH_COUNT items, capped at the last index.
        // For an empty list the end is -1 and prefetchRange returns early.
        prefetchRange(0, (items.lastIndex).coerceAtMost(0 + VISIBLE_PREFETCH_COUNT - 1))
        if (list.isNotEmpty()) notifyItemRangeInserted(0, list.size)
    }

    /**
     * Adds posts at the end without touching the selection or the existing rows.
     */
    fun appendItems(list: List<DynamicListBean>) {
        if (list.isEmpty()) return
        val startPosition = items.size
        items.addAll(list)
        // Example: 20 items plus 5 new ones gives a startPosition of 20 and prefetchEnd min(24,
        // 24) = 24, so only the new posts are preloaded.
        val prefetchEnd = (items.lastIndex).coerceAtMost(startPosition + VISIBLE_PREFETCH_COUNT - 1)
        prefetchRange(startPosition, prefetchEnd)
        notifyItemRangeInserted(startPosition, list.size)
    }

    /**
     * A window of five positions, two on each side. The ends are clamped in prefetchRange, so a
     * centre of 0 covers positions 0..2.
     */
    private fun prefetchAround(centerPosition: Int) {
        prefetchRange(
            startPosition = centerPosition - 2,
            endPosition = centerPosition + 2,
        )
    }

    /**
     * Preloads up to three pictures of each post in the clamped range into Glide's disk cache. It
     * uses the same DATA strategy, centerCrop and dontAnimate as the cover loaders. Blank URLs and
     * duplicates are removed before any request is made.
     */
    private fun prefetchRange(startPosition: Int, endPosition: Int) {
        val appContext = context ?: return
        if (items.isEmpty() || startPosition > endPosition) return

        val safeStart = startPosition.coerceAtLeast(0)
        val safeEnd = endPosition.coerceAtMost(items.lastIndex)
        // Either requested end can fall outside the list. A range that lies wholly past the end
        // becomes empty after clamping, and nothing is loaded.
        if (safeStart > safeEnd) return

        val prefetchUrls = buildList {
            for (index in safeStart..safeEnd) {
                val item = items[index]
                // Prefetch both the URL as given and its variant without image-processing parameters.
                parseList(item.images).take(3).forEach { url ->
                    add(url)
                    add(url.toProcessedUrl())
                }
            }
        }.filter { it.isNotBlank() }.distinct()

        prefetchUrls.forEach { url ->
            Glide.with(appContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .dontAnimate()
                .preload()
        }
    }

    fun setBanner(value: BannerBean?) {
        // Attached rows get the banner at once through notifyBannerChanged; detached rows pick it
        // up in bindItem through bindBanner.
        banner = value?.takeIf { !it.displayTitle.isNullOrBlank() || !it.image.isNullOrBlank() }
        notifyBannerChanged()
    }

    fun setSearchKeyword(keyword: String?) {
        // The keyword is trimmed and an empty result becomes null, so blank and null count as the
        // same value and cause no refresh.
        val normalized = keyword?.trim()?.takeIf { it.isNotEmpty() }
        if (searchKeyword == normalized) return
        searchKeyword = normalized
        attachedHolders.forEach { it.refreshKeywordHighlight() }
    }

    /**
     * Replaces the stored list for the post and hands it to any attached row showing that post.
     * Rows bound later read it from danmakuMap in bindItem.
     */
    fun setDanmakuList(itemId: Int, list: List<DanmakuBean>) {
        danmakuMap[itemId] = list
        attachedHolders.filter { it.boundItemId() == itemId }.forEach {
            it.setDanmakus(list, danmakuEnabled)
        }
    }

    /**
     * Merges one new danmaku into the stored list, drops duplicates, and keeps the list ordered by
     * video time, then creation time, then id, with null ids last. Attached rows receive only the
     * single new entry through addLiveDanmaku, not the merged list.
     */
    fun addDanmaku(itemId: Int, danmaku: DanmakuBean) {
        val current = danmakuMap[itemId] ?: emptyList()
        val merged = current + danmaku
        val deduped = mutableListOf<DanmakuBean>()
        val seen = HashSet<Any>()
        merged.forEach { one ->
            val key = one.id?.takeIf { it > 0 } ?: "${one.tie_id}_${one.video_time}_${one.content}"
            if (seen.add(key)) deduped += one
        }
        danmakuMap[itemId] = deduped.sortedWith(
            compareBy<DanmakuBean> { it.video_time }
                .thenBy { it.createtime }
                .thenBy { it.id ?: Int.MAX_VALUE },
        )
        attachedHolders.filter { it.boundItemId() == itemId }.forEach {
            it.addLiveDanmaku(danmaku)
        }
    }

    /**
     * Removes the post together with its stored danmaku and saved page, then shifts selectedIndex
     * so it still names the same post. Example: with 5 selected, removing 2 gives 4, removing 5
     * clears the selection, and removing 7 leaves 5. It returns null for an out-of-range position.
     */
    fun removeItem(position: Int): DynamicListBean? {
        if (position !in items.indices) return null
        val removed = items.removeAt(position)
        danmakuMap.remove(removed.id)
        savedPositions.remove(removed.id)
        when {
            items.isEmpty() -> selectedIndex = RecyclerView.NO_POSITION
            position == selectedIndex -> selectedIndex = RecyclerView.NO_POSITION
            position < selectedIndex -> selectedIndex = selectedIndex - 1
        }
        notifyItemRemoved(position)
        // Every row after the removed one is also marked changed. Those rows are bound again with
        // isSelected computed against the updated selectedIndex.
        if (position < items.size) {
            notifyItemRangeChanged(position, items.size - position)
        }
        return removed
    }

    /**
     * Refreshes only the icons, the counts and the follow button of the attached row at that
     * index. It does nothing when the index is out of range or that row is not attached.
     */
    fun rebindItemStats(index: Int) {
        val item = items.getOrNull(index) ?: return
        attachedHolders.firstOrNull { it.bindingAdapterPosition == index }?.bindItemStats(item)
    }

    /**
     * Returns the trimmed video URL only for a playable video post. Any other post gives null,
     * which makes bindItem take the picture path.
     */
    private fun extractVideoFile(item: DynamicListBean): String? {
        if (!isPlayableVideo(item)) return null
        return item.file?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun getItemAt(position: Int): DynamicListBean? = items.getOrNull(position)

    fun getItem(position: Int): DynamicListBean? = getItemAt(position)

    /**
     * Returns -1 when no post has that id.
     */
    fun indexOfId(id: Int): Int = items.indexOfFirst { it.id == id }

    /**
     * A shallow copy: the list is new, but it holds the same bean objects that applyDetailUpdate
     * changes in place.
     */
    fun copyItems(): ArrayList<DynamicListBean> = ArrayList(items)

    /**
     * Merges a freshly loaded detail into the stored bean in place. Where the detail field is
     * null, zero or blank, the current value is kept. The row is then refreshed no more than the
     * change requires.
     */
    fun applyDetailUpdate(index: Int, detail: DynamicListBean) {
        val current = items.getOrNull(index) ?: return
        val nextImages = chooseBetterMedia(current.images, detail.images)
        val nextVideos = chooseBetterMedia(current.live_videos, detail.live_videos)
        // file takes the detail value whenever it is non-null, blank or not.
        val nextFile = detail.file ?: current.file
        val nextWidth = detail.width.takeIf { it > 0 } ?: current.width
        val nextHeight = detail.height.takeIf { it > 0 } ?: current.height
        val nextImagesRatioType = detail.images_ratio_type?.takeIf { it.isNotBlank() } ?: current.images_ratio_type
        // For video_ratio_type, 0 counts as missing and keeps the stored value.
        val nextVideoRatioType = detail.video_ratio_type.takeIf { it != 0 } ?: current.video_ratio_type
        // Picture lists are compared after dropping image-processing queries, so a URL that only
        // gains or loses such parameters is not a media change. Live videos and file are compared
        // as parsed lists.
        val mediaChanged =
            !sameMediaList(current.images, nextImages) ||
                !sameListValues(current.live_videos, nextVideos) ||
                !sameListValues(current.file, nextFile) ||
                current.images_ratio_type != nextImagesRatioType ||
                current.video_ratio_type != nextVideoRatioType

        // These compare against the detail's raw values, before the null fallbacks below, so a
        // field that is null in the detail also counts as a change.
        val textChanged =
            current.title != detail.title ||
                current.content != detail.content ||
                current.from != detail.from ||
                current.time != detail.time ||
                current.createtime != detail.createtime ||
                current.user_txt != detail.user_txt ||
                current.user != detail.user
        val nextTitle = detail.title ?: current.title
        val nextContent = detail.content ?: current.content
        val nextFrom = detail.from ?: current.from
        val nextTime = detail.time ?: current.time
        val nextCreatetime = detail.createtime.takeIf { it > 0 } ?: current.createtime
        val nextUserTxt = detail.user_txt ?: current.user_txt
        val nextUser = detail.user ?: current.user
        current.title = nextTitle
        current.content = nextContent
        current.from = nextFrom
        current.time = nextTime
        current.createtime = nextCreatetime
        current.user_txt = nextUserTxt
        current.user = nextUser
        // A hot topic or search entry is taken only when its display name is not empty.
        // keywordChanged relies on equality of the beans.
        val detailHotTopic = detail.hotTopic?.takeIf { it.displayName().isNotEmpty() }
        val detailEveryoneSearch = detail.everyoneSearch?.takeIf { it.displayName().isNotEmpty() }
        val keywordChanged =
            (detailHotTopic != null && detailHotTopic != current.hotTopic) ||
                (detailEveryoneSearch != null && detailEveryoneSearch != current.everyoneSearch)
        detailHotTopic?.let { current.hotTopic = it }
        detailEveryoneSearch?.let { current.everyoneSearch = it }
        current.images = nextImages
        current.live_videos = nextVideos
        current.file = nextFile
        current.width = nextWidth
        current.height = nextHeight
        current.images_ratio_type = nextImagesRatioType
        current.video_ratio_type = nextVideoRatioType

        // A share count of 0 or less in the detail keeps the stored count.
        val nextShareNum = detail.share_num.takeIf { it > 0 } ?: current.share_num
        val statsChanged = current.share_num != nextShareNum
        current.share_num = nextShareNum
        // Without a media change, each changed part is refreshed on its own. A full rebind on a
        // media change also covers text, keywords and stats.
        if (mediaChanged) {
            notifyItemChanged(index)
        } else {
            if (textChanged) attachedHolders.firstOrNull { it.bindingAdapterPosition == index }
                ?.bindTitleAndSource(current, forceUpdate = true)
            if (keywordChanged) attachedHolders.firstOrNull { it.bindingAdapterPosition == index }
                ?.refreshKeywordHighlight()
            if (statsChanged) rebindItemStats(index)
        }
    }

    /**
     * Moves playback to one row. Every attached row compares its current position with the new
     * index, so only the row at that position is asked to play and all others pause. Out-of-range
     * positions are ignored and the old selection stays.
     */
    fun selectPosition(position: Int) {
        if (position !in items.indices) return
        selectedIndex = position
        attachedHolders.forEach {
            val adapterPosition = it.bindingAdapterPosition
            it.applyPlaybackState(adapterPosition == selectedIndex)
        }
        // Preloads around the new selection so that swiping on finds the neighbouring pictures
        // cached.
        prefetchAround(position)
    }

    fun pauseVisiblePlayer() = pauseSelectedPlayer()

    fun pauseSelectedPlayer() {
        // Does nothing when the selected row is not attached. Pausing releases that row's player
        // but keeps its URL, so resuming builds a new player.
        attachedHolders.firstOrNull { it.bindingAdapterPosition == selectedIndex }?.pausePlayer()
    }

    /**
     * Seconds from the row's own player, or from its current pager page when the row has no
     * player. The result is 0.0 when no attached row sits at that index.
     */
    fun getPlaybackSecondsAt(index: Int): Double {
        return attachedHolders.firstOrNull { it.bindingAdapterPosition == index }?.getPlaybackSeconds() ?: 0.0
    }

    /**
     * Stored for rows bound later. An attached row shows its overlay only while its danmaku icon
     * is visible, which bindItem allows for video posts only.
     */
    fun setDanmakuEnabled(enabled: Boolean) {
        danmakuEnabled = enabled
        attachedHolders.forEach {
            it.setDanmakuVisibility(enabled)
        }
    }

    fun releaseAllPlayers() {
        // Walks a copy of holders and tears down the row player, the danmakus and the page players
        // of every known row, attached or not.
        holders.toList().forEach { it.releaseItemMedia() }
    }

    /**
     * One feed row. bindItem resets every view and then chooses a layout: a single video with the
     * row's own player, a pager of pictures and live clips, or a plain cover. The row owns at most
     * one ExoPlayer plus one inner page adapter, and that adapter owns the page players.
     */
    inner class FeedViewHolder(
        private val binding: ItemRecommendFeedBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The distance a finger must move before the pager's touch listener decides between a
         * horizontal and a vertical drag.
         */
        private val touchSlop = ViewConfiguration.get(binding.root.context).scaledTouchSlop
        private var item: DynamicListBean? = null
        /**
         * Post id of the current binding. Late callbacks compare against it so that results for a
         * post this row no longer shows are ignored.
         */
        private var boundId: Int = 0
        /**
         * Kept across a pause so resumePlayer can prepare a new player. Only releaseItemMedia
         * clears it.
         */
        private var videoFile: String? = null
        private var player: ExoPlayer? = null
        private var touchDownX = 0f
        private var touchDownY = 0f
        private var expandableText = ""
        private var fillNineSixteen = false
        /**
         * True only while the row shows a pager. resetMediaUi and the ready listener do nothing
         * while it is false.
         */
        private var mediaEnabled = false
        /**
         * True while pageChangeCallback is registered, so that bindItem unregisters it just once
         * before a rebind.
         */
        private var pagerSettled = false
        /**
         * Created once per row and reused for every post bound into it.
         */
        private val mediaAdapter = MediaPagerAdapter(
            playbackListener = { updatePlayPauseIcon() },
            mediaReadyListener = { itemId, position ->
                val selectedPosition = binding.viewPager.currentItem
                if (boundId == itemId && mediaEnabled && position == selectedPosition) {
                    binding.ivCover.visibility = View.GONE
                }
            },
        )

        private val progressHandler = Handler(Looper.getMainLooper())

        /**
         * Polls the row player every 250 ms and stops rescheduling itself once player is null.
         * stopProgressUpdates also cancels it.
         */
        private val progressUpdater = object : Runnable {
            override fun run() {
                updateProgress()
                if (player != null) progressHandler.postDelayed(this, 250L)
            }
        }

        /**
         * Dragging only moves the bar. The player seeks once, when the finger is lifted, and a
         * cancelled scrub does not seek at all.
         */
        private val timeBarListener = object : TimeBar.OnScrubListener {
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                binding.videoProgress.setPosition(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) {
                    player?.seekTo(position)
                }
            }

            override fun onScrubStart(timeBar: TimeBar, position: Long) = Unit
        }

        fun boundItemId(): Int = boundId

        /**
         * Releases the previous post's media first, resets every view to the no-media state, then
         * binds text, stats and listeners and picks the video, pager or plain-cover layout. The
         * listeners capture this bean, but they read the position at click time through
         * runWithPosition.
         */
        fun bindItem(item: DynamicListBean, isSelected: Boolean) {
            releaseItemMedia()
            this.item = item
            boundId = item.id
            binding.playerView.visibility = View.GONE
            binding.imagePagerHost.visibility = View.GONE
            binding.ivCover.visibility = View.VISIBLE
            binding.ivPlayPause.visibility = View.GONE
            binding.videoProgress.visibility = View.GONE
            binding.layoutImageIndicator.visibility = View.GONE
            binding.ivRecommendListMode.visibility = if (listMode) View.VISIBLE else View.GONE
            binding.ivDanmaku.visibility = View.GONE
            binding.danmakuOverlay.clearDanmakus()
            binding.danmakuOverlay.setDanmakuVisible(false)
            binding.mediaTouchLayer.visibility = View.VISIBLE
            binding.layoutMineWorkActions.visibility = if (isOwnPost(item)) View.VISIBLE else View.GONE
            binding.layoutInteraction.visibility = View.GONE
            refreshKeywordHighlight()

            // Unregistering before the rebind keeps the callback from being added twice;
            // bindMediaPager registers it again.
            if (pagerSettled) {
                binding.viewPager.unregisterOnPageChangeCallback(mediaAdapter.pageChangeCallback)
                pagerSettled = false
            }
            mediaEnabled = false

            val user = item.user
            loadAvatar(binding.ivAuthorAvatar, user?.avatar, isAnonymous(item))
            binding.mentionText.text = getMention(item)

            bindBanner()
            bindTitleAndSource(item, forceUpdate = false)
            bindItemStats(item)

            val images = parseList(item.images)
            val videos = parseList(item.live_videos)
            val videoFile = extractVideoFile(item)
            val hasVideo = !videoFile.isNullOrBlank()
            // A video post gets no pages. Otherwise the page count is the longer of the picture
            // list and the live-video list. Example: 3 pictures and 1 live video give 3 pages,
            // with the clip on page 0 and null clips after it.
            val mediaCount = if (!hasVideo) maxOf(images.size, videos.size) else 0
            val mediaPages = buildMediaPages(
                images,
                parseListWithCount(item.live_videos, mediaCount),
                item.images_ratio_type,
                item.width,
                item.height,
            )
            val savedIndex = savedPositions[item.id] ?: 0
            // Clamped to the page range. With no pages lastIndex is -1, which is raised to 0 so
            // that coerceIn receives a valid range.
            val pagerStartIndex = savedIndex.coerceIn(0, mediaPages.lastIndex.coerceAtLeast(0))
            // A pager is used for several pages, or for a single page that has a live video. A
            // lone plain picture only uses the cover.
            val shouldUsePager = !hasVideo && mediaPages.isNotEmpty() && (mediaPages.size > 1 || videos.isNotEmpty())
            val mainImageUrl = images.firstOrNull()
            fillNineSixteen = DynamicImageHelper.shouldFillCover(item, hasVideo)
            DynamicImageHelper.setPlayerResizeMode(binding.playerView, fillNineSixteen)
            // A video post asks the helper for its cover; a picture post uses its first picture.
            // When the source is null the cover keeps whatever it showed.
            val coverSource = if (hasVideo) {
                DynamicImageHelper.resolveCoverUrl(item, mainImageUrl, videoFile)
            } else {
                mainImageUrl
            }
            coverSource?.let {
                DynamicImageHelper.setPanoramaMode(binding.ivCover, fillNineSixteen)
                // Video covers use loadCover. Picture covers use loadCoverWithCallback, which
                // requests the URL without image-processing parameters and shows the given URL as
                // its thumbnail.
                if (hasVideo) {
                    loadCover(binding.ivCover, it, fillNineSixteen)
                } else {
                    loadCoverWithCallback(binding.ivCover, it, fillNineSixteen)
                }
            }

            if (shouldUsePager) {
                bindMediaPager(item.id, mediaPages, isSelected, pagerStartIndex)
            } else {
                // Without a pager the page adapter is emptied and the saved page is dropped, so a
                // later pager for this post starts at page 0.
                mediaAdapter.resetPages()
                savedPositions.remove(item.id)
            }

            binding.ivRecommendListMode.setOnClickListener {
                callback.onListModeClick()
            }

            binding.root.setOnClickListener {
                runWithPosition { index ->
                    callback.onItemClick(item, index)
                }
            }

            binding.authorContainer.setOnClickListener {
                callback.onAuthorClick(item)
            }

            binding.ivAuthorAdd.setOnClickListener {
                runWithPosition { index ->
                    callback.onFollowClick(item, index)
                }
            }

            binding.mentionText.setOnClickListener {
                callback.onAuthorClick(item)
            }

            binding.likeIcon.setOnClickListener {
                runWithPosition { index ->
                    callback.onLikeClick(item, index)
                }
            }

            binding.commentIcon.setOnClickListener {
                runWithPosition { index ->
                    callback.onCommentClick(item, index)
                }
            }

            binding.collectIcon.setOnClickListener {
                runWithPosition { index ->
                    callback.onCollectClick(item, index)
                }
            }

            binding.shareIcon.setOnClickListener {
                runWithPosition { index ->
                    callback.onShareClick(item, index)
                }
            }

            binding.ivDanmaku.setOnClickListener {
                runWithPosition { index ->
                    callback.onDanmakuClick(item, index)
                }
            }

            binding.mineMoreIcon.setOnClickListener {
                runWithPosition { index ->
                    callback.onMoreClick(item, index)
                }
            }

            binding.searchHintLayout.setOnClickListener {
                val keyword = SearchHintRenderer.INSTANCE.resolveDisplayText(binding.tvSearchContent, this.item, searchKeyword)
                keyword?.let { callback.search(it) }
            }

            // The long-press listener is set on every layer that can sit on top, so a long press
            // reaches handleLongPress whichever view is in front.
            binding.root.setOnLongClickListener { handleLongPress() }

            binding.ivCover.setOnLongClickListener { handleLongPress() }

            binding.playerView.setOnLongClickListener { handleLongPress() }

            binding.viewPager.setOnLongClickListener { handleLongPress() }

            binding.mediaTouchLayer.setOnLongClickListener { handleLongPress() }

            binding.tvExpand.setOnClickListener {
                runWithPosition { index ->
                    callback.onDetailClick(item, index)
                }
            }

            binding.ivCover.setOnClickListener {
                runWithPosition { index ->
                    callback.onItemClick(item, index)
                }
            }

            binding.mediaTouchLayer.setOnClickListener { togglePlayPause() }
            binding.ivPlayPause.setOnClickListener { togglePlayPause() }
            // videoFile is stored only now; the play decision below and resumePlayer both read it.
            this.videoFile = videoFile
            val showDanmaku = hasVideo
            binding.ivDanmaku.visibility = if (showDanmaku) View.VISIBLE else View.GONE
            // Only video posts show the danmaku icon, so the overlay turns on only for them and
            // only while danmaku is enabled.
            setDanmakus(danmakuMap[item.id] ?: emptyList(), danmakuEnabled && showDanmaku)
            // The touch layer that toggles play and pause stays only for a single video.
            // bindMediaPager hides it for pagers.
            binding.mediaTouchLayer.visibility =
                if (!shouldUsePager && !videoFile.isNullOrBlank()) View.VISIBLE else View.GONE
            // Only the selected row prepares its player during bind; rows bound while not selected
            // wait for selectPosition or attach.
            if (isSelected && !videoFile.isNullOrBlank()) {
                preparePlayer(videoFile)
            }
        }

        /**
         * The list is always handed over, but the overlay shows only when enabled is true and the
         * danmaku icon is visible.
         */
        fun setDanmakus(list: List<DanmakuBean>, enabled: Boolean) {
            binding.danmakuOverlay.setDanmakus(list)
            binding.danmakuOverlay.setDanmakuVisible(enabled && binding.ivDanmaku.visibility == View.VISIBLE)
        }

        fun addLiveDanmaku(danmaku: DanmakuBean) {
            // Ignored for rows without a visible danmaku icon, so picture posts never show live
            // entries.
            if (binding.ivDanmaku.visibility != View.VISIBLE) return
            binding.danmakuOverlay.addDanmaku(danmaku)
        }

        fun setDanmakuVisibility(enabled: Boolean) {
            binding.danmakuOverlay.setDanmakuVisible(enabled && binding.ivDanmaku.visibility == View.VISIBLE)
        }

        fun applyPlaybackState(play: Boolean) {
            if (play) resumePlayer() else pausePlayer()
        }

        /**
         * Returns true so the long press is consumed and no click follows. The bean passed comes
         * from items at the current position, not from the one captured at bind.
         */
        private fun handleLongPress(): Boolean {
            runWithPosition { index ->
                callback.onLongPress(items[index], index)
            }
            return true
        }

        /**
         * Releases the row's ExoPlayer but keeps videoFile, and stops the clip on the selected
         * pager page through setPlaying(false).
         */
        fun pausePlayer() {
            resetPlayer(keepFile = true)
            mediaAdapter.setPlaying(false)
        }

        /**
         * Builds a player when none exists, as on first selection or after a pause; otherwise it
         * resumes the existing one. The pager is told to play in every case, including rows
         * without a video.
         */
        fun resumePlayer() {
            val file = videoFile
            if (!file.isNullOrBlank()) {
                if (player == null) {
                    preparePlayer(file)
                } else {
                    player?.play()
                }
            }
            mediaAdapter.setPlaying(true)
        }

        /**
         * Full teardown for a rebind or a list change. It also forgets the video URL, clears the
         * danmakus, clears page pictures and releases every page player.
         */
        fun releaseItemMedia() {
            resetPlayer(keepFile = false)
            binding.danmakuOverlay.clearDanmakus()
            mediaAdapter.stopHolderPlayers()
            mediaAdapter.releaseHolders()
        }

        /**
         * Called on recycle. It frees the row's pictures and clears page pictures, and leaves the
         * row player to releaseItemMedia, which onViewRecycled calls next.
         */
        fun releaseMediaResources() {
            clearImage(binding.ivCover)
            clearImage(binding.ivAuthorAvatar)
            clearImage(binding.ivBadgeAvatar)
            mediaAdapter.stopHolderPlayers()
        }

        /**
         * Without a banner the badge is hidden and its image, text and click listener are cleared,
         * so a recycled row keeps no older banner. A blank title falls back to a fixed label.
         */
        fun bindBanner() {
            val adBanner = banner
            binding.layoutAuthorBadge.visibility = if (adBanner == null) View.GONE else View.VISIBLE
            if (adBanner == null) {
                binding.ivBadgeAvatar.setImageDrawable(null)
                binding.badgeTitleText.text = ""
                binding.layoutAuthorBadge.setOnClickListener(null)
                return
            }
            loadImageSimple(binding.ivBadgeAvatar, adBanner.image)
            val title = adBanner.displayTitle.orEmpty()
            binding.badgeTitleText.text = title.ifBlank { "广告" }
            binding.layoutAuthorBadge.setOnClickListener {
                callback.onBannerClick(adBanner)
            }
        }

        /**
         * Called from both the stats refresh and the keyword refresh, so the follow button stays
         * current after either one.
         */
        fun bindAddButton(item: DynamicListBean) {
            binding.ivAuthorAdd.visibility =
                if (isHiddenFromViewer(item)) View.VISIBLE else View.GONE
        }

        /**
         * Caches the display text in expandableText and hides the source line. bindDetailText
         * reads the cached text, so it has to run after the assignment.
         */
        fun bindTitleAndSource(item: DynamicListBean, forceUpdate: Boolean) {
            val resolvedDescription = buildDescription(item)
            expandableText = resolvedDescription
            binding.tvSource.visibility = View.GONE
            binding.sourceNameText.text = ""
            bindDetailText(item)
        }

        /**
         * The text is always bound collapsed to two lines. Topic and hashtag taps go to the
         * callback, and a mention tap becomes a comment click at the row's current position.
         */
        fun bindDetailText(item: DynamicListBean) {
            binding.layoutDetailContent.visibility = View.VISIBLE
            binding.tvExpand.visibility = View.GONE
            binding.tvDetailText.bindExpandableText(
                text = expandableText,
                expanded = false,
                maxLines = 2,
                searchClick = { keyword -> callback.onTopicClick(keyword) },
                hashtagClick = { tag -> callback.onHashtagClick(tag) },
                mentionContentClick = {
                    runWithPosition { index ->
                        callback.onCommentClick(item, index)
                    }
                },
            )
        }

        /**
         * A flag equal to 1 selects the filled icon. The counts go through formatCount, so 15000
         * likes show as 1.5W.
         */
        fun bindItemStats(item: DynamicListBean) {
            binding.likeIcon.setImageResource(
                if (item.is_praise == 1) R.drawable.video_detail_like_selected else R.drawable.video_detail_like_normal,
            )
            binding.collectIcon.setImageResource(
                if (item.is_collect == 1) R.drawable.video_detail_star_selected else R.drawable.video_detail_star_normal,
            )
            binding.likeCountText.text = formatCount(item.praise_num)
            binding.commentCountText.text = formatCount(item.comment_num)
            binding.collectCountText.text = formatCount(item.collect_num)
            binding.shareCountText.text = formatCount(item.share_num)
            bindAddButton(item)
        }

        /**
         * item is null before the first bind; in that case the follow button is left as it is.
         */
        fun refreshKeywordHighlight() {
            SearchHintRenderer.INSTANCE.bindFromBinding(binding, item, searchKeyword)
            item?.let { bindAddButton(it) }
        }

        /**
         * Turns on pager mode: attaches the shared page adapter, loads the pages from startIndex,
         * registers the page callback and saves the start page. The row cover stays visible until
         * a page reports that it is ready.
         */
        private fun bindMediaPager(
            itemId: Int,
            pages: List<MediaPage>,
            isSelected: Boolean,
            startIndex: Int,
        ) {
            mediaEnabled = true
            binding.mediaTouchLayer.visibility = View.GONE
            binding.ivCover.visibility = View.VISIBLE
            binding.imagePagerHost.visibility = View.VISIBLE
            binding.viewPager.adapter = mediaAdapter
            mediaAdapter.setPages(pages, isSelected, startIndex, itemId)
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off for a single page, so a one-page live post cannot be dragged
            // sideways.
            binding.viewPager.isUserInputEnabled = pages.size > 1
            binding.viewPager.isNestedScrollingEnabled = false
            // ViewPager2's first child is its inner RecyclerView. Nested scrolling and overscroll
            // are turned off there as well.
            binding.viewPager.getChildAt(0)?.let { child ->
                (child as? RecyclerView)?.apply {
                    isNestedScrollingEnabled = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
            // pages is never empty here, so this is always 1: one page is kept on each side of the
            // current one.
            binding.viewPager.offscreenPageLimit = pages.size.coerceAtMost(1)
            // Removing before adding keeps repeated binds from registering the listener twice.
            binding.videoProgress.removeListener(timeBarListener)
            binding.videoProgress.addListener(timeBarListener)
            bindTouchListeners()
            binding.viewPager.registerOnPageChangeCallback(mediaAdapter.pageChangeCallback)
            pagerSettled = true
            binding.viewPager.setCurrentItem(startIndex, false)
            // Selection is applied at once and again after layout, when page holders exist. The
            // posted call is skipped if the row has meanwhile been bound to another post.
            mediaAdapter.refreshSelectedPage()
            binding.viewPager.post {
                if (boundId == itemId) mediaAdapter.refreshSelectedPage()
            }
            savedPositions[itemId] = startIndex
        }

        /**
         * One listener on the pager host, the pager and its inner RecyclerView keeps vertical feed
         * scrolling apart from horizontal swiping. On down, every ancestor is asked not to
         * intercept. Once movement passes touchSlop, ancestors may intercept again only if the
         * drag is more vertical than horizontal; for example dx 30 and dy 10 keep them blocked. Up
         * or cancel releases them. Returning false leaves normal handling untouched.
         */
        private fun bindTouchListeners() {
            val touchListener = View.OnTouchListener { view, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = event.x
                        touchDownY = event.y
                        setParentInterceptDisallowed(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.x - touchDownX
                        val dy = event.y - touchDownY
                        if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                            setParentInterceptDisallowed(abs(dx) > abs(dy))
                        }
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        setParentInterceptDisallowed(false)
                    }
                }
                false
            }
            binding.imagePagerHost.setOnTouchListener(touchListener)
            binding.viewPager.setOnTouchListener(touchListener)
            binding.viewPager.getChildAt(0)?.setOnTouchListener(touchListener)
        }

        private fun setParentInterceptDisallowed(disallowIntercept: Boolean) {
            // Walks every ancestor, not just the direct parent, so the request reaches the outer
            // feed list and anything above it.
            var parent: ViewParent? = binding.viewPager.parent
            while (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                parent = parent.parent
            }
        }

        /**
         * Rebuilds all dots on every call; with one page or none the bar is hidden. Each dot gets
         * equal weight, so the dots share the bar's width, and the content description reads 2/5
         * for the second of five pages.
         */
        private fun updateImageIndicator(count: Int, selectedPosition: Int) {
            binding.layoutImageIndicator.removeAllViews()
            if (count <= 1) {
                binding.layoutImageIndicator.visibility = View.GONE
                binding.layoutImageIndicator.contentDescription = null
                return
            }
            binding.layoutImageIndicator.visibility = View.VISIBLE
            binding.layoutImageIndicator.contentDescription = "${selectedPosition + 1}/$count"
            for (index in 0 until count) {
                val dot = View(binding.root.context)
                val params = LinearLayout.LayoutParams(0, dpToPx(4))
                params.width = 0
                params.height = dpToPx(4)
                params.weight = 1.0f
                params.marginStart = dpToPx(2)
                params.marginEnd = dpToPx(2)
                dot.layoutParams = params
                dot.setBackgroundResource(
                    if (index == selectedPosition) {
                        R.drawable.bg_select_project_preview_indicator_active
                    } else {
                        R.drawable.bg_select_project_preview_indicator_inactive
                    },
                )
                binding.layoutImageIndicator.addView(dot)
            }
        }

        /**
         * An unknown duration (TIME_UNSET) is shown as 0, and negative positions are clamped to 0
         * before they reach the bar and the danmaku overlay.
         */
        private fun updateProgress() {
            val currentPlayer = player ?: return
            val duration = currentPlayer.duration.takeIf { it != C.TIME_UNSET } ?: 0L
            val progress = VideoProgress(
                duration = duration,
                position = currentPlayer.currentPosition.coerceAtLeast(0L),
                bufferedPosition = currentPlayer.bufferedPosition.coerceAtLeast(0L),
            )
            binding.videoProgress.setDuration(progress.duration)
            binding.videoProgress.setPosition(progress.position)
            binding.videoProgress.setBufferedPosition(progress.bufferedPosition)
            binding.danmakuOverlay.updatePlayback(progress.position, progress.duration)
        }

        /**
         * Creates a fresh looping player for the row, starts it as soon as it is ready, and starts
         * progress polling. The listeners that touch the cover, the size or the error state first
         * check that player is still this instance, so events from an already released player
         * change nothing.
         */
        private fun preparePlayer(videoFile: String) {
            val context = binding.root.context
            val exoPlayer = createExoPlayer(context)
            player = exoPlayer
            DynamicImageHelper.setPlayerResizeMode(binding.playerView, fillNineSixteen)
            binding.playerView.player = exoPlayer
            binding.playerView.visibility = View.VISIBLE
            // The cover stays over the player until the first frame has been drawn.
            binding.ivCover.visibility = View.VISIBLE
            binding.videoProgress.visibility = View.VISIBLE
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer.setMediaItem(MediaItem.fromUri(videoFile))
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    updatePlayPauseIcon()
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    updatePlayPauseIcon()
                }

                override fun onRenderedFirstFrame() {
                    if (player !== exoPlayer) return
                    binding.playerView.visibility = View.VISIBLE
                    // Hiding the cover is posted to the next frame and checked again there, so the
                    // cover goes only if this player is still the current one.
                    binding.playerView.post {
                        if (player === exoPlayer) {
                            binding.ivCover.visibility = View.GONE
                        }
                    }
                    updatePlayPauseIcon()
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    if (player !== exoPlayer) return
                    DynamicImageHelper.applyVideoSize(binding.playerView, fillNineSixteen, videoSize)
                }

                override fun onPlayerError(error: PlaybackException) {
                    if (player !== exoPlayer) return
                    // On an error the cover and the play icon come back, so the row does not stay
                    // blank.
                    binding.ivCover.visibility = View.VISIBLE
                    binding.ivPlayPause.visibility = View.VISIBLE
                }

                override fun onEvents(player: Player, events: Player.Events) {
                    // Progress is also refreshed on every batch of player events, on top of the
                    // 250 ms poll.
                    updateProgress()
                }
            })
            exoPlayer.playWhenReady = true
            exoPlayer.prepare()
            binding.videoProgress.removeListener(timeBarListener)
            binding.videoProgress.addListener(timeBarListener)
            startProgressUpdates()
        }

        /**
         * Stops polling, detaches and releases the player and zeroes the bar. The cover returns if
         * a video URL is known. keepFile=false also forgets the URL.
         */
        private fun resetPlayer(keepFile: Boolean) {
            stopProgressUpdates()
            binding.videoProgress.removeListener(timeBarListener)
            binding.playerView.player = null
            binding.playerView.visibility = View.GONE
            binding.videoProgress.setDuration(0L)
            binding.videoProgress.setPosition(0L)
            binding.videoProgress.setBufferedPosition(0L)
            binding.videoProgress.visibility = View.GONE
            // This checks videoFile before it is cleared below, so a full release also brings the
            // cover back.
            if (!videoFile.isNullOrBlank()) binding.ivCover.visibility = View.VISIBLE
            player?.release()
            player = null
            if (!keepFile) videoFile = null
        }

        /**
         * With no row player the tap goes to the pager's selected page, which starts or toggles
         * its clip.
         */
        private fun togglePlayPause() {
            val player = player ?: run {
                mediaAdapter.playSelectedHolder()
                updatePlayPauseIcon()
                return
            }
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
            updatePlayPauseIcon()
        }

        /**
         * The icon shows only when the player is ready and not playing, as after a pause.
         * Buffering and ended states hide it.
         */
        private fun updatePlayPauseIcon() {
            val player = player ?: run {
                binding.ivPlayPause.visibility = View.GONE
                return
            }
            binding.ivPlayPause.visibility =
                if (player.playbackState == Player.STATE_READY && !player.isPlaying) View.VISIBLE else View.GONE
        }

        private fun startProgressUpdates() {
            // Removing first keeps a single runnable in the queue however often playback restarts.
            progressHandler.removeCallbacks(progressUpdater)
            progressHandler.post(progressUpdater)
        }

        private fun stopProgressUpdates() {
            progressHandler.removeCallbacks(progressUpdater)
        }

        fun getPlaybackSeconds(): Double {
            // Falls back to the current pager page's clip when the row has no player, e.g. 2500 ms
            // gives 2.5 seconds.
            val positionMs = player?.currentPosition ?: mediaAdapter.getCurrentPlaybackPosition()
            return positionMs.coerceAtLeast(0L) / 1000.0
        }

        private fun dpToPx(dp: Int): Int {
            // Truncates toward zero: 4 dp at density 2.75 gives 11 px.
            return (dp * binding.root.resources.displayMetrics.density).toInt()
        }

        private fun clearImage(target: ImageView) {
            target.resetImage()
        }

        /**
         * Adapter behind the row's pager. It tracks the current page, whether the row is playing,
         * and the bound page holders by position. Only the holder at currentPagePosition is told
         * to play, and only while isPlaying is true. pagerGeneration rises on every setPages and
         * resetPages, so ready reports from holders bound for an earlier page set are dropped.
         */
        inner class MediaPagerAdapter(
            private val playbackListener: () -> Unit,
            private val mediaReadyListener: (itemId: Int, position: Int) -> Unit,
        ) : RecyclerView.Adapter<MediaPagerAdapter.MediaPageViewHolder>() {
            private val pages = mutableListOf<MediaPage>()
            private var currentPagePosition = 0
            private var isPlaying = false
            private var pagerGeneration = 0
            private var pagerItemId = 0
            /**
             * Compared with 0 by refreshIfVisible and setPlaying before they refresh, and reset to
             * 0 on each page change or page set.
             */
            private var readyNotifiedPageGeneration = 0
            /**
             * Holders by adapter position. Bind and attach fill it; detach, recycle and release
             * empty it. Playback changes reach only these holders.
             */
            private val holders = mutableMapOf<Int, MediaPageViewHolder>()
            /**
             * While scrolling, the dots follow the page the scroll starts from. A settled
             * selection goes through selectPage, which also saves the page and switches playback.
             */
            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    updateImageIndicator(pages.size, position.coerceAtMost((pages.lastIndex).coerceAtLeast(0)))
                }

                override fun onPageSelected(position: Int) {
                    readyNotifiedPageGeneration = 0
                    selectPage(position, force = true)
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaPageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_dynamic_media, parent, false) as FrameLayout
                // A long press on any page goes to the row's long-press handling.
                view.setOnLongClickListener { handleLongPress() }
                return MediaPageViewHolder(view)
            }

            override fun onBindViewHolder(holder: MediaPageViewHolder, position: Int) {
                // The holder plays only if the row is playing and this is the current page. For
                // the current page a refresh is also posted for after layout.
                holder.bindPage(pages[position], isPlaying && position == currentPagePosition, pagerGeneration)
                holders[position] = holder
                if (position == currentPagePosition) {
                    binding.viewPager.post { refreshIfVisible() }
                }
            }

            /**
             * Starts a new page set: bumps the generation, clears and forgets every holder,
             * replaces the pages, clamps the start page and redraws all pages.
             */
            fun setPages(pages: List<MediaPage>, isPlaying: Boolean, startIndex: Int, itemId: Int) {
                pagerGeneration++
                pagerItemId = itemId
                readyNotifiedPageGeneration = 0
                stopHolderPlayers()
                releaseHolders()
                this.pages.clear()
                this.pages.addAll(pages)
                // Clamped so a saved index beyond a shorter page list lands on the last page, e.g.
                // 4 with 3 pages gives 2.
                currentPagePosition = startIndex.coerceIn(0, (pages.lastIndex).coerceAtLeast(0))
                this.isPlaying = isPlaying
                notifyDataSetChanged()
                resetMediaUi()
            }

            /**
             * Applies selection again to the page the ViewPager2 shows. force=true reapplies
             * holder playback even when the page did not change.
             */
            fun refreshSelectedPage() {
                if (pages.isEmpty()) {
                    resetMediaUi()
                    updatePlayPauseIcon()
                    return
                }
                selectPage(binding.viewPager.currentItem, force = true)
            }

            fun refreshIfVisible() {
                if (readyNotifiedPageGeneration == 0) refreshSelectedPage()
            }

            /**
             * Resets the row's shared controls in pager mode. The pager never shows the danmaku
             * icon or the video bar, so both are hidden, polling stops, and the overlay is turned
             * off while still receiving the post's list.
             */
            fun resetMediaUi() {
                if (!mediaEnabled) return
                updateImageIndicator(pages.size, currentPagePosition.coerceIn(0, (pages.lastIndex).coerceAtLeast(0)))
                binding.ivDanmaku.visibility = View.GONE
                binding.videoProgress.visibility = View.GONE
                stopProgressUpdates()
                binding.videoProgress.setDuration(0L)
                binding.videoProgress.setPosition(0L)
                binding.videoProgress.setBufferedPosition(0L)
                setDanmakus(danmakuMap[boundId] ?: emptyList(), false)
                playbackListener()
            }

            fun setPlaying(playing: Boolean) {
                isPlaying = playing
                // Stopping always refreshes the selected page. Starting refreshes it only while no
                // ready report is recorded.
                if (!playing || readyNotifiedPageGeneration == 0) {
                    refreshSelectedPage()
                }
            }

            fun selectClamped(position: Int) {
                if (pages.isEmpty()) return
                val safePosition = position.coerceIn(0, pages.lastIndex)
                updateImageIndicator(pages.size, safePosition)
            }

            /**
             * Clamps the position, records it as current and saves it for the post when it
             * changed, redraws the dots, then reapplies playback when it changed or force is set.
             * Example: a request for 7 with 3 pages becomes 2.
             */
            fun selectPage(position: Int, force: Boolean) {
                if (pages.isEmpty()) {
                    resetMediaUi()
                    return
                }
                val safePosition = position.coerceIn(0, pages.lastIndex)
                var changed = false
                if (currentPagePosition != safePosition) {
                    changed = true
                    currentPagePosition = safePosition
                    savedPositions[boundId] = safePosition
                }
                updateImageIndicator(pages.size, safePosition)
                if (changed || force) {
                    refreshHolderPlayback()
                }
                resetMediaUi()
            }

            fun refreshHolderPlayback() {
                // Each known holder is told whether it is the one to play; holders missing from
                // the map keep their state until they are bound or attached.
                holders.forEach { (position, holder) ->
                    holder.setSelected(isPlaying && position == currentPagePosition)
                }
                playbackListener()
            }

            fun playSelectedHolder() {
                holders[currentPagePosition]?.playIfSelected()
            }

            fun stopHolderPlayers() {
                // Clears each known holder's picture; players are not released here.
                holders.values.forEach { it.clearImage() }
            }

            /**
             * Puts the adapter into the empty state for a row without a pager. The data-set change
             * is announced only if there were pages to remove.
             */
            fun resetPages() {
                pagerGeneration++
                pagerItemId = 0
                readyNotifiedPageGeneration = 0
                stopHolderPlayers()
                releaseHolders()
                val hadPages = pages.isNotEmpty()
                pages.clear()
                currentPagePosition = 0
                isPlaying = false
                if (hadPages) notifyDataSetChanged()
                updateImageIndicator(0, 0)
                binding.ivDanmaku.visibility = View.GONE
                binding.videoProgress.visibility = View.GONE
                playbackListener()
            }

            fun getCurrentPlaybackPosition(): Long {
                return holders[currentPagePosition]?.getCurrentPlaybackPosition() ?: 0L
            }

            /**
             * Holders pass the generation they were bound with, and a report from an older page
             * set is dropped. The listener receives currentPagePosition and then checks it against
             * the page the pager shows.
             */
            fun notifyPageSelected(pageGeneration: Int) {
                if (pageGeneration == pagerGeneration) {
                    mediaReadyListener(pagerItemId, currentPagePosition)
                }
            }

            override fun getItemCount(): Int {
                return pages.size
            }

            override fun onViewAttachedToWindow(holder: MediaPageViewHolder) {
                super.onViewAttachedToWindow(holder)
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Attach records the holder again and starts or stops its clip to match the
                    // current selection.
                    holders[position] = holder
                    holder.setSelected(isPlaying && position == currentPagePosition)
                    if (position == currentPagePosition) {
                        binding.viewPager.post { refreshIfVisible() }
                    }
                }
            }

            override fun onViewDetachedFromWindow(holder: MediaPageViewHolder) {
                // A detached page loses its player at once; setSelected on a later attach starts
                // the clip again if that page is current.
                holder.releasePlayer()
                holders.entries.removeAll { it.value === holder }
                super.onViewDetachedFromWindow(holder)
            }

            override fun onViewRecycled(holder: MediaPageViewHolder) {
                holders.entries.removeAll { it.value === holder }
                holder.releasePlayer()
                holder.clearImage()
                super.onViewRecycled(holder)
            }

            fun releaseHolders() {
                holders.values.forEach { it.releasePlayer() }
                holders.clear()
            }

            /**
             * One pager page: a picture with a PlayerView over it for an optional clip. bindToken
             * rises on each bindPage. Async callbacks compare the token and generation they
             * captured, so a callback from an earlier binding of this view does nothing.
             */
            inner class MediaPageViewHolder(
                private val container: FrameLayout,
            ) : RecyclerView.ViewHolder(container) {
                private val playerView: PlayerView = container.findViewById(R.id.player_view)
                private val imageView: ImageView = container.findViewById(R.id.iv_cover)
                private var page: MediaPage? = null
                private var pageGeneration = 0
                private var bindToken = 0
                private var isSelected = false
                private var videoReady = false
                private var imageReady = false
                private var exoPlayer: ExoPlayer? = null

                init {
                    container.setOnClickListener {
                        // The captured item belongs to the row; a tap on a page with no bound post
                        // does nothing.
                        runWithPosition { position ->
                            callback.onItemClick(item ?: return@runWithPosition, position)
                        }
                    }
                }

                /**
                 * A page with no picture counts as image-ready at once; otherwise the picture load
                 * sets readiness. A selected page with a clip starts it and reports ready after
                 * its first frame. A selected page with neither clip nor picture reports ready
                 * straight away.
                 */
                fun bindPage(page: MediaPage, isSelected: Boolean, pageGeneration: Int) {
                    releasePlayer()
                    this.pageGeneration = pageGeneration
                    val currentBindToken = bindToken + 1
                    bindToken = currentBindToken
                    this.page = page
                    imageReady = page.imageUrl.isNullOrBlank()
                    this.isSelected = isSelected
                    // Clears a picture left over from the previous binding when this page has
                    // none.
                    if (page.imageUrl.isNullOrBlank()) clearImage()
                    imageView.visibility = View.VISIBLE
                    DynamicImageHelper.setPanoramaMode(imageView, page.fillNineSixteen)
                    DynamicImageHelper.setPlayerResizeMode(playerView, page.fillNineSixteen)
                    page.imageUrl?.let {
                        loadCoverWithCallback(imageView, it, page.fillNineSixteen) {
                            if (bindToken == currentBindToken) {
                                imageReady = true
                                notifyPageSelected(pageGeneration)
                            }
                        }
                    }
                    if (isSelected) {
                        page.liveVideoUrl?.takeIf { it.isNotBlank() }?.let {
                            startVideo(it, notifyReady = true, pageGeneration, currentBindToken)
                        } ?: run {
                            if (page.imageUrl.isNullOrBlank() && this.bindToken == currentBindToken) {
                                notifyPageSelected(pageGeneration)
                            }
                        }
                    }
                }

                /**
                 * Deselecting a page that is neither selected nor holding a player does nothing;
                 * otherwise the player is released. Selecting a picture page reports ready if its
                 * picture has loaded. Selecting a clip page builds a player, or resumes the
                 * existing one and shows it at once if a frame has already been drawn.
                 */
                fun setSelected(selected: Boolean) {
                    val liveVideoUrl = page?.liveVideoUrl
                    if (!selected) {
                        if (!isSelected && exoPlayer == null) return
                        isSelected = false
                        releasePlayer()
                        playbackListener()
                        return
                    }
                    this.isSelected = true
                    if (liveVideoUrl.isNullOrBlank()) {
                        if (imageReady) notifyPageSelected(pageGeneration)
                        return
                    }
                    if (exoPlayer == null) {
                        startVideo(liveVideoUrl, notifyReady = true, pageGeneration, bindToken)
                    } else {
                        if (videoReady) {
                            imageView.visibility = View.GONE
                            playerView.visibility = View.VISIBLE
                        }
                        exoPlayer?.play()
                    }
                    playbackListener()
                }

                /**
                 * Acts only on a selected page with a clip: with no player it starts one,
                 * otherwise it toggles between play and pause.
                 */
                fun playIfSelected() {
                    if (!isSelected) return
                    val page = page ?: return
                    if (page.liveVideoUrl.isNullOrBlank()) return
                    if (exoPlayer == null) {
                        startVideo(page.liveVideoUrl, notifyReady = true, pageGeneration, bindToken)
                        return
                    }
                    exoPlayer?.let { player ->
                        if (player.isPlaying) player.pause() else player.play()
                    }
                }

                /**
                 * Builds a fresh player for the clip that does not loop. It plays only if the page
                 * is selected at that moment, and when the clip ends the picture comes back.
                 */
                fun startVideo(videoUrl: String, notifyReady: Boolean, pageGeneration: Int, bindToken: Int) {
                    releasePlayer()
                    videoReady = false
                    shouldNotifyReady = notifyReady
                    val context = container.context
                    val player = createExoPlayer(context).apply {
                        exoPlayer = this
                    }
                    DynamicImageHelper.setPlayerResizeMode(playerView, page?.fillNineSixteen == true)
                    playerView.player = player
                    playerView.visibility = View.VISIBLE
                    player.repeatMode = Player.REPEAT_MODE_OFF
                    player.setMediaItem(MediaItem.fromUri(videoUrl))
                    player.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_ENDED) {
                                imageView.visibility = View.VISIBLE
                                playerView.visibility = View.GONE
                            }
                            playbackListener()
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            // Events from a player released since, or from an earlier page set or
                            // binding, are ignored.
                            if (exoPlayer !== player || this@MediaPageViewHolder.pageGeneration != pageGeneration || this@MediaPageViewHolder.bindToken != bindToken) return
                            imageView.visibility = View.VISIBLE
                            playerView.visibility = View.GONE
                            playbackListener()
                        }

                        override fun onRenderedFirstFrame() {
                            if (exoPlayer !== player || this@MediaPageViewHolder.pageGeneration != pageGeneration || this@MediaPageViewHolder.bindToken != bindToken) return
                            videoReady = true
                            if (isSelected) {
                                playerView.visibility = View.VISIBLE
                                // The picture is hidden one frame later after checking again, and
                                // the ready report goes out at most once per start.
                                playerView.post {
                                    if (exoPlayer === player &&
                                        this@MediaPageViewHolder.pageGeneration == pageGeneration &&
                                        this@MediaPageViewHolder.bindToken == bindToken &&
                                        isSelected
                                    ) {
                                        imageView.visibility = View.GONE
                                        if (shouldNotifyReady) {
                                            shouldNotifyReady = false
                                            notifyPageSelected(pageGeneration)
                                        }
                                    }
                                }
                            }
                            playbackListener()
                        }

                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            playbackListener()
                        }

                        override fun onVideoSizeChanged(videoSize: VideoSize) {
                            if (exoPlayer !== player || this@MediaPageViewHolder.pageGeneration != pageGeneration || this@MediaPageViewHolder.bindToken != bindToken) return
                            DynamicImageHelper.applyVideoSize(
                                playerView = playerView,
                                fillByNineSixteen = page?.fillNineSixteen == true,
                                videoSize = videoSize,
                            )
                        }
                    })
                    player.playWhenReady = isSelected
                    player.prepare()
                }

                /**
                 * Works when no player exists; either way the page returns to showing only the
                 * picture.
                 */
                fun releasePlayer() {
                    playerView.player = null
                    exoPlayer?.release()
                    exoPlayer = null
                    videoReady = false
                    shouldNotifyReady = false
                    playerView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                }

                fun clearImage() {
                    imageView.resetImage()
                }

                fun getCurrentPlaybackPosition(): Long {
                    return exoPlayer?.currentPosition ?: 0L
                }

                fun showCover() {
                    imageView.visibility = View.VISIBLE
                    exoPlayer?.pause()
                }

                /**
                 * Set by startVideo and cleared once the ready report has been sent or the player
                 * is released.
                 */
                private var shouldNotifyReady = false
            }
        }

    }

    private fun notifyBannerChanged() {
        attachedHolders.forEach { it.bindBanner() }
    }

    private fun buildDescription(item: DynamicListBean): String =
        getDisplayText(item)

    /**
     * One page per index up to the longer list. A page past the last picture reuses the first
     * picture and takes its ratio flag from index 0. Example: 1 picture and 3 clips give three
     * pages that all show that picture, each with its own clip.
     */
    private fun buildMediaPages(
        images: List<String>,
        videos: List<String?>,
        imagesRatioType: String?,
        width: Int,
        height: Int,
    ): List<MediaPage> {
        val count = maxOf(images.size, videos.size)
        if (count <= 0) return emptyList()

        return List(count) { index ->
            val liveVideoUrl = videos.getOrNull(index)
            val imageUrl = images.getOrNull(index) ?: images.firstOrNull()
            val ratioIndex = if (images.getOrNull(index) != null) index else 0
            val image = imageUrl
            MediaPage(
                imageUrl = image,
                liveVideoUrl = liveVideoUrl,
                fillNineSixteen = DynamicImageHelper.matchesCoverRatio(
                    imagesRatioType,
                    ratioIndex,
                    width,
                    height,
                ),
            )
        }
    }

    /**
     * Reads a list of strings from either a JSON array or comma-separated text. Bracketed text
     * that is not valid JSON falls back to splitting on commas and trimming quotes. Blank entries
     * are dropped on every path, so later entries shift forward; for example ["a", "", "b"] gives
     * a and b.
     */
    private fun parseList(value: String?): List<String> {
        val trimmed = value?.trim()?.ifEmpty { "" } ?: ""
        if (trimmed.isEmpty()) return emptyList()
        val normalized = if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
            runCatching {
                val array = JSONArray(trimmed)
                buildList {
                    for (index in 0 until array.length()) {
                        array.optString(index)?.trim()?.takeIf { it.isNotEmpty() }?.let(::add)
                    }
                }
            }.getOrElse {
                trimmed.removePrefix("[")
                    .removeSuffix("]")
                    .split(",")
                    .map { it.trim().trim('"') }
                    .filter { it.isNotBlank() }
            }
        } else {
            trimmed.removePrefix("[")
                .removeSuffix("]")
                .split(",")
                .map { it.trim().trim('"') }
                .filter { it.isNotBlank() }
        }
        return normalized
    }

    /**
     * Like parseList, but blank entries become null so positions line up with the pictures, and
     * the result is padded or cut to exactly size entries. Example: size 3 with a,,b gives a,
     * null, b; size 2 with a gives a, null.
     */
    private fun parseListWithCount(value: String?, size: Int): List<String?> {
        if (size <= 0) return emptyList()
        val trimmed = value?.trim()?.ifEmpty { "" } ?: ""
        if (trimmed.isEmpty()) return List(size) { null }

        val raw = if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
            runCatching {
                val array = JSONArray(trimmed)
                buildList {
                    for (index in 0 until array.length()) {
                        add(array.optString(index)?.trim()?.ifEmpty { null })
                    }
                }
            }.getOrElse {
                trimmed.removePrefix("[")
                    .removeSuffix("]")
                    .split(",")
                    .map { it.trim().trim('"').ifBlank { null } }
            }
        } else {
            trimmed.split(",").map { it.trim().trim('"').ifBlank { null } }
        }

        return List(size) { index -> raw.getOrNull(index) }
    }

    /**
     * Keeps the current list when the incoming one is blank, or when the current one is non-blank
     * and has more entries; otherwise it takes the incoming list. Example: 4 current and 2
     * incoming keeps the current; 2 and 2 takes the incoming.
     */
    private fun chooseBetterMedia(current: String?, incoming: String?): String? {
        val currentCount = parseList(current).size
        val incomingCount = parseList(incoming).size
        return if (incoming.isNullOrBlank() || (current.isNullOrBlank().not() && incomingCount <= currentCount && currentCount > incomingCount)) {
            current
        } else {
            incoming
        }
    }

    /**
     * Equal when both lists have the same length and match entry by entry once image-processing
     * queries are stripped.
     */
    private fun sameMediaList(old: String?, new: String?): Boolean {
        val oldList = parseList(old)
        val newList = parseList(new)
        if (oldList.size != newList.size) return false
        return oldList.indices.all { oldList[it].toProcessedUrl() == newList[it].toProcessedUrl() }
    }

    private fun sameListValues(old: String?, new: String?): Boolean {
        // Order and exact text both count; an empty or blank value equals null.
        return parseList(old) == parseList(new)
    }

    // Drops the query part when it carries image-processing parameters.
    private fun String.toProcessedUrl(): String {
        // With no '?' the query is empty and the URL is returned unchanged. A query without any of
        // the three markers is kept whole too.
        val query = substringAfter('?', "")
        return if (query.contains("x-oss-process", ignoreCase = true) ||
            query.contains("imageMogr2", ignoreCase = true) ||
            query.contains("imageView2", ignoreCase = true)
        ) {
            substringBefore('?')
        } else {
            this
        }
    }

    private fun isPlayableVideo(item: DynamicListBean): Boolean {
        // Requires type equal to 3 and a file that is not blank after trimming.
        return item.type == 3 && !item.file?.trim().isNullOrEmpty()
    }

    /**
     * The current drawable serves as placeholder, so the view keeps what it showed until the new
     * picture arrives. Both listeners return false, so Glide still sets the picture itself.
     */
    private fun loadCover(
        imageView: ImageView,
        url: String,
        fillNineSixteen: Boolean,
    ) {
        DynamicImageHelper.setPanoramaMode(imageView, fillNineSixteen)
        Glide.with(imageView)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .centerCrop()
            .dontAnimate()
            .placeholder(imageView.drawable)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        DynamicImageHelper.updateAdjustBounds(imageView, resource, fillNineSixteen)
                        return false
                    }
                },
            )
            .into(imageView)
    }

    /**
     * The full request uses the URL without processing parameters, with the given URL as a
     * thumbnail. onReady runs on every successful resource, thumbnail included, and never on
     * failure.
     */
    private fun loadCoverWithCallback(
        imageView: ImageView,
        url: String,
        fillNineSixteen: Boolean = false,
        onReady: (() -> Unit)? = null,
    ) {
        DynamicImageHelper.setPanoramaMode(imageView, fillNineSixteen)
        Glide.with(imageView)
            .load(url.toProcessedUrl())
            .thumbnail(Glide.with(imageView).load(url))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .centerCrop()
            .dontAnimate()
            .placeholder(imageView.drawable)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        DynamicImageHelper.updateAdjustBounds(
                            imageView = imageView,
                            drawable = resource,
                            fill = fillNineSixteen,
                        )
                        onReady?.invoke()
                        return false
                    }
                },
            )
            .into(imageView)
    }

    /**
     * Short buffers: playback starts once 500 ms are buffered, or 1,000 ms after a rebuffer, and
     * loading keeps between 1.5 and 5 seconds ahead.
     */
    private fun createExoPlayer(context: Context): ExoPlayer {
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                1_500,
                5_000,
                500,
                1_000,
            )
            .build()
        return ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .build()
    }

    private companion object {
        /**
         * The number of posts preloaded from the start of a new or appended batch.
         */
        const val VISIBLE_PREFETCH_COUNT = 8
    }

    /**
     * Locale.US keeps the decimal point a dot, and a trailing .0 is removed: 10000 gives 1W, 15000
     * gives 1.5W, 1500 gives 1.5K, and 999 stays 999.
     */
    private fun formatCount(count: Int): String {
        return when {
            count >= 10000 -> {
                val value = count / 10000.0f
                val result = String.format(Locale.US, "%.1fW", value).replace(".0W", "W")
                result
            }
            count >= 1000 -> {
                val value = count / 1000.0f
                val result = String.format(Locale.US, "%.1fK", value).replace(".0K", "K")
                result
            }
            else -> count.toString()
        }

    }

    /**
     * Snapshot of the row player's times in milliseconds, already clamped by updateProgress.
     */
    data class VideoProgress(
        val duration: Long,
        val position: Long,
        val bufferedPosition: Long,
    )

    /**
     * Reads the position at call time and skips the action when the row has none (NO_POSITION) or
     * the index lies outside items.
     */
    private fun FeedViewHolder.runWithPosition(action: (Int) -> Unit) {
        val bindingAdapterPosition = bindingAdapterPosition
        if (bindingAdapterPosition in items.indices) action(bindingAdapterPosition)
    }
}
