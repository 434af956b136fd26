package com.ixtezo.huiying.ui.dynamic.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.TimeBar
import app.callback.DialogListener
import app.richtext.getDisplayName
import app.richtext.getMention
import app.richtext.isAnonymous
import app.richtext.loadAvatar
import app.richtext.loadImageSimple
import app.richtext.openUserProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ActivityVideoDynamicDetailBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.launch

/**
 * Full-screen detail of one video post ("bean", or loaded by "id"): plays the video with its own
 * progress bar, and carries the like, collect, comment, share and author actions of a post.
 * Comments open in the post's detail screen.
 */
class VideoDynamicDetailActivity : BaseVMActivity<ActivityVideoDynamicDetailBinding, DynamicDetailViewModel>() {

    private var player: ExoPlayer? = null
    private var bean: DynamicListBean? = null
    private var pausedByUser = false
    private val handler = Handler(Looper.getMainLooper())
    private val progressTick = object : Runnable {
        override fun run() {
            val p = player ?: return
            binding.videoProgress.setDuration(p.duration.coerceAtLeast(0L))
            binding.videoProgress.setPosition(p.currentPosition)
            binding.videoProgress.setBufferedPosition(p.bufferedPosition)
            handler.postDelayed(this, 500L)
        }
    }

    companion object {
        /** The player this screen holds now, or null once it is released. */
        @JvmStatic
        fun getPlayer(activity: VideoDynamicDetailActivity): ExoPlayer? = activity.player
    }

    private val dynamicId get() = bean?.id ?: intent.getIntExtra("id", 0)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        setupImmersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }
        val exoPlayer = ExoPlayer.Builder(this).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    binding.ivCover.isVisible = false
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    binding.ivPlayPause.isVisible = !isPlaying && pausedByUser
                }
            })
        }
        player = exoPlayer
        binding.playerView.useController = false
        binding.playerView.player = exoPlayer
        binding.videoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}

            override fun onScrubMove(timeBar: TimeBar, position: Long) {}

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) player?.seekTo(position)
            }
        })
        intent.getParcelableExtra<DynamicListBean>("bean")?.let { bindPost(it) }
    }

    override fun initData() {
        if (dynamicId > 0) viewModel.requestDynamicDetail(dynamicId, bean == null)
    }

    override fun initObservers() {
        viewModel.detailLiveData.observe(this) { it?.let { detail -> bindPost(detail) } }
        // The like answer is the new state: the count moves by one with it.
        viewModel.praiseLiveData.observe(this) { isPraise ->
            val post = bean ?: return@observe
            post.is_praise = isPraise ?: return@observe
            post.praise_num += if (isPraise == 1) 1 else -1
            bindCounts(post)
        }
        // The collect answer is a message; the state flips locally and the count never drops below 0.
        viewModel.replyLiveData.observe(this) { message ->
            showToast(message)
            val post = bean ?: return@observe
            if (post.is_collect == 1) {
                post.is_collect = 0
                if (post.collect_num > 0) post.collect_num -= 1
            } else {
                post.is_collect = 1
                post.collect_num += 1
            }
            bindCounts(post)
        }
        viewModel.moreLiveData.observe(this) { finish() }
    }

    private fun bindPost(post: DynamicListBean) {
        val firstBind = bean == null || bean?.file != post.file
        bean = post
        binding.ivCover.loadImageSimple(
            post.images?.split(",")?.map { it.trim() }?.firstOrNull { it.isNotEmpty() }
                ?: DynamicImageHelper.buildSnapshotUrl(post.file)
        )
        binding.ivAuthorAvatar.loadAvatar(post.user?.avatar, post.isAnonymous())
        binding.ivBadgeAvatar.loadAvatar(post.user?.avatar, post.isAnonymous())
        binding.tvBadgeTitle.text = post.getDisplayName()
        binding.tvDetailText.text = DynamicListBeanKt.getDisplayText(post)
        val mention = getMention(post)
        binding.tvMention.text = mention
        binding.tvMention.isVisible = mention.isNotEmpty()
        // Own and anonymous posts, and authors already asked, offer no friend request.
        binding.tvFollow.isVisible = post.user_id != UserSession.getUserId() && !post.isAnonymous() && post.friend == 0
        binding.ivAuthorAdd.isVisible = binding.tvFollow.isVisible
        val source = post.quanzi_name?.takeIf { it.isNotBlank() } ?: post.from
        binding.layoutSource.isVisible = !source.isNullOrBlank()
        binding.tvSourceName.text = source
        val search = post.everyoneSearch
        binding.layoutSearch.isVisible = search != null && search.displayName().isNotEmpty()
        binding.tvSearchContent.text = search?.displayName()
        bindCounts(post)
        if (firstBind && !post.file.isNullOrBlank()) play(post.file!!)
    }

    private fun bindCounts(post: DynamicListBean) {
        binding.ivLike.isSelected = post.is_praise == 1
        binding.ivCollect.isSelected = post.is_collect == 1
        binding.tvLikeCount.text = post.praise_num.coerceAtLeast(0).toString()
        binding.tvCommentCount.text = post.comment_num.toString()
        binding.tvCollectCount.text = post.collect_num.toString()
        binding.tvShareCount.text = post.share_num.toString()
    }

    private fun play(url: String) {
        val p = player ?: return
        p.setMediaItem(MediaItem.fromUri(url))
        p.prepare()
        p.playWhenReady = !pausedByUser
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    private fun togglePlay() {
        val p = player ?: return
        pausedByUser = p.isPlaying
        if (pausedByUser) p.pause() else p.play()
        binding.ivPlayPause.isVisible = pausedByUser
    }

    override fun onResume() {
        super.onResume()
        if (!pausedByUser) player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        handler.removeCallbacks(progressTick)
        binding.playerView.player = null
        player?.release()
        player = null
        super.onDestroy()
    }

    @SingleClick
    override fun onClickView(v: View) {
        val post = bean
        when (v) {
            binding.ivBack, binding.tvBack -> finish()
            binding.layoutCover -> togglePlay()
            binding.ivLike -> if (post != null) viewModel.requestDynamicLike(dynamicId, null, post.is_praise)
            binding.ivCollect -> viewModel.requestCollectDynamic(dynamicId)
            // Comments are read and written in the post's detail screen, opened at its comment box.
            binding.ivComment, binding.layoutBottomCommon ->
                DynamicListBeanKt.openDetailById(this, dynamicId, false, false, true)
            binding.ivShare, binding.ivMore -> if (post != null) showShareDialog(post)
            binding.layoutAuthor -> if (post != null && !post.isAnonymous()) openUserProfile(post.user?.id ?: post.user_id)
            binding.tvFollow -> if (post != null) requestFriend(post)
            binding.layoutSearch -> DiscoverSearchActivity.start(this, post?.everyoneSearch?.displayName())
        }
    }

    private fun requestFriend(post: DynamicListBean) {
        lifecycleScope.launch {
            ApiRequests.applyFriend(post.user_id).tryAwaitExt() ?: return@launch
            post.friend = 1
            showToast("好友申请发送成功")
            bindPost(post)
        }
    }

    private fun showShareDialog(post: DynamicListBean) {
        val isAuthor = post.user != null && UserSession.getUserId() == post.user?.id
        ShareDialog.newInstance(
            6,
            dynamicId,
            isAuthor,
            post.auth == 1 || post.mine == 1,
            post.quanzi_auth == 1,
            post.user?.id ?: 0,
        ).showInActivity(this, object : DialogListener {
            override fun onDialog(result: Any, type: Int) {
                when (result) {
                    "delete" -> viewModel.requestDynamicDelete(dynamicId)
                    "top" -> viewModel.requestDynamicTop(dynamicId)
                    "report" -> ReportDialog.newInstance(5, dynamicId).showInActivity(this@VideoDynamicDetailActivity)
                }
            }
        })
    }
}
