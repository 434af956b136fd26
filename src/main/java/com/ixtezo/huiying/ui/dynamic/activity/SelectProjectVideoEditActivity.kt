/*
 * Plays the picked video with ExoPlayer and keeps playback inside the range chosen on
 * VideoTrimTimelineView. On next, it either returns the original path or cuts the range into a
 * cache file with MediaExtractor and MediaMuxer, off the main thread. The time line gets the
 * duration once, when the player first becomes ready, and a 200 ms polling loop seeks back to the
 * start whenever playback passes the end. A bitmap loaded in the background fills every row of the
 * filter list; selectFilterPreset tints both the rows and the preview. The player is paused,
 * resumed and released with the activity.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.adapter.BaseAdapter
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySelectProjectVideoEditBinding
import com.ixtezo.huiying.databinding.ItemSelectProjectVideoFilterBinding
import com.ixtezo.huiying.ui.dynamic.widget.VideoTrimTimelineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer

/**
 * Trims the picked video: it plays on a loop inside the kept range chosen on the time line, and
 * next cuts that range into a new file (at the key frame before the start). Started with "url"
 * and "position"; answers with the new "url" and the same "position". The filter list shows a
 * frame of the video through each preset; the chosen one tints the playing preview.
 */
class SelectProjectVideoEditActivity : BaseActivity<ActivitySelectProjectVideoEditBinding>() {

    private val url by lazy { intent.getStringExtra("url").orEmpty() }
    private var player: ExoPlayer? = null
    private var muted = false
    private val videoSource get() = url
    /**
     * Starts as the first preset, which has no matrix, so the preview begins untinted.
     */
    private var filterPreset = FILTER_PRESETS[0]
    /**
     * Null until the background load finishes; rows bound before then show no image.
     */
    private var frame: Bitmap? = null
    private val filterAdapter = FilterAdapter()

    /** A filter of the list: its name and the colour matrix it applies (none for 原图). */
    class VideoFilterPreset(val name: String, val matrix: ColorMatrix?)

    override fun initView(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        immersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }
        binding.recyclerFormat.adapter = filterAdapter
        filterAdapter.setList(FILTER_PRESETS)
        lifecycleScope.launch {
            // Whatever the block returns, only a Bitmap is kept; anything else leaves frame null.
            // The adapter is then rebound so every row shows it.
            frame = async(Dispatchers.IO, block = MetadataLoadCoroutine(this@SelectProjectVideoEditActivity)).await() as? Bitmap
            filterAdapter.notifyDataSetChanged()
        }
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.playerView.player = exoPlayer
        binding.playerView.useController = false
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // The duration is set only while the time line still holds 0, so later ready
                // states, such as after a loop, keep the user's range.
                if (state == Player.STATE_READY && binding.trimTimeline.durationMs == 0L) {
                    // An unknown player duration (negative) is stored as 0.
                    binding.trimTimeline.durationMs = exoPlayer.duration.coerceAtLeast(0L)
                    showRange(0L, binding.trimTimeline.durationMs)
                }
            }
        })
        binding.trimTimeline.listener = VideoTrimTimelineView.OnRangeChangeListener { start, end ->
            showRange(start, end)
            // Every range change restarts the preview at the new start.
            player?.seekTo(start)
        }
        listOf(binding.tvNext, binding.ivSound, binding.ivVolume).forEach { it.setOnClickListener { v -> onClickView(v) } }
        exoPlayer.prepare()
        exoPlayer.play()
        lifecycleScope.launch {
            // Playback stays inside the kept range.
            while (isActive) {
                val p = player ?: break
                val end = binding.trimTimeline.endMs
                // Checked every 200 ms, so playback can run up to about that far past the end
                // before jumping back. An end of 0 (duration not yet known) disables the check.
                if (end > 0 && p.currentPosition >= end) p.seekTo(binding.trimTimeline.startMs)
                delay(200)
            }
        }
    }

    override fun initData() {}

    fun selectFilterPreset(preset: VideoFilterPreset) {
        filterPreset = preset
        // A preset without a matrix gives a null paint, which removes any earlier tint.
        val paint = preset.matrix?.let { Paint().apply { colorFilter = ColorMatrixColorFilter(it) } }
        (binding.playerView.videoSurfaceView as? TextureView)?.setLayerPaint(paint)
        filterAdapter.notifyDataSetChanged()
    }

    /** A frame of the video near its start, for the rows of the filter list; null when it cannot be read. */
    private fun extractVideoMetadata(source: String): Bitmap? = runCatching {
        val retriever = MediaMetadataRetriever()
        try {
            // Sources with a scheme are read as uris through this context, and plain strings as
            // file paths.
            if (source.contains("://")) retriever.setDataSource(this, Uri.parse(source)) else retriever.setDataSource(source)
            // Time 0 asks for a frame at the start; the retriever is released whether or not this
            // throws.
            retriever.getFrameAtTime(0)
        } finally {
            retriever.release()
        }
    }.getOrNull()

    inner class FilterAdapter : BaseAdapter<VideoFilterPreset, ItemSelectProjectVideoFilterBinding>() {
        private val pick = FilterPresetRef(this@SelectProjectVideoEditActivity)

        override fun bindItem(binding: ItemSelectProjectVideoFilterBinding, item: VideoFilterPreset, position: Int) {
            // Every row shows the same frame, tinted by its own preset's matrix.
            binding.ivFilterPreview.setImageBitmap(frame)
            binding.ivFilterPreview.colorFilter = item.matrix?.let { ColorMatrixColorFilter(it) }
            binding.tvFilterName.text = item.name
            // Presets are compared by reference, since VideoFilterPreset is not a data class; only
            // the instances of FILTER_PRESETS match.
            binding.root.isSelected = item == filterPreset
            binding.root.setBackgroundColor(if (item == filterPreset) Color.parseColor("#FFD54F") else Color.TRANSPARENT)
            binding.root.setOnClickListener { pick(item) }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
            ItemSelectProjectVideoFilterBinding.inflate(inflater, parent, false)
    }

    private fun showRange(startMs: Long, endMs: Long) {
        binding.tvStartTime.text = format(startMs)
        binding.tvEndTime.text = format(endMs)
        binding.tvDuration.text = format(endMs - startMs)
    }

    /**
     * Minutes are not wrapped at 60: 125,000 ms gives "02:05", and 3,700,000 ms gives "61:40".
     */
    private fun format(ms: Long) = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /** Back on the screen, the preview loops on (it has no play button of its own). */
    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    /** Copies the samples of [startMs, endMs] of every track into a new mp4. */
    private fun cut(startMs: Long, endMs: Long): String? = runCatching {
        // The timestamp in the name keeps successive cuts from overwriting one another.
        val output = File(cacheDir, "trim_${System.currentTimeMillis()}.mp4")
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            if (url.contains("://")) extractor.setDataSource(this, Uri.parse(url), null) else extractor.setDataSource(url)
            muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val trackMap = HashMap<Int, Int>()
            // The read buffer starts at 1 MiB (1,048,576 bytes) and grows to the largest
            // KEY_MAX_INPUT_SIZE of the kept tracks.
            var bufferSize = 1 shl 20
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME).orEmpty()
                // Only audio and video tracks are copied; other tracks are left unselected, so the
                // extractor skips their samples.
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                extractor.selectTrack(i)
                // Extractor track indexes map to muxer track indexes, as the muxer numbers only
                // the tracks added to it.
                trackMap[i] = muxer.addTrack(format)
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                }
            }
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            // Seeking to the previous sync sample keeps the first frame decodable. For example, a
            // 5,000 ms start with a key frame at 4.2 s copies from 4.2 s, adding 0.8 s before the
            // chosen start.
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            // Sample times are shifted by this first time, so the new file starts near 0.
            val firstUs = extractor.sampleTime.coerceAtLeast(0L)
            muxer.start()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                // Reading stops at the end of the data or at the first sample, of any track, later
                // than the end in microseconds.
                if (size < 0 || extractor.sampleTime > endMs * 1000) break
                val track = trackMap[extractor.sampleTrackIndex]
                if (track != null) {
                    info.set(0, size, extractor.sampleTime - firstUs, extractor.sampleFlags)
                    muxer.writeSampleData(track, buffer, info)
                }
                extractor.advance()
            }
            muxer.stop()
            muxer.release()
            extractor.release()
            output.absolutePath
        } catch (e: Exception) {
            runCatching { muxer?.release() }
            extractor.release()
            output.delete()
            throw e
        }
    }.getOrNull()

    private fun next() {
        val duration = binding.trimTimeline.durationMs
        val start = binding.trimTimeline.startMs
        val end = binding.trimTimeline.endMs
        val position = intent.getIntExtra("position", 0)
        // An untouched range keeps the picked file.
        if (duration <= 0 || (start == 0L && end >= duration)) {
            setResult(RESULT_OK, Intent().putExtra("url", url).putExtra("position", position))
            finish()
            return
        }
        showLoadingDialog()
        lifecycleScope.launch {
            // The cut runs on the IO dispatcher; the dialog is dismissed whether or not it
            // succeeds.
            val path = withContext(Dispatchers.IO) { cut(start, end) }
            dismissLoadingDialog()
            if (path == null) {
                showToast("视频裁剪失败")
                return@launch
            }
            // The caller gets the cut file's path with the same position it sent.
            setResult(RESULT_OK, Intent().putExtra("url", path).putExtra("position", position))
            finish()
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v) {
            binding.ivBack -> finish()
            binding.tvNext -> next()
            // Both icons toggle one mute state; only ivVolume shows it as selected.
            binding.ivSound, binding.ivVolume -> {
                muted = !muted
                player?.volume = if (muted) 0f else 1f
                binding.ivVolume.isSelected = muted
            }
        }
    }

    companion object {
        /**
         * Each matrix is a 4×5 colour matrix applied per pixel: 黑白 sets saturation to 0, and 暖色
         * and 冷色 scale red up and blue down, or the reverse, by 15%.
         */
        val FILTER_PRESETS = listOf(
            VideoFilterPreset("原图", null),
            VideoFilterPreset("黑白", ColorMatrix().apply { setSaturation(0f) }),
            VideoFilterPreset("怀旧", ColorMatrix(floatArrayOf(
                0.393f, 0.769f, 0.189f, 0f, 0f,
                0.349f, 0.686f, 0.168f, 0f, 0f,
                0.272f, 0.534f, 0.131f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f,
            ))),
            VideoFilterPreset("暖色", ColorMatrix().apply { setScale(1.15f, 1f, 0.85f, 1f) }),
            VideoFilterPreset("冷色", ColorMatrix().apply { setScale(0.85f, 1f, 1.15f, 1f) }),
        )

        /**
         * The companion functions only forward to the activity's own members, including the
         * private ones, for code that holds the activity as a parameter.
         */
        @JvmStatic
        fun selectFilterPresetOf(activity: SelectProjectVideoEditActivity, preset: VideoFilterPreset) =
            activity.selectFilterPreset(preset)

        @JvmStatic
        fun extractVideoMetadata(activity: SelectProjectVideoEditActivity, source: String) =
            activity.extractVideoMetadata(source)

        @JvmStatic
        fun getVideoSourceOf(activity: SelectProjectVideoEditActivity) = activity.videoSource
    }
}
