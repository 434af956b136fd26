package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySelectProjectVideoEditBinding
import com.ixtezo.huiying.ui.dynamic.widget.VideoTrimTimelineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer

/**
 * Trims the picked video: it plays on a loop inside the kept range chosen on the time line, and
 * next cuts that range into a new file (at the key frame before the start). Started with "url"
 * and "position"; answers with the new "url" and the same "position".
 */
class SelectProjectVideoEditActivity : BaseActivity<ActivitySelectProjectVideoEditBinding>() {

    private val url by lazy { intent.getStringExtra("url").orEmpty() }
    private var player: ExoPlayer? = null
    private var muted = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        immersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }
        binding.recyclerFormat.visibility = View.GONE
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.playerView.player = exoPlayer
        binding.playerView.useController = false
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY && binding.trimTimeline.durationMs == 0L) {
                    binding.trimTimeline.durationMs = exoPlayer.duration.coerceAtLeast(0L)
                    showRange(0L, binding.trimTimeline.durationMs)
                }
            }
        })
        binding.trimTimeline.listener = VideoTrimTimelineView.OnRangeChangeListener { start, end ->
            showRange(start, end)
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
                if (end > 0 && p.currentPosition >= end) p.seekTo(binding.trimTimeline.startMs)
                delay(200)
            }
        }
    }

    override fun initData() {}

    private fun showRange(startMs: Long, endMs: Long) {
        binding.tvStartTime.text = format(startMs)
        binding.tvEndTime.text = format(endMs)
        binding.tvDuration.text = format(endMs - startMs)
    }

    private fun format(ms: Long) = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    /** Copies the samples of [startMs, endMs] of every track into a new mp4. */
    private fun cut(startMs: Long, endMs: Long): String? = runCatching {
        val output = File(cacheDir, "trim_${System.currentTimeMillis()}.mp4")
        val extractor = MediaExtractor()
        if (url.contains("://")) extractor.setDataSource(this, Uri.parse(url), null) else extractor.setDataSource(url)
        val muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val trackMap = HashMap<Int, Int>()
        var bufferSize = 1 shl 20
        for (i in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME).orEmpty()
            if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
            extractor.selectTrack(i)
            trackMap[i] = muxer.addTrack(format)
            if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
            }
        }
        val buffer = ByteBuffer.allocate(bufferSize)
        val info = MediaCodec.BufferInfo()
        extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        val firstUs = extractor.sampleTime.coerceAtLeast(0L)
        muxer.start()
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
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
            val path = withContext(Dispatchers.IO) { cut(start, end) }
            dismissLoadingDialog()
            if (path == null) {
                showToast("视频裁剪失败")
                return@launch
            }
            setResult(RESULT_OK, Intent().putExtra("url", path).putExtra("position", position))
            finish()
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v) {
            binding.ivBack -> finish()
            binding.tvNext -> next()
            binding.ivSound, binding.ivVolume -> {
                muted = !muted
                player?.volume = if (muted) 0f else 1f
                binding.ivVolume.isSelected = muted
            }
        }
    }
}
