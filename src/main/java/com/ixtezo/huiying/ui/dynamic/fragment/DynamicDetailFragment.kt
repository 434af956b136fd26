/*
 * Shows a cover image for a detail page and, when a live video URL is given, plays that video over
 * the cover with ExoPlayer. initView measures the bitmap against a 520dp cap to pick the large or
 * small cover. onResume starts autoplay, which waits until the visible cover has a size, sizes the
 * PlayerView to match, then builds or reuses the player and attaches it after a post. onPause and
 * onDestroyView release the player. The flags isManuallyPaused and hasPlayCompleted decide whether
 * an ended video replays or stays stopped.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.richtext.loadImageSimple
import base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.FragmentDynamicDetailBinding
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity

class DynamicDetailFragment : BaseBindingFragment<FragmentDynamicDetailBinding>() {
    private var maxCoverHeight = 0
    private var liveVideoUrl: String? = null

    private var player: ExoPlayer? = null
    private var isManuallyPaused: Boolean = false
    private var hasPlayCompleted = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Builds a separate instance whose arguments use the keys "url" and "live_video_url", which
     * initView reads; the receiver itself is left unchanged.
     */
    fun newInstance(url: String, liveVideoUrl: String?): DynamicDetailFragment {
        val args = Bundle().apply {
            putString("url", url)
            putString("live_video_url", liveVideoUrl)
        }
        return DynamicDetailFragment().apply { arguments = args }
    }

    override fun initData() {}

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.dynamicDetailFragment = this@DynamicDetailFragment
        // The value is trimmed and an empty result becomes null, so "  " turns into null and
        // startCoverAutoPlay returns at once.
        liveVideoUrl = arguments?.getString("live_video_url")?.trim().takeIf { !it.isNullOrEmpty() }
        // Converts 520dp to pixels; at density 3.0 this is 1560 px, and only bitmaps taller than
        // that use ivCover.
        maxCoverHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            520f,
            resources.displayMetrics
        ).toInt()
        arguments?.getString("url")?.let { imageUrl ->
            loadCoverBitmap(imageUrl) { isLarge ->
                if (!isViewReady()) return@loadCoverBitmap
                // Visibility is set first because setCoverVisible may start autoplay, and
                // getActiveCover picks its target by visibility.
                setCoverVisible(isLarge)
                binding.ivCover.loadImageSimple(arguments?.getString("url"))
                binding.minCover.loadImageSimple(arguments?.getString("url"))
            }
        }
        binding.ivCover.setOnLongClickListener {
            (activity as? DynamicDetailActivity)?.showShareDialog()
            true
        }
        binding.minCover.setOnLongClickListener {
            (activity as? DynamicDetailActivity)?.showShareDialog()
            true
        }

            // With a transparent shutter, the cover beneath stays visible until the video renders
            // a frame.
            binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
            binding.playerView.useController = false
        binding.playerView.setOnLongClickListener {
            (activity as? DynamicDetailActivity)?.showShareDialog()
            true
        }
        binding.playerView.setOnClickListener {
            (activity as? DynamicDetailActivity)?.openImagePreview()
        }
    }

    override fun onDestroyView() {
        removeLayoutListener()
        // Passing true clears the manual pause, so a recreated view can autoplay again.
        releasePlayer(resetManualFlag = true)
        super.onDestroyView()
    }

    override fun onPause() {
        // The manual pause flag is kept here, so a video that stopped after ending does not
        // restart on resume.
        releasePlayer(resetManualFlag = false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startCoverAutoPlay()
    }

    fun loadCoverBitmap(url: String, result: (Boolean) -> Unit) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Reports true for a tall bitmap; a 2000 px height against a 1560 px cap
                    // selects the large cover.
                    result(resource.height > maxCoverHeight)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed load counts as not large, so minCover is shown.
                    result(false)
                }

                // The bitmap is only measured and never kept, so there is nothing to clear.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Hides the player view, not the cover images, so the cover shows again after release.
     */
    fun hideCover() {
        if (!isBindingReady()) {
            return
        }
        binding.playerView.alpha = 1f
        binding.playerView.visibility = View.GONE
    }

    override fun isViewReady(): Boolean = isAdded && !isDetached && !isRemoving && view != null && isBindingReady()

    /**
     * Runs the same guarded start as onResume, so it does nothing while manually paused, not
     * resumed, or without a video URL.
     */
    fun retryPlayback() {
        startCoverAutoPlay()
    }

    private fun startCoverAutoPlay() {
        val url = liveVideoUrl
        if (url.isNullOrBlank()) return
        if (!isBindingReady() || isManuallyPaused || !isResumed) return
        // With neither cover visible there is nothing to size the player against, so autoplay does
        // not start.
        val cover = getActiveCover() ?: return

        // Runs later from a post or a layout callback, so it checks the view state and flags again
        // before acting.
        fun setupWhenLaidOut() {
            if (!isViewReady()) return
            if (isManuallyPaused || !isResumed) return
            // Before layout, width can be 0 while measuredWidth already holds a size, so the
            // measured value is the fallback.
            val actualWidth = if (cover.width > 0) cover.width else cover.measuredWidth
            val actualHeight = if (cover.height > 0) cover.height else cover.measuredHeight
            if (actualWidth <= 0 || actualHeight <= 0) {
                return
            }
            // Once a size is found, the listener is removed so that later layout passes do not
            // restart setup.
            removeLayoutListener()

            resizePlayer(cover, actualWidth, actualHeight)
            setupPlayer(url)
        }

        // Uses the same size rule as setupWhenLaidOut to decide whether waiting for layout is
        // needed.
        val hasValidSize = (if (cover.width > 0) cover.width else cover.measuredWidth) > 0 &&
            (if (cover.height > 0) cover.height else cover.measuredHeight) > 0
        if (hasValidSize) {
            cover.post { setupWhenLaidOut() }
            return
        }

        // Clears any earlier listener, so only one is registered at a time.
        removeLayoutListener()
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { setupWhenLaidOut() }
        cover.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The post is added alongside the listener; if both fire with a size, the second run
        // reuses the player that already exists.
        cover.post { setupWhenLaidOut() }
    }

    private fun setupPlayer(url: String) {
        if (!isBindingReady() || isManuallyPaused || !isResumed) return
            val playerView = binding.playerView
            playerView.setShutterBackgroundColor(Color.TRANSPARENT)
            playerView.useController = false
            playerView.alpha = 1f
            playerView.visibility = View.VISIBLE
            
            // 创建或复用播放器
            val exoPlayer = player ?: ExoPlayer.Builder(requireContext())
                .build()
                .also { 
                    it.repeatMode = Player.REPEAT_MODE_OFF
                    it.volume = 1f
                    player = it
                    
                    // 添加监听器
                    it.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(state: Int) {
                            if (!isBindingReady()) return
                            if (state == Player.STATE_ENDED) {
                                // Once a first frame has been rendered, an ended video is marked
                                // paused and released; otherwise it seeks to 0 and plays again
                                // while resumed.
                                if (hasPlayCompleted) {
                                    // 播放完成，暂停并保持状态
                                    isManuallyPaused = true
                                    releasePlayer(resetManualFlag = false)
                                } else if (isResumed) {
                                    // 播放完成，循环播放
                                    it.seekTo(0)
                                    it.playWhenReady = true
                                    it.play()
                                }
                            }
                        }

                        override fun onRenderedFirstFrame() {
                            if (!isBindingReady()) return
                            if (isManuallyPaused || !isResumed) return
                            // Marks that a frame was shown; the STATE_ENDED branch reads this flag
                            // to stop instead of replaying.
                            hasPlayCompleted = true
                            playerView.visibility = View.VISIBLE
                            playerView.alpha = 1f
                            playerView.bringToFront()
                        }
                    })
                }
        
        // 确保播放器视图已布局后再设置
        playerView.post {
            // Attaching is deferred until after the playerView changes above have been laid out.
            attachAndPlay(playerView, exoPlayer, url)
        }
    }

    private fun releasePlayer(resetManualFlag: Boolean) {
        if (isBindingReady()) {
            // 安全地释放播放器视图
            binding.playerView.player = null
            // Hiding the player view lets the cover show again once the video is gone.
            hideCover()
        }
        player?.release()
        // Clearing the field makes the next setupPlayer build a new player with a fresh listener.
        player = null
        // Reset so that a new player's first end only replays until it renders a frame.
        hasPlayCompleted = false
        if (resetManualFlag) {
            isManuallyPaused = false
        }
    }

    private fun removeLayoutListener() {
        // The field is cleared before the binding check, so the listener is dropped even when no
        // view is left to unregister from.
        val listener = layoutListener ?: return
        layoutListener = null
        if (!isBindingReady()) return
        val cover = getActiveCover()
        val vto = cover?.viewTreeObserver
        // A dead ViewTreeObserver throws on removal, so it is checked first.
        if (vto != null && vto.isAlive) {
            vto.removeOnGlobalLayoutListener(listener)
        }
    }

    private fun setCoverVisible(isLarge: Boolean) {
        binding.ivCover.visibility = if (isLarge) View.VISIBLE else View.GONE
        binding.minCover.visibility = if (isLarge) View.GONE else View.VISIBLE
        // When the image arrives after onResume, this call starts autoplay that onResume could not
        // start without a visible cover.
        if (isResumed) {
            startCoverAutoPlay()
        }
    }

    private fun resizePlayer(cover: View, width: Int, height: Int) {
        if (!isBindingReady()) {
            return
        }
        // The player view is given the cover's exact pixel size, so the video sits over the cover.
        val params = binding.playerView.layoutParams
        params.width = width
        params.height = height
        binding.playerView.layoutParams = params
        binding.playerView.visibility = View.VISIBLE
        binding.playerView.alpha = 1f
    }

    private fun getActiveCover(): View? {
        if (!isBindingReady()) {
            return null
        }
        // ivCover is checked first; if both covers were visible, the large one would be chosen.
        return when {
            binding.ivCover.visibility == View.VISIBLE -> binding.ivCover
            binding.minCover.visibility == View.VISIBLE -> binding.minCover
            else -> null
        }
    }

    private fun attachAndPlay(playerView: PlayerView, exoPlayer: ExoPlayer, url: String) {
        if (!isViewReady()) return
        if (isManuallyPaused || !isResumed) return
        // Reassigned only when it differs, so a repeated call does not reset the view's player.
        if (playerView.player != exoPlayer) {
            playerView.player = exoPlayer
        }
        // Media is set and prepared only for a new player, while an ended player is seeked to 0
        // and prepared again; otherwise play simply resumes.
        if (exoPlayer.currentMediaItem == null) {
            val mediaItem = MediaItem.fromUri(url)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()
        } else if (exoPlayer.playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0)
            exoPlayer.prepare()
        }
        exoPlayer.playWhenReady = true
        exoPlayer.play()
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {

            // Both cover ids open the same preview as a click on the player view.
            R.id.iv_cover -> {
                (activity as? DynamicDetailActivity)?.openImagePreview()
            }

            R.id.minCover -> {
                (activity as? DynamicDetailActivity)?.openImagePreview()
            }

        }
    }

}
