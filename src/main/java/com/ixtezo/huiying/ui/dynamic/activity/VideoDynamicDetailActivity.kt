/*
 * Shows one video post. initView builds a looping ExoPlayer and binds any bean passed in the
 * intent. initData then asks the view model for the post's detail, and each result on
 * detailLiveData goes through bind again. The shown post is held in bean: the praise and reply
 * observers change it in place before showCounts redraws the counters, and the click handlers read
 * it for the id and the author. The player lives from initView until onDestroy releases and nulls
 * it, so the null-safe player calls elsewhere do nothing after that.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.richtext.getDisplayName
import app.richtext.isAnonymous
import app.richtext.loadAvatar
import app.richtext.loadImageSimple
import app.richtext.redirectSelfProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ActivityVideoDynamicDetailBinding
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity

/**
 * A video post full screen: the video plays on a loop (a tap pauses it), with the author, the
 * text and the like/collect counts; comments and sharing open the post's detail screen.
 * Started with "id" (and "bean" when the caller holds it).
 */
class VideoDynamicDetailActivity : BaseVMActivity<ActivityVideoDynamicDetailBinding, DynamicDetailViewModel>() {

    /**
     * This is 0 when the intent has no "id". initData then falls back to the bean's topic id, and
     * openDetail uses this value only when the bean gives no positive one.
     */
    private val dynamicId by lazy { intent.getIntExtra("id", 0) }
    /**
     * Null until the first bind, and the observers and clicks that need it do nothing while it is
     * null.
     */
    private var bean: DynamicListBean? = null
    /**
     * Null before initView and again after onDestroy.
     */
    internal var player: ExoPlayer? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        immersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }
        val exoPlayer = ExoPlayer.Builder(this).build()
        // REPEAT_MODE_ALL restarts the single media item at its end, which makes the video loop.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        player = exoPlayer
        binding.playerView.player = exoPlayer
        // With no built-in controls, play and pause go only through togglePlayback.
        binding.playerView.useController = false
        binding.ivPlayPause.setOnClickListener { togglePlayback() }
        // A bean handed in by the caller starts playback at once, before the detail request
        // answers.
        intent.getParcelableExtra<DynamicListBean>("bean")?.let { bind(it) }
    }

    override fun initData() {
        // A positive intent id wins, then the bean's topic id. For example, id extra 0 and a bean
        // with topic id 42 requests 42; with neither, no request is made.
        val id = dynamicId.takeIf { it > 0 } ?: bean?.let { DynamicListBeanKt.getTopicId(it) } ?: 0
        if (id > 0) viewModel.requestDynamicDetail(id)
    }

    override fun initObservers() {
        // The fetched detail replaces bean. bind restarts the player only when the file changed,
        // so the same video keeps playing.
        viewModel.detailLiveData.observe(this) { bind(it) }
        viewModel.praiseLiveData.observe(this) { isPraise ->
            val current = bean ?: return@observe
            // For example, praise_num 5 with a result of 1 gives 6, and with any other result it
            // gives 4.
            current.praise_num += if (isPraise == 1) 1 else -1
            current.is_praise = isPraise
            showCounts(current)
        }
        // A reply result is taken as the collect call finishing: its text is shown and the collect
        // flag is flipped here.
        viewModel.replyLiveData.observe(this) {
            showToast(it)
            val current = bean ?: return@observe
            current.is_collect = if (current.is_collect == 1) 0 else 1
            // For example, collect_num 0 with the flag now 0 would give -1, and coerceAtLeast
            // holds it at 0.
            current.collect_num = (current.collect_num + if (current.is_collect == 1) 1 else -1).coerceAtLeast(0)
            showCounts(current)
        }
    }

    private fun bind(data: DynamicListBean) {
        // True on the first bind or when the file changed, so a refresh of the same post does not
        // restart playback. Two null files count as unchanged.
        val first = bean == null || bean?.file != data.file
        bean = data
        binding.ivAuthorAvatar.loadAvatar(data.user?.avatar, data.isAnonymous())
        binding.tvMention.text = "@${data.getDisplayName()}"
        binding.tvDetailText.text = DynamicListBeanKt.getDisplayText(data)
        DynamicImageHelper.buildSnapshotUrl(data.file)?.let { binding.ivCover.loadImageSimple(it) }
        showCounts(data)
        val url = data.file?.trim().orEmpty()
        // A null or blank file leaves the cover showing and the player idle, and a tap on the
        // cover then toggles playback.
        if (first && url.isNotEmpty()) {
            player?.setMediaItem(MediaItem.fromUri(url))
            player?.prepare()
            player?.play()
            binding.layoutCover.visibility = View.GONE
        }
    }

    private fun showCounts(data: DynamicListBean) {
        binding.ivLike.isSelected = data.is_praise == 1
        binding.tvLikeCount.text = data.praise_num.toString()
        binding.ivCollect.isSelected = data.is_collect == 1
        binding.tvCollectCount.text = data.collect_num.toString()
        binding.tvCommentCount.text = data.comment_num.toString()
        binding.tvShareCount.text = data.share_num.toString()
    }

    private fun togglePlayback() {
        val p = player ?: return
        if (p.isPlaying) p.pause() else p.play()
        // The icon state is read back from the player after the call rather than assumed from the
        // branch taken.
        binding.ivPlayPause.isSelected = !p.isPlaying
    }

    private fun openDetail() {
        // The bean's topic id comes first; the intent id is used when there is no bean or its
        // topic id is not positive.
        val id = bean?.let { DynamicListBeanKt.getTopicId(it) }?.takeIf { it > 0 } ?: dynamicId
        startActivity(Intent(this, DynamicDetailActivity::class.java).putExtra("id", id))
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy and then nulled, so later null-safe calls
        // are no-ops.
        player?.release()
        player = null
        super.onDestroy()
    }

    @SingleClick
    override fun onClickView(v: View) {
        val current = bean
        when (v) {
            binding.ivBack, binding.tvBack -> finish()
            binding.layoutCover -> togglePlayback()
            // The like count changes only when praiseLiveData answers, not on the tap itself.
            binding.ivLike -> if (current != null) viewModel.requestDynamicLike(DynamicListBeanKt.getTopicId(current), null, current.is_praise)
            binding.ivCollect -> if (current != null) viewModel.requestCollectDynamic(DynamicListBeanKt.getTopicId(current))
            binding.ivComment, binding.layoutBottomCommon, binding.ivShare, binding.ivMore -> openDetail()
            binding.layoutSearch -> startActivity(Intent(this, DiscoverSearchActivity::class.java))
            binding.layoutAuthor, binding.tvFollow -> {
                // An anonymous post opens no profile.
                if (current == null || current.isAnonymous()) return
                val bundle = bundleOf("id" to current.user?.id)
                // When redirectSelfProfile returns true it has handled the tap, so no profile
                // activity is started here.
                if (redirectSelfProfile(this, OtherUserProfileActivity::class.java, bundle)) return
                startActivity(Intent(this, OtherUserProfileActivity::class.java).putExtras(bundle))
            }
        }
    }
}
