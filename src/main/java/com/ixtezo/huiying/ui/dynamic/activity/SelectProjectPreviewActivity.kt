/*
 * Shows the image paths from the launching intent as full-screen pages in a ViewPager2, with a row
 * of indicator dots below. A page whose index also has a non-blank entry in the live-video list
 * plays that video on a loop over its cover image. The page callback, the editor result and the
 * lifecycle overrides all pass the current index to the adapter. The adapter tracks attached
 * holders and tells each one whether it is selected; only the selected holder plays, and only once
 * its MediaPlayer is prepared and its surface exists. Edit sends the list to the editor and
 * rebuilds pages and dots from the result, while next forwards the lists, type and launch extras
 * to the publish screen.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySelectProjectPreviewBinding
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.utils.ActivityResultHelper
import com.gyf.immersionbar.ImmersionBar
import app.richtext.extrasToPairs
import app.richtext.findActivity
import app.richtext.interceptActivityStart
import app.richtext.loadImageSimple
import java.io.File

/**
 * 作品预览全屏页：
 * - 分页展示所选图片，带实况视频时播放当前页的视频；
 * - 底部按钮进入编辑或下一步。
 */
class SelectProjectPreviewActivity : BaseActivity<ActivitySelectProjectPreviewBinding>() {

    /**
     * A mutable ArrayList read from the "list" extra; openImageEditor replaces its contents in
     * place, and an empty list makes initView finish.
     */
    private val imageList by lazy {
        intent.getStringArrayListExtra("list") ?: arrayListOf<String>()
    }
    /**
     * Paired with images by index. A shorter list or a null or blank entry leaves that page
     * image-only, and the editor result never changes this list.
     */
    private val liveVideoList by lazy {
        intent.getStringArrayListExtra("live_video_list") ?: arrayListOf<String>()
    }
    private val initialPosition by lazy { intent.getIntExtra("position", 0) }
    private val mediaType by lazy { intent.getIntExtra("type", 0) }
    private val previewAdapter by lazy { PreviewAdapter(liveVideoList) }
    private val intentLauncher = ActivityResultHelper(this)
    /**
     * Stays false when initView returns early on an empty list, so onDestroy never unregisters a
     * callback that was never added.
     */
    private var pageListenerRegistered = false
    private var currentPosition = 0

    /**
     * Keeps currentPosition, the adapter's selection and the dots in step whenever the pager
     * settles on a page, whether by swipe or by setCurrentItem.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
            previewAdapter.setSelectedPosition(position)
            highlightIndicator(position)
        }
    }

    override fun initData() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        binding.activity = this
        setupImmersionBar(binding.layoutTopBar, ImmersionBarSetup)

        // Finishing here also keeps lastIndex from being -1, because coerceIn(0, -1) below would
        // throw.
        if (imageList.isEmpty()) {
            finish()
            return
        }

        setupPagerClipping()

        // The adapter and its items are set before the callback and setCurrentItem, so the target
        // page exists when it is selected.
        binding.viewPager.adapter = previewAdapter
        previewAdapter.setItems(imageList)
        //控制预览
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        pageListenerRegistered = true
        buildIndicators()

        // The requested position is clamped to the list: 7 with five images becomes 4, and -2
        // becomes 0.
        currentPosition = initialPosition.coerceIn(0, imageList.lastIndex)
        binding.viewPager.setCurrentItem(currentPosition, false)
        // Selection and highlight are applied directly, so they are set even if no page-selected
        // event arrives for the initial item.
        previewAdapter.setSelectedPosition(currentPosition)
        highlightIndicator(currentPosition)
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.layout_edit -> openImageEditor()
            R.id.tv_next -> submitSelection()
        }
    }

    /**
     * The first child of ViewPager2 is its inner RecyclerView. Clipping and no overscroll are
     * applied now and again in a posted runnable after the current layout pass.
     */
    private fun setupPagerClipping() {
        binding.viewPager.clipChildren = true
        binding.viewPager.clipToPadding = true
        val applyClip = {
            (binding.viewPager.getChildAt(0) as? ViewGroup)?.apply {
                clipChildren = true
                clipToPadding = true
                overScrollMode = android.view.View.OVER_SCROLL_NEVER
            }
        }
        applyClip()
        binding.viewPager.post { applyClip() }
    }

    /**
     * Rebuilds one dot per image from scratch; every dot starts inactive until highlightIndicator
     * runs.
     */
    private fun buildIndicators() {
        val count = imageList.size
        val indicator = binding.layoutIndicator
        indicator.isVisible = count > 0
        indicator.removeAllViews()
        repeat(count) {
            indicator.addView(createIndicatorDot())
        }
    }

    private fun createIndicatorDot(): View {
        return View(this).apply {
            // A zero width with weight 1 makes the dots share the row equally; each is 4dp tall
            // with 3dp on each side.
            layoutParams = LinearLayout.LayoutParams(0, dpToPx(4), 1f).apply {
                marginStart = dpToPx(3)
                marginEnd = dpToPx(3)
            }
            setBackgroundResource(R.drawable.bg_select_project_preview_indicator_inactive)
        }
    }

    /**
     * The result is truncated: at density 2.75, 4dp gives 11px and 3dp gives 8.25, which becomes
     * 8px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun openImageEditor() {
        val intent = Intent(this, SelectProjectImageEditActivity::class.java).apply {
            putStringArrayListExtra("list", ArrayList(imageList))
            putExtra("position", currentPosition)
        }
        // A cancelled or empty result leaves the pages as they are but still re-applies the
        // position. A non-empty list rebinds every page, and videos keep pairing with pages by
        // index against the unchanged liveVideoList.
        intentLauncher.launch(intent) { result ->
            val data = result as Intent?
            val updatedList = data?.getStringArrayListExtra("list")
            if (!updatedList.isNullOrEmpty()) {
                imageList.clear()
                imageList.addAll(updatedList)
                previewAdapter.setItems(imageList)
                buildIndicators()
            }
            val updatedPosition = data?.getIntExtra("position", currentPosition) ?: currentPosition
            // An editor position of 9 with three images becomes 2; the floor of 0 keeps coerceIn
            // valid even for an empty list.
            currentPosition = updatedPosition.coerceIn(0, imageList.lastIndex.coerceAtLeast(0))
            binding.viewPager.setCurrentItem(currentPosition, false)
            previewAdapter.setSelectedPosition(currentPosition)
            highlightIndicator(currentPosition)
        }
    }

    private fun submitSelection() {
        // The pairs from the launching intent come last, so if one shares a key with the three
        // before it, bundleOf keeps the later value.
        val params = arrayOf<Pair<String, Any?>>(
            "list" to ArrayList(imageList),
            "live_video_list" to ArrayList(liveVideoList),
            "type" to mediaType,
            *intent.extrasToPairs()
        )
        if (params.isEmpty()) {
            if (!interceptActivityStart(SelectProjectPublishActivity::class.java, null)) {
                val activityContext = findActivity()
                val launchContext = activityContext ?: this
                val launchIntent = Intent(launchContext, SelectProjectPublishActivity::class.java)
                // 非 Activity 上下文启动需要新任务栈
                if (activityContext == null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                launchContext.startActivity(launchIntent)
            }
        } else {
            val bundle = bundleOf(*params)
            // When interceptActivityStart returns true, nothing is started here. Otherwise the
            // launch uses findActivity's result, or this with FLAG_ACTIVITY_NEW_TASK when that
            // result is null.
            if (!interceptActivityStart(SelectProjectPublishActivity::class.java, bundle)) {
                val activityContext = findActivity()
                val launchContext = activityContext ?: this
                val launchIntent = Intent(launchContext, SelectProjectPublishActivity::class.java)
                launchIntent.putExtras(bundle)
                // 非 Activity 上下文启动需要新任务栈
                if (activityContext == null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                launchContext.startActivity(launchIntent)
            }
        }
    }

    /**
     * A position outside the dots, such as -1, leaves every dot inactive.
     */
    private fun highlightIndicator(position: Int) {
        repeat(binding.layoutIndicator.childCount) { index ->
            binding.layoutIndicator.getChildAt(index).setBackgroundResource(
                if (index == position) R.drawable.bg_select_project_preview_indicator_active
                else R.drawable.bg_select_project_preview_indicator_inactive
            )
        }
    }

    /**
     * The callback is removed and players are released before super tears down the activity.
     */
    override fun onDestroy() {
        if (pageListenerRegistered) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        }
        previewAdapter.releasePlayers()
        super.onDestroy()
    }

    /**
     * Every attached holder is paused, but onResume restarts only the selected one, and only if
     * its video is already prepared.
     */
    override fun onPause() {
        previewAdapter.pauseAllPlayers()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // With an empty list the activity is already finishing and the adapter never received
        // items.
        if (imageList.isNotEmpty()) {
            previewAdapter.resumeSelectedPlayer()
        }
    }

    /**
     * Binds one page per image path and coordinates MediaPlayer lifetimes across holders by
     * selected position.
     */
    private class PreviewAdapter(
        private val liveVideoList: List<String?>
    ) : RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder>() {

        private val pageItems = mutableListOf<String>()
        /**
         * Holders are added on attach and removed only on recycle, so detached but unrecycled
         * holders stay here; the set ignores repeat attaches.
         */
        private val boundHolders = linkedSetOf<PreviewViewHolder>()
        /**
         * Starts as NO_POSITION (-1), so no holder counts as selected until the activity sets a
         * page.
         */
        private var selectedPosition = RecyclerView.NO_POSITION

        /**
         * Players of every known holder are released first so none keeps playing a replaced video.
         * The full rebind then calls bind, which releases again per holder.
         */
        fun setItems(newItems: List<String>) {
            releasePlayers()
            pageItems.clear()
            pageItems.addAll(newItems)
            notifyDataSetChanged()
        }

        fun pauseAllPlayers() {
            boundHolders.forEach { it.pausePlayer() }
        }

        fun releasePlayers() {
            boundHolders.forEach { it.releasePlayer() }
        }

        fun resumeSelectedPlayer() {
            // Matches by bindingAdapterPosition, which is NO_POSITION for holders awaiting a
            // rebind, so those are skipped.
            boundHolders.firstOrNull { it.bindingAdapterPosition == selectedPosition }?.resumePlayer()
        }

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            boundHolders.forEach { holder ->
                holder.setSelected(holder.bindingAdapterPosition == selectedPosition)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_project_preview_page, parent, false)
            (view as ViewGroup).apply {
                clipChildren = true
                clipToPadding = true
            }
            return PreviewViewHolder(view)
        }

        /**
         * getOrNull gives null past the end of the video list, making the page image-only;
         * shouldPlay reflects the selection at bind time.
         */
        override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
            holder.bind(
                item = pageItems[position],
                videoPath = liveVideoList.getOrNull(position),
                shouldPlay = position == selectedPosition
            )
        }

        override fun getItemCount(): Int = pageItems.size

        override fun onViewAttachedToWindow(holder: PreviewViewHolder) {
            super.onViewAttachedToWindow(holder)
            boundHolders.add(holder)
            // Selection is re-applied because selectedPosition may have changed while the holder
            // was detached.
            holder.setSelected(holder.bindingAdapterPosition == selectedPosition)
        }

        override fun onViewDetachedFromWindow(holder: PreviewViewHolder) {
            // The player is paused but kept, so reattaching can resume without preparing again.
            holder.pausePlayer()
            super.onViewDetachedFromWindow(holder)
        }

        override fun onViewRecycled(holder: PreviewViewHolder) {
            // Recycling is where the player is actually freed and the holder forgotten by the
            // adapter.
            holder.releasePlayer()
            boundHolders.remove(holder)
            super.onViewRecycled(holder)
        }

        class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val coverView = itemView.findViewById<ImageView>(R.id.iv_cover)
            private val videoView = itemView.findViewById<TextureView>(R.id.video_view)
            private var player: MediaPlayer? = null
            private var surface: Surface? = null
            private var videoUri: Uri? = null
            /**
             * Set only by the prepared callback of the current token, and cleared on error, failed
             * setup or release.
             */
            private var videoReady = false
            /**
             * Whether this holder is the selected page; it is reset to false by releasePlayer.
             */
            private var shouldPlay = false

            // 每次释放播放器时递增，用于忽略旧播放器的回调
            private var playToken = 0

            init {
                // Installed once per holder and kept across rebinds. When the texture arrives
                // after preparation, this starts the playback that onPrepared could not.
                videoView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                        updateSurface()
                        if (shouldPlay && videoReady) {
                            startPlayback()
                        }
                    }

                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

                    // The player's surface is cleared before the Surface is released; returning
                    // true lets the TextureView release its SurfaceTexture.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        player?.setSurface(null)
                        releaseSurface()
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
                }
            }

            fun bind(item: String, videoPath: String?, shouldPlay: Boolean) {
                // Releasing first bumps the token, so callbacks from the previous page's player
                // are ignored. An unreadable image size counts as not long.
                releasePlayer()
                val mediaHelper = DynamicImageHelper
                val imageSize = mediaHelper.readImageSize(itemView.context, item)
                val isLongImage = imageSize?.let {
                    mediaHelper.isNineSixteen(it.first, it.second)
                } ?: false
                mediaHelper.setPanoramaMode(coverView, isLongImage)
                loadImageSimple(coverView, item)
                coverView.isVisible = true
                // A null, empty or whitespace-only path leaves videoUri null, so the page shows
                // only the cover.
                videoUri = videoPath
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let(::parseUri)
                this.shouldPlay = shouldPlay

                videoView.isVisible = videoUri != null
                // The video stays invisible until startPlayback, so the cover shows while the
                // player prepares.
                videoView.alpha = 0f

                if (videoUri != null) {
                    prepareVideo()
                }
            }

            private fun updateSurface() {
                // Needs both a player and a texture. The Surface is created once and reused until
                // releaseSurface.
                val currentPlayer = player ?: return
                val texture = videoView.surfaceTexture ?: return
                if (surface == null) {
                    surface = Surface(texture)
                }
                currentPlayer.setSurface(surface)
            }

            private fun releaseSurface() {
                surface?.release()
                surface = null
            }

            /**
             * Image-only pages just record the flag. Otherwise, being unselected or not yet ready
             * pauses playback and puts the cover back over the video.
             */
            fun setSelected(selected: Boolean) {
                shouldPlay = selected
                if (videoUri == null) {
                    return
                }
                if (selected && videoReady) {
                    startPlayback()
                } else {
                    pausePlayer()
                    videoView.alpha = 0f
                    coverView.isVisible = true
                }
            }

            fun pausePlayer() {
                // MediaPlayer's isPlaying and pause can throw IllegalStateException in some player
                // states, so failures are swallowed.
                runCatching {
                    player?.takeIf { it.isPlaying }?.pause()
                }
            }

            fun resumePlayer() {
                if (shouldPlay && videoReady) {
                    startPlayback()
                }
            }

            /**
             * Preparation is asynchronous. If the holder captures token 3 and is released (token
             * becomes 4) before onPrepared fires, that late callback is ignored.
             */
            private fun prepareVideo() {
                val targetUri = videoUri ?: return
                val currentToken = playToken
                player = MediaPlayer().apply {
                    isLooping = true
                    setOnPreparedListener { preparedPlayer ->
                        if (currentToken != playToken || preparedPlayer != player) {
                            return@setOnPreparedListener
                        }
                        videoReady = true
                        onVideoSizeChanged(preparedPlayer.videoWidth, preparedPlayer.videoHeight)
                        updateSurface()
                        if (shouldPlay) {
                            startPlayback()
                        }
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    setOnErrorListener { _, _, _ ->
                        if (currentToken != playToken) {
                            return@setOnErrorListener true
                        }
                        videoReady = false
                        videoView.alpha = 0f
                        coverView.isVisible = true
                        true
                    }
                }
                // If setting the source fails, for example on a missing file, the cover stays. The
                // player stays non-null but is never prepared, so videoReady remains false.
                runCatching {
                    player?.setDataSource(itemView.context, targetUri)
                    player?.prepareAsync()
                }.onFailure {
                    videoReady = false
                    videoView.alpha = 0f
                    coverView.isVisible = true
                }
                // The surface is attached now only if the texture exists; otherwise
                // onSurfaceTextureAvailable attaches it later.
                if (videoView.isAvailable) {
                    updateSurface()
                }
            }

            private fun startPlayback() {
                // The same guard as in its callers, because the surface and prepared callbacks
                // also reach this method.
                if (!shouldPlay || !videoReady) {
                    return
                }
                updateSurface()
                videoView.isVisible = true
                videoView.alpha = 1f
                coverView.isVisible = false
                runCatching {
                    player?.start()
                }
            }

            fun releasePlayer() {
                // The token is bumped before anything else so queued callbacks from the old player
                // are dropped. Each step has its own runCatching so one failure cannot skip the
                // rest.
                playToken++
                runCatching { player?.setSurface(null) }
                runCatching { player?.reset() }
                runCatching { player?.release() }
                player = null
                releaseSurface()
                videoUri = null
                videoReady = false
                // After release the holder does not play again until bind or setSelected sets the
                // flag once more.
                shouldPlay = false
                videoView.alpha = 0f
                videoView.isVisible = false
                coverView.isVisible = true
            }

            /**
             * Zero or negative sizes are ignored. The layout is posted so the item view has been
             * measured, and it is skipped if the container still has no size.
             */
            private fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {
                if (videoWidth <= 0 || videoHeight <= 0) {
                    return
                }
                itemView.post {
                    val containerWidth = itemView.width
                    val containerHeight = itemView.height
                    if (containerWidth <= 0 || containerHeight <= 0) {
                        return@post
                    }
                    DynamicImageHelper.layoutVideoView(videoView, containerWidth, containerHeight, videoWidth, videoHeight)
                    // The panorama mode is recomputed from the video's size, replacing the one
                    // bind chose from the image.
                    DynamicImageHelper.setPanoramaMode(
                        coverView,
                        DynamicImageHelper.isNineSixteen(videoWidth, videoHeight)
                    )
                }
            }

            private fun parseUri(path: String): Uri {
                return when {
                    path.startsWith("content://") || path.startsWith("file://") || path.startsWith("http://") || path.startsWith("https://") -> Uri.parse(path)
                    else -> Uri.fromFile(File(path))
                }
            }
        }
    }

    companion object {
        /**
         * Applied to the top bar in initView; statusBarDarkFont(false) asks ImmersionBar for light
         * status-bar content.
         */
        private val ImmersionBarSetup: ImmersionBar.() -> Unit = {
            statusBarDarkFont(false)
        }
    }
}
