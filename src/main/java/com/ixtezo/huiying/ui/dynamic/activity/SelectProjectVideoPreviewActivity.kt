/*
 * Shows a swipeable preview of the videos passed in the intent, plays only the page on screen, and
 * lets the user scrub, edit one video or go on to publishing. The activity drives a ViewPager2
 * whose private adapter keeps a map of bound view holders keyed by position; the page callback,
 * lifecycle hooks and click handlers all act through that map using currentPosition. A main-thread
 * runnable polls the active holder every 250 ms to refresh the TimeBar and time labels, and the
 * seeking flag stops that poll from moving the thumb during a drag. Holders report play and pause
 * back through a callback, and the activity applies it to the button only for the page on screen.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.VideoView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySelectProjectVideoPreviewBinding
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.ui.dynamic.VideoCoverHelper
import com.ixtezo.huiying.utils.ActivityResultHelper

import app.richtext.findActivity
import app.richtext.handleExistingActivity
import app.richtext.loadImageSimple
import app.richtext.parseGroupParams

import java.io.File
import java.util.Locale

/**
 * 项目视频预览、编辑与发布页面
 */
class SelectProjectVideoPreviewActivity :
    BaseActivity<ActivitySelectProjectVideoPreviewBinding>() {

    // ==================== 属性 ====================

    private val videoUrls: ArrayList<String> by lazy {
        // A missing "list" extra gives an empty list, which makes initView finish the screen; the
        // list is also changed in place when the edit page returns a new video.
        intent.getStringArrayListExtra("list") ?: arrayListOf()
    }

    private val selectPosition: Int by lazy {
        // The requested start page can be out of range, so initView clamps it before use.
        intent.getIntExtra("position", 0)
    }

    /**
     * Index of the page on screen; every button action, seek and progress poll targets the holder
     * stored under this index.
     */
    private var currentPosition: Int = 0

    /**
     * initView can finish before registering the page callback, so onDestroy checks this flag and
     * unregisters only a callback that was added.
     */
    private var pageListenerAttached = false

    private val previewAdapter: VideoPageAdapter by lazy {
        // The adapter passes this callback to each holder, so a holder that starts, pauses or
        // completes can update the play button.
        VideoPageAdapter(::onPlaybackStateChanged)
    }

    private val editLauncher = ActivityResultHelper(this)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * While true, updateControls leaves the bar position and current-time text alone, so the 250
     * ms poll does not pull the thumb back under the user's finger.
     */
    private var seeking = false
    private val seekListener = object : TimeBar.OnScrubListener {

        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            seeking = true
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            // During a drag only the bar and label move; the video itself is sought once, on
            // release.
            binding.seekBar.setPosition(position)
            binding.tvCurrentTime.text = formatTime(position)
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            seeking = false
            if (!canceled) {
                // A canceled scrub leaves the video where it was, and the updateControls call
                // below snaps the thumb back to the real position.
                previewAdapter.seekHolder(currentPosition, position)
            }
            updateControls()
        }
    }
    private val progressRunnable = object : Runnable {
        override fun run() {
            updateControls()
            // The runnable reschedules itself until the activity is finishing or destroyed;
            // onPause stops it earlier by removing the pending run.
            if (!isFinishing && !isDestroyed) {
                handler.postDelayed(this, 250)
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
            // Starts the new page and pauses every other bound page.
            previewAdapter.setActivePosition(position)
            updateIndicator(position)
            updatePlayButton(previewAdapter.isPlayingAt(position))
            // Zeroes the bar so the previous page's time stays off screen until the next poll
            // reads the new page.
            resetControls()
        }
    }

    // ==================== BaseActivity 钩子 ====================

    override fun initView(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        setupImmersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }

        // Finishing here happens before the adapter and page callback are set up, so
        // pageListenerAttached stays false.
        if (videoUrls.isEmpty()) {
            finish()
            return
        }

        binding.viewPager.adapter = previewAdapter
        previewAdapter.setItems(videoUrls)
        // Keeps the neighbouring pages bound, so their holders stay in the map and
        // setActivePosition can pause them.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        pageListenerAttached = true

        setupIndicators()
        // Clamped to the list, e.g. position 5 with three videos gives 2 and -1 gives 0; the list
        // is known to be non-empty here.
        currentPosition = selectPosition.coerceIn(0, videoUrls.lastIndex)
        binding.viewPager.setCurrentItem(currentPosition, false)
        // Setting the active position before pages bind lets onBindViewHolder auto-play the right
        // page.
        previewAdapter.setActivePosition(currentPosition)
        updateIndicator(currentPosition)
        // The icon starts as play; startPlayback switches it once the video really starts.
        updatePlayButton(false)
        binding.seekBar.addListener(seekListener)
        startProgressUpdates()
    }

    override fun initData() = Unit

    // ==================== 生命周期 ====================

    override fun onPause() {
        stopProgressUpdates()
        // pauseAll uses pause(false), which does not notify, so the icon is reset by hand on the
        // next line.
        previewAdapter.pauseAll()
        updatePlayButton(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Marking the page active again restarts it if its player is still prepared.
        previewAdapter.setActivePosition(currentPosition)
        updatePlayButton(previewAdapter.isPlayingAt(currentPosition))
        startProgressUpdates()
    }

    override fun onDestroy() {
        if (pageListenerAttached) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        binding.seekBar.removeListener(seekListener)
        stopProgressUpdates()
        // Stops every bound VideoView so no playback outlives the screen.
        previewAdapter.releaseAll()
        super.onDestroy()
    }

    // ==================== 点击事件 ====================

    @SingleClick
    override fun onClickView(v: View) = when (v.id) {
        R.id.iv_back -> {
            finish()
        }

        R.id.layout_edit -> {
            openEditor()
        }

        R.id.iv_play_pause -> {
            previewAdapter.togglePlaybackAt(currentPosition)
        }

        R.id.tv_next -> {
            openPublish()
        }

        else -> Unit
    }

    private fun openEditor() {
        // Nothing to edit when the index has no video.
        val url = videoUrls.getOrNull(currentPosition) ?: return
        previewAdapter.pauseAll()
        updatePlayButton(false)
        // The position goes to the edit page, which may return it to say which entry to replace.
        val bundle = bundleOf("url" to url, "position" to currentPosition)
        val caller = editLauncher.getCaller()
        val context = if (caller != null) editLauncher.getContext(caller) else null
        val intent = Intent(context, SelectProjectVideoEditActivity::class.java)
        intent.putExtras(bundle)
        // 编辑页返回后替换对应位置的视频并刷新预览
        editLauncher.launch(intent) { data ->
            val newUrl = data?.getStringExtra("url")
            // Falls back to the current page when there is no result data or no "position" extra.
            val newPosition = data?.getIntExtra("position", currentPosition) ?: currentPosition
            // A null or empty url means nothing changed; the list stays as it was, but the pager
            // is still re-synced below.
            if (!newUrl.isNullOrEmpty()) {
                videoUrls[newPosition] = newUrl
                // setItems releases all players and rebinds every page, so the replaced file is
                // loaded fresh.
                previewAdapter.setItems(videoUrls)
            }
            currentPosition = newPosition.coerceIn(0, videoUrls.lastIndex)
            binding.viewPager.setCurrentItem(currentPosition, false)
            previewAdapter.setActivePosition(currentPosition)
            updateIndicator(currentPosition)
            updatePlayButton(false)
            resetControls()
        }
    }

    private fun openPublish() {
        previewAdapter.pauseAll()
        // Publish receives a copy of the list, type 1, and the group params read from this intent,
        // spread after the first two pairs.
        val params = arrayOf<Pair<String, Any?>>(
            "list" to ArrayList(videoUrls),
            "type" to 1,
            *intent.parseGroupParams(),
        )
        val bundle = if (params.isEmpty()) null else bundleOf(*params)
        // A new publish screen is started here only when handleExistingActivity returns false.
        if (!handleExistingActivity(SelectProjectPublishActivity::class.java, bundle)) {
            val activityContext = findActivity()
            // Falls back to this activity when findActivity returns null, which is also when
            // NEW_TASK is added below.
            val launchContext = activityContext ?: this
            val publishIntent = Intent(launchContext, SelectProjectPublishActivity::class.java)
            if (bundle != null) {
                publishIntent.putExtras(bundle)
            }
            // 非 Activity 上下文启动时需要新任务栈
            if (activityContext == null) {
                publishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchContext.startActivity(publishIntent)
        }
    }

    // ==================== 内部方法 ====================

    private fun onPlaybackStateChanged(position: Int, playing: Boolean) {
        // Reports from neighbouring pages, such as a preloaded page finishing preparation, are
        // ignored.
        if (position == currentPosition) {
            updatePlayButton(playing)
        }
    }

    private fun setupIndicators() {
        // With one video the row is hidden but still gets its single view, so updateIndicator
        // works the same for any count.
        binding.layoutIndicator.isVisible = videoUrls.size > 1
        binding.layoutIndicator.removeAllViews()
        repeat(videoUrls.size) {
            binding.layoutIndicator.addView(createIndicatorView())
        }
    }

    private fun createIndicatorView(): View {
        return View(this).apply {
            // Zero width with weight 1 shares the row evenly; at density 2.75, 4 dp is 11 px high
            // and 3 dp margins are 8 px.
            layoutParams = LinearLayout.LayoutParams(0, dpToPx(4), 1f).apply {
                marginStart = dpToPx(3)
                marginEnd = dpToPx(3)
            }
            setBackgroundResource(R.drawable.bg_select_project_preview_indicator_inactive)
        }
    }

    private fun updateIndicator(position: Int) {
        // Exactly one child gets the active background; a position past the child count leaves all
        // of them inactive.
        repeat(binding.layoutIndicator.childCount) { index ->
            binding.layoutIndicator.getChildAt(index).setBackgroundResource(
                if (index == position) R.drawable.bg_select_project_preview_indicator_active
                else R.drawable.bg_select_project_preview_indicator_inactive
            )
        }
    }

    private fun updatePlayButton(isPlaying: Boolean) {
        binding.ivPlayPause.setImageResource(
            if (isPlaying) R.drawable.ic_select_project_video_pause
            else R.drawable.ic_select_project_video_play
        )
    }

    private fun resetControls() {
        seeking = false
        binding.seekBar.setDuration(0)
        binding.seekBar.setPosition(0)
        binding.seekBar.setBufferedPosition(0)
        binding.tvCurrentTime.text = formatTime(0)
        binding.tvTotalTime.text = formatTime(0)
    }

    private fun startProgressUpdates() {
        // Removing first means calling this twice, as initView and onResume do, still leaves a
        // single polling loop.
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
    }

    private fun stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable)
    }

    private fun updateControls() {
        // Null when the page is not bound, not prepared or has no duration, in which case the
        // block below shows zeros.
        val info = previewAdapter.getPlaybackInfo(currentPosition)
        if (info != null && info.duration > 0L) {
            binding.seekBar.setDuration(info.duration)
            if (!seeking) {
                binding.seekBar.setPosition(info.position)
                binding.tvCurrentTime.text = formatTime(info.position)
            }
            // getPlaybackInfo reports buffered equal to duration, so the bar always shows fully
            // buffered.
            binding.seekBar.setBufferedPosition(info.buffered)
            binding.tvTotalTime.text = formatTime(info.duration)
            return
        }

        binding.seekBar.setDuration(0)
        binding.seekBar.setPosition(0)
        binding.seekBar.setBufferedPosition(0)
        binding.tvCurrentTime.text = formatTime(0)
        binding.tvTotalTime.text = formatTime(0)
    }

    private fun formatTime(timeMs: Long): String {
        // Negatives count as 0 and milliseconds are truncated: 3,725,000 ms gives 1:02:05, and
        // 65,000 ms gives 01:05.
        val totalSeconds = timeMs.coerceAtLeast(0L) / 1000L
        val seconds = totalSeconds % 60L
        val minutes = (totalSeconds / 60L) % 60L
        val hours = totalSeconds / 3600L
        return if (hours > 0L) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Truncates, e.g. 3 dp at density 2.625 is 7.875, giving 7 px.
     */
    private fun dpToPx(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    companion object

    /** Where the page's video stands, in ms. */
    data class VideoPlaybackInfo(val duration: Long, val position: Long, val buffered: Long)

    /**
     * Every control call looks up the holders map, so a request for a page that is not bound does
     * nothing.
     */
    private class VideoPageAdapter(
        private val onPlaybackStateChanged: (position: Int, playing: Boolean) -> Unit,
    ) : RecyclerView.Adapter<VideoPageViewHolder>() {

        private val items = mutableListOf<String>()
        /**
         * Position to holder for currently bound pages; entries are added on bind and removed on
         * recycle or release.
         */
        private val holders = mutableMapOf<Int, VideoPageViewHolder>()
        /**
         * Remembered so a page bound later knows whether to start or stay paused.
         */
        private var activePosition: Int = 0

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<String>) {
            // Old players are released while their holders are still in the map; the map is then
            // emptied because every page is rebound.
            releaseAll()
            items.clear()
            items.addAll(list)
            holders.clear()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_project_video_preview_page, parent, false)
            return VideoPageViewHolder(view, onPlaybackStateChanged)
        }

        override fun onBindViewHolder(holder: VideoPageViewHolder, position: Int) {
            // bind returns early when the holder already shows this url, so rebinding the same
            // video keeps its player state.
            holder.bind(items[position], position)
            holders[position] = holder
            if (position == activePosition) {
                holder.autoPlay()
            } else {
                holder.pause(false)
            }
        }

        override fun onViewRecycled(holder: VideoPageViewHolder) {
            // Removes every key pointing at this holder, since the same holder may sit under an
            // older position after rebinding.
            holders.entries.removeAll { it.value == holder }
            holder.release()
            super.onViewRecycled(holder)
        }

        fun setActivePosition(position: Int) {
            activePosition = position
            holders.forEach { (index, holder) ->
                if (index == position) holder.autoPlay() else holder.pause(false)
            }
        }

        fun pauseAll() {
            holders.values.forEach { it.pause(false) }
        }

        fun releaseAll() {
            holders.values.forEach { it.release() }
            holders.clear()
        }

        fun togglePlaybackAt(position: Int) {
            val holder = holders[position] ?: return
            holder.togglePlayback()
        }

        fun seekHolder(position: Int, positionMs: Long) {
            holders[position]?.seekTo(positionMs)
        }

        fun getPlaybackInfo(position: Int): VideoPlaybackInfo? =
            holders[position]?.getPlaybackInfo()

        fun isPlayingAt(position: Int): Boolean =
            holders[position]?.isPlaying() == true
    }

    /**
     * prepared is set when MediaPlayer is ready; playbackStarted records that the page should
     * play, so autoPlay before preparation is honoured in onVideoReady.
     */
    class VideoPageViewHolder(
        itemView: View,
        private val onPlaybackStateChanged: (position: Int, playing: Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {

        private val videoView: VideoView = itemView.findViewById(R.id.video_view)
        private val ivThumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        private var videoUrl: String? = null
        private var prepared: Boolean = false
        private var hasStarted: Boolean = false
        private var playbackStarted: Boolean = false

        @Suppress("DEPRECATION")
        fun bind(url: String, position: Int) {
            // The same url keeps the current player; release below also clears videoUrl so a later
            // bind reloads it.
            if (videoUrl == url) return
            release()
            videoUrl = url

            // Sets thumbnail mode from a first guess about orientation; applyVideoLayout sets it
            // again from the decoded size.
            DynamicImageHelper.setPanoramaMode(ivThumbnail, VideoCoverHelper.INSTANCE.isPortraitVideo(itemView.context, url))
            ivThumbnail.loadImageSimple(url)
            ivThumbnail.isVisible = true

            // Preparation is asynchronous; onVideoReady runs when the player is ready.
            videoView.setVideoURI(parseUri(url))
            videoView.setOnPreparedListener { mp -> onVideoReady(mp, position) }
            videoView.setOnCompletionListener {
                playbackStarted = false
                onPlaybackStateChanged(position, false)
            }
        }

        @Suppress("DEPRECATION")
        private fun onVideoReady(mp: MediaPlayer, position: Int) {
            prepared = true
            // Looping keeps the page playing until it is paused or released.
            mp.isLooping = true
            scheduleVideoSize(mp.videoWidth, mp.videoHeight)
            videoView.seekTo(1)
            // If autoPlay ran before preparation, playback starts now; otherwise the page reports
            // that it is not playing.
            if (playbackStarted) {
                startPlayback(position)
            } else {
                onPlaybackStateChanged(position, false)
            }
        }

        fun isPlaying(): Boolean = videoView.isPlaying

        /**
         * The adapter passes false; only togglePlayback passes true, so a user pause updates the
         * button.
         */
        fun pause(notify: Boolean = true) {
            playbackStarted = false
            if (videoView.isPlaying) {
                videoView.pause()
            }
            if (notify) {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onPlaybackStateChanged(position, false)
                }
            }
        }

        fun autoPlay() {
            val position = bindingAdapterPosition
            // A holder not bound to a position does nothing.
            if (position == RecyclerView.NO_POSITION) return
            playbackStarted = true
            // When not yet prepared only the flag is set, and onVideoReady starts playback later.
            if (prepared && !videoView.isPlaying) {
                startPlayback(position)
            }
        }

        fun seekTo(positionMs: Long) {
            if (!prepared) return
            // Any failure reading the duration gives 0 and the seek is skipped.
            val duration = runCatching { videoView.duration.toLong() }.getOrDefault(0L).coerceAtLeast(0L)
            if (duration <= 0L) return
            // Clamped to the video and to Int for VideoView.seekTo, e.g. 120,000 ms on a 90,000 ms
            // video seeks to 90,000.
            videoView.seekTo(positionMs.coerceIn(0L, duration).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        }

        fun startPlayback(position: Int) {
            hasStarted = true
            playbackStarted = true
            ivThumbnail.isVisible = false
            videoView.start()
            onPlaybackStateChanged(position, true)
        }

        fun parseUri(url: String): Uri = when {
            // Content and file URIs are parsed as they are; anything else is a filesystem path,
            // e.g. "/sdcard/a.mp4" becomes a file URI.
            url.startsWith("content://", ignoreCase = true) -> Uri.parse(url)
            url.startsWith("file://", ignoreCase = true) -> Uri.parse(url)
            else -> Uri.fromFile(File(url))
        }

        fun togglePlayback() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            if (videoView.isPlaying) {
                // The pause reports itself, and the autoPlay branch reports through startPlayback
                // once it starts.
                pause(true)
            } else {
                autoPlay()
            }
        }

        fun getPlaybackInfo(): VideoPlaybackInfo? {
            if (!prepared) return null
            val duration = runCatching { videoView.duration.toLong() }.getOrDefault(0L).coerceAtLeast(0L)
            if (duration <= 0L) return null
            // Position is clamped into 0..duration so the bar never goes past its end.
            val position = runCatching { videoView.currentPosition.toLong() }.getOrDefault(0L)
                .coerceIn(0L, duration)
            return VideoPlaybackInfo(
                duration = duration,
                position = position,
                buffered = duration,
            )
        }

        fun scheduleVideoSize(width: Int, height: Int) {
            if (width <= 0 || height <= 0) return
            // Posted so itemView has been measured; applyVideoLayout still returns if the width or
            // height is zero.
            itemView.post {
                applyVideoLayout(width, height)
            }
        }

        fun applyVideoLayout(videoWidth: Int, videoHeight: Int) {
            val containerWidth = itemView.width
            val containerHeight = itemView.height
            if (containerWidth <= 0 || containerHeight <= 0) return
            DynamicImageHelper.layoutVideoView(videoView, containerWidth, containerHeight, videoWidth, videoHeight)
            DynamicImageHelper.setPanoramaMode(ivThumbnail, DynamicImageHelper.isNineSixteen(videoWidth, videoHeight))
        }

        fun release() {
            playbackStarted = false
            prepared = false
            hasStarted = false
            videoUrl = null
            // The thumbnail shows again so the stopped view has a cover until the next bind loads
            // a video.
            videoView.stopPlayback()
            ivThumbnail.isVisible = true
        }
    }
}
