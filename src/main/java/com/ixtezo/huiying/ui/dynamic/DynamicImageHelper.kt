/*
 * Loads feed images and video covers through Glide and decides, per item, whether media fills its
 * view by center-cropping or is scaled to the view width. In loadImage, setPanoramaMode and
 * updateAdjustBounds pick the display mode; a view tag records the URL already shown so the same
 * URL is not fetched again; downscaleDrawable provides a placeholder; and stripStyleSuffix
 * provides a smaller thumbnail URL. The crop-or-fit choice comes from isNineSixteen and the
 * comma-separated images_ratio_type string. Per-view state is kept only in view tags, which
 * persist across calls. showCoverWhenReady hides a cover after two posted message-loop turns, each
 * guarded by the caller's isValid check.
 */
package com.ixtezo.huiying.ui.dynamic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.common.VideoSize
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.widget.SafeImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Apart from the executor, the object keeps no fields of its own; any state between calls lives in
 * tags on the views passed in.
 */
object DynamicImageHelper {

    /* ── Executor ──────────────────────────────────────────────────────── */

    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** 标记 ImageView 是否已注册布局变化监听的 tag key */
    const val LAYOUT_LISTENER_TAG_KEY = 217002919

    /** 记录 ImageView 已加载 URL 的 tag key */
    private const val URL_TAG_KEY = -1902184011

    /**
     * buildSnapshotUrl appends this fixed query to a video URL after removing any query the URL
     * already has.
     */
    private const val VIDEO_SNAPSHOT_QUERY = "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast"

    /* ═══════════════════════════════════════════════════════════════════════
     *  公开入口
     * ═══════════════════════════════════════════════════════════════════ */

    fun loadImage(
        imageView: ImageView,
        url: String,
        fillByNineSixteen: Boolean = false,
        onResourceReady: (() -> Unit)? = null,
        updateAdjustBounds: Boolean = true
    ) {
        // The mode is set before the reuse check, and updateAdjustBounds may change it again once
        // the real drawable's size is known.
        if (updateAdjustBounds) {
            setPanoramaMode(imageView, fillByNineSixteen)
        }

        /* 同 URL 复用：跳过重新加载 */
        val currentDrawable = imageView.drawable
        val tag = imageView.getTag(URL_TAG_KEY) as? String
        // The tag is written only from onResourceReady, so a request that is still running or has
        // failed never counts as reusable; a recycled bitmap forces a reload even when the URL
        // matches.
        if (tag == url && currentDrawable != null && !isRecycledBitmap(currentDrawable)) {
            if (updateAdjustBounds) DynamicImageHelper.updateAdjustBounds(imageView, currentDrawable, fillByNineSixteen)
            onResourceReady?.invoke()
            return
        }

        // Clearing the tag first keeps a stale match from surviving if this new load later fails.
        imageView.setTag(URL_TAG_KEY, null)

        /* 复制或缩放当前 drawable */
        val placeholder = downscaleDrawable(imageView)

        /* 将 style/w1000、style/w750 换成 style/w375 得到小尺寸 URL */
        val thumbUrl = stripStyleSuffix(url)

        // The full-size request uses screen-width bounds from buildThumbOptions, and its listener
        // is the only one attached.
        Glide.with(imageView).load(url)
            .apply(buildThumbOptions(imageView.context))
            .placeholder(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The listener sits on the full request only, so this records the URL when
                    // there is no thumbnail, or when Glide reports the full image as the first
                    // resource shown in the view.
                    if (thumbUrl == null || isFirstResource) {
                        imageView.setTag(URL_TAG_KEY, url)
                    }
                    if (updateAdjustBounds) DynamicImageHelper.updateAdjustBounds(imageView, resource, fillByNineSixteen)
                    onResourceReady?.invoke()
                    // Returning false leaves Glide to set the drawable into the view.
                    return false
                }
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The callback also runs on failure, so callers waiting on it get a signal
                    // either way.
                    onResourceReady?.invoke()
                    return false
                }
            })
            .let { req ->
                if (thumbUrl != null) {
                    // The thumbnail request uses half-screen-width bounds and shares the same
                    // placeholder.
                    req.thumbnail(
                        Glide.with(imageView).load(thumbUrl)
                            .apply(buildCoverOptions(imageView.context))
                            .placeholder(placeholder)
                    )
                } else {
                    req
                }
            }
            .into(imageView)
    }

    fun resolveCoverUrl(
        item: DynamicListBean,
        coverUrl: String?,
        videoUrl: String?
    ): String? {
        // For example, a full-bleed item whose ratio string begins with "2" and which has a valid
        // http video URL gets the snapshot URL; otherwise coverUrl is returned unchanged, even
        // when it is null.
        var cover = coverUrl
        /* 满铺项且首个比例不为 1 时，使用视频首帧截图作为封面 */
        if (hasNonStandardRatio(item)) {
            val snapshot = buildSnapshotUrl(videoUrl)
            if (snapshot != null) cover = snapshot
        }
        return cover
    }

    fun applyVideoSize(playerView: PlayerView, fillByNineSixteen: Boolean, videoSize: VideoSize) {
        // The size is rotated first, so a 1920x1080 frame with 90 degrees of unapplied rotation is
        // judged as 1080x1920. That is a 9:16 frame, which selects zoom mode.
        val (srcW, srcH) = resolveDisplaySize(videoSize)
        val needsFill = fillByNineSixteen || (srcW > 0 && srcH > 0 && isNineSixteen(srcW, srcH))
        setPlayerResizeMode(playerView, needsFill)
    }

    fun loadCover(
        imageView: ImageView,
        url: String?,
        width: Int,
        srcWidth: Int,
        srcHeight: Int,
        updateLayout: Boolean = false
    ) {
        val displayW = width.coerceAtLeast(0)
        // For example, width 540 with a 1080x1920 source gives 960, which is capped at 720 (4:3 of
        // the width). With no source size, heightForWidth also gives 720.
        val videoHeight = computeVideoHeight(displayW, srcWidth, srcHeight)
        val targetHeight = if (videoHeight > 0) videoHeight else heightForWidth(displayW)

        if (targetHeight > 0) {
            setLayoutSize(imageView, displayW, targetHeight, updateLayout)
        }

        // A null or blank URL clears any pending request and empties the view, after the view has
        // already been resized.
        val normalized = url?.trim().orEmpty()
        if (normalized.isEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        val glide = Glide.with(imageView)
        // Clearing first cancels any earlier request still bound to this view.
        glide.clear(imageView)

        // targetW is at least 1 so that override always receives positive bounds, even when width
        // is zero or negative.
        val targetW = displayW.coerceAtLeast(1)
        val req = glide.load(normalized).let { rm ->
            if (videoHeight > 0) {
                // A known source size has already fixed the view's height, so the image is simply
                // center-cropped into it.
                rm.centerCrop()
            } else {
                // With an unknown size, the image is decoded untransformed within width by twice
                // the width, and the listener then sizes the view to it.
                rm.dontTransform().dontAnimate()
                    .downsample(DownsampleStrategy.AT_MOST).override(targetW, targetW * 2)
            }
        }
        req.listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The height is recomputed from the decoded drawable only when the caller gave no
                // usable source size.
                if (videoHeight <= 0) {
                    /* 宽度依次取传入宽度、视图宽度、兜底宽度 */
                    val baseW = displayW.takeIf { it > 0 }
                        ?: imageView.width.takeIf { it > 0 }
                        ?: targetW
                    val resolved = computeVideoHeight(baseW, resource.intrinsicWidth, resource.intrinsicHeight)
                    if (resolved > 0) {
                        val h = imageView.layoutParams?.height
                        // The layout is reassigned only when the height actually changes, which
                        // avoids redundant layout passes.
                        if (h != resolved) {
                            setLayoutSize(imageView, baseW, resolved, updateLayout)
                        }
                    }
                }
                return false
            }
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean = false
        }).into(imageView)
    }

    fun setupPager(pager: ViewPager2) {
        // Keeps up to five pages on each side of the current page attached.
        pager.offscreenPageLimit = 5
        // Posting defers the inner RecyclerView tweaks until the pager has been laid out.
        pager.post { configureRecycler(pager) }
    }

    fun layoutVideoView(videoView: View, videoW: Int, videoH: Int, nativeW: Int, nativeH: Int) {
        // Any non-positive size leaves the view's layout params untouched.
        if (videoW <= 0 || videoH <= 0 || nativeW <= 0 || nativeH <= 0) return

        val videoRatio = nativeW / nativeH.toFloat()
        val containerRatio = videoW / videoH.toFloat()
        val is916 = isNineSixteen(nativeW, nativeH)

        // Example for a 1080x1920 video: in a 1080x2400 container (ratio 0.45 < 0.5625) the first
        // branch gives 1350x2400; in a 1080x1800 container the second gives 1080x1920. The second
        // and third branches compute the same fit-to-width size.
        videoView.layoutParams = when {
            is916 && videoRatio > containerRatio -> {
                val targetW = (videoH * videoRatio).toInt().coerceAtLeast(1)
                FrameLayout.LayoutParams(targetW, videoH, Gravity.CENTER)
            }
            is916 -> {
                val targetH = (videoW / videoRatio).toInt().coerceAtLeast(1)
                FrameLayout.LayoutParams(videoW, targetH, Gravity.CENTER)
            }
            else -> {
                val targetH = (videoW / videoRatio).toInt().coerceAtLeast(1)
                FrameLayout.LayoutParams(videoW, targetH, Gravity.CENTER)
            }
        }

        (videoView.parent as? ViewGroup)?.apply {
            // The enlarged video can exceed the parent, so the parent clips it to its own bounds.
            clipChildren = true
            clipToPadding = true
        }
    }

    /* ═══════════════════════════════════════════════════════════════════════
     *  内部工具 ─ 判定
     * ═══════════════════════════════════════════════════════════════════ */

    fun isNineSixteen(w: Int, h: Int): Boolean {
        if (w <= 0 || h <= 0) return false
        // The tolerance admits any portrait ratio within 0.04 of 0.5625. 720x1280 and 3:5 (0.6)
        // pass, while 2:3 (0.667) fails; landscape and square sizes always fail.
        return w < h && abs(w.toFloat() / h - 0.5625f) <= 0.04f
    }

    /** 是否为满铺项 */
    fun isFullBleedItem(item: DynamicListBean): Boolean {
        // video_ratio_type 1 alone qualifies; otherwise the item needs type 3 and 9:16 item
        // dimensions.
        if (item.video_ratio_type == 1) return true
        val mediaType = item.type
        return mediaType == 3 && isNineSixteen(item.width, item.height)
    }

    /** 是否为 Video Cover 逻辑：全铺项 + 非 1 比例的首条 ratio → 需要截图 */
    fun hasNonStandardRatio(item: DynamicListBean): Boolean {
        if (!isFullBleedItem(item)) return false
        // A null or empty ratio string has no "1" as its first entry, so a full-bleed item with
        // either counts as non-standard.
        val first = item.images_ratio_type?.split(',')?.firstOrNull()?.trim()
        return first != "1"
    }

    /** 多图判定：是否填满 cover */
    fun shouldFillCover(
        item: DynamicListBean,
        fillByMediaType: Boolean,
        imageIndex: Int = 0
    ): Boolean = if (fillByMediaType) {
        // This path ignores imageIndex and judges the whole item.
        isFullBleedItem(item)
    } else {
        matchesCoverRatio(item.images_ratio_type, imageIndex, item.width, item.height)
    }

    fun matchesCoverRatio(ratioType: String?, index: Int, width: Int, height: Int): Boolean {
        if (isRatioAt(ratioType, index)) return true
        // Only the first image falls back to the item's own dimensions; later indexes depend on
        // the ratio string alone.
        return index == 0 && isNineSixteen(width, height)
    }

    fun isRatioAt(s: String?, index: Int): Boolean {
        val parts = s?.split(',') ?: return false
        // For example, "1, 2,1" matches at indexes 0 and 2, and any index past the end gives
        // false.
        return parts.getOrNull(index)?.trim() == "1"
    }

    /* ═══════════════════════════════════════════════════════════════════════
     *  内部工具 ─ 图像加载相关
     * ═══════════════════════════════════════════════════════════════════ */

    /** 将 URL 中 style/w1000、style/w750 尺寸换成 style/w375，无变化时返回 null */
    fun stripStyleSuffix(s: String): String? {
        // A null result tells loadImage to skip the thumbnail request.
        return s.replace("style/w1000webp", "style/w375webp")
            .replace("style/w1000", "style/w375")
            .replace("style/w750webp", "style/w375webp")
            .replace("style/w750", "style/w375")
            .takeIf { it != s }
    }

    /** 从视频 URL 生成截图 URL */
    fun buildSnapshotUrl(videoUrl: String?): String? {
        val v = videoUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        if (!v.startsWith("http", ignoreCase = true)) return null
        return v.substringBefore('?') + VIDEO_SNAPSHOT_QUERY
    }

    /** 复制当前 drawable；位图超过视图 2 倍时按比例缩小 */
    fun downscaleDrawable(view: ImageView): Drawable? {
        val drawable = view.drawable ?: return null
        if (isRecycledBitmap(drawable)) return null
        if (drawable !is BitmapDrawable) {
            // A non-bitmap drawable is duplicated from its constant state and mutated, so changes
            // to the copy do not reach the original; null if it has no constant state.
            return drawable.constantState?.newDrawable(view.resources)?.mutate()
        }

        val src = drawable.bitmap ?: return null
        val scaled = runCatching {
            // An unmeasured view falls back to the screen dimensions.
            val w = view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
            val h = view.height.takeIf { it > 0 } ?: view.resources.displayMetrics.heightPixels
            if (src.width <= w * 2 && src.height <= h * 2) {
                src.copy(src.config ?: Bitmap.Config.ARGB_8888, false)
            } else {
                // For example, a 500x800 view with a 2000x1000 bitmap exceeds twice the width, so
                // the ratio is min(0.25, 0.8) = 0.25, giving 500x250.
                val ratio = minOf(w.toFloat() / src.width, h.toFloat() / src.height)
                val fitRatio = ratio.coerceAtMost(1f)
                val dstW = (src.width * fitRatio).toInt().coerceAtLeast(1)
                val dstH = (src.height * fitRatio).toInt().coerceAtLeast(1)
                Bitmap.createScaledBitmap(src, dstW, dstH, true)
            }
        }.getOrNull() ?: return null

        return BitmapDrawable(view.resources, scaled)
    }

    /** 仅解码边界，读取图片宽高 */
    fun readImageSize(context: Context, source: String): Pair<Int, Int>? {
        // Decoding bounds only reads the header into opts and allocates no pixels, so decode's
        // null return is ignored and opts is read instead.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        return runCatching {
            when {
                source.startsWith("content://", ignoreCase = true) -> {
                    context.contentResolver.openInputStream(Uri.parse(source))?.use {
                        BitmapFactory.decodeStream(it, null, opts)
                    }
                }
                source.startsWith("file://", ignoreCase = true) -> {
                    BitmapFactory.decodeFile(Uri.parse(source).path, opts)
                }
                else -> BitmapFactory.decodeFile(source, opts)
            }
            // Returns null when either dimension is unset or non-positive, which covers unreadable
            // files.
            opts.outWidth.takeIf { it > 0 }?.let { w ->
                opts.outHeight.takeIf { it > 0 }?.let { h -> Pair(w, h) }
            }
        }.getOrNull()
    }

    /* ═══════════════════════════════════════════════════════════════════════
     *  内部工具 ─ 快速 Glide 配置
     * ═══════════════════════════════════════════════════════════════════ */

    fun buildThumbOptions(context: Context): RequestOptions {
        // Decodes no larger than the screen width by twice that height, caches both source and
        // result on disk, and skips transforms and fade.
        val w = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()
            .dontAnimate()
            .downsample(DownsampleStrategy.AT_MOST)
            .override(w, w * 2)
    }

    fun buildCoverOptions(context: Context): RequestOptions {
        // Same settings as buildThumbOptions at half the screen width, for the quick
        // low-resolution request.
        val w = (context.resources.displayMetrics.widthPixels / 2).coerceAtLeast(1)
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()
            .dontAnimate()
            .downsample(DownsampleStrategy.AT_MOST)
            .override(w, w * 2)
    }

    /* ═══════════════════════════════════════════════════════════════════════
     *  内部工具 ─ 裁剪 / 布局
     * ═══════════════════════════════════════════════════════════════════ */

    /**
     * fill 为 true 时 CENTER_CROP 中心裁剪；
     * 否则使用 MATRIX 按宽度缩放并垂直居中
     */
    fun setPanoramaMode(imageView: ImageView, fill: Boolean) {
        imageView.adjustViewBounds = false
        // SafeImageView receives the flag directly, and none of the settings below are applied to
        // it.
        if (imageView is SafeImageView) {
            imageView.setPanoramaFillNineSixteen(fill)
            return
        }
        if (fill) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Resets any fit-width matrix left from an earlier MATRIX mode.
            imageView.imageMatrix = Matrix()
        } else {
            imageView.scaleType = ImageView.ScaleType.MATRIX
            applyFitWidthMatrix(imageView)
            // The tag makes sure each view registers the layout listener at most once, however
            // often this runs.
            if (imageView.getTag(LAYOUT_LISTENER_TAG_KEY) != true) {
                imageView.setTag(LAYOUT_LISTENER_TAG_KEY, true)
                imageView.addOnLayoutChangeListener { v, l, t, r, b, ol, ot, orr, ob ->
                    val view = v as ImageView
                    // The listener stays registered after a switch to crop mode but does nothing
                    // until MATRIX mode returns.
                    if (view.scaleType == ImageView.ScaleType.MATRIX) {
                        applyFitWidthMatrix(view)
                    }
                }
            }
        }
    }

    /** FIT_WIDTH 变换矩阵：缩放到当前视图宽度，垂直居中 */
    fun applyFitWidthMatrix(imageView: ImageView) {
        val drawable = imageView.drawable ?: return
        val vw = imageView.width - imageView.paddingLeft - imageView.paddingRight
        val vh = imageView.height - imageView.paddingTop - imageView.paddingBottom
        val dw = drawable.intrinsicWidth
        val dh = drawable.intrinsicHeight
        if (vw <= 0 || vh <= 0 || dw <= 0 || dh <= 0) return
        // For example, 1000x800 content with a 500x600 image gives scale 2, a 1200px height, and
        // an offset of -200, cropping top and bottom equally. Shorter images get a positive offset
        // instead.
        val scale = vw.toFloat() / dw
        imageView.imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(0f, (vh - dh * scale) / 2f)
        }
    }

    /**
     * No layout params means no change. A true fillParentWidth forces MATCH_PARENT whatever the
     * width, and a zero width keeps the current width.
     */
    private fun setLayoutSize(iv: ImageView, width: Int, height: Int, fillParentWidth: Boolean) {
        val params = iv.layoutParams ?: return
        when {
            fillParentWidth -> params.width = ViewGroup.LayoutParams.MATCH_PARENT
            width > 0 -> params.width = width
        }
        params.height = height
        iv.layoutParams = params
    }

    fun updateAdjustBounds(imageView: ImageView, drawable: Drawable?, fill: Boolean) {
        val w = drawable?.intrinsicWidth ?: 0
        val h = drawable?.intrinsicHeight ?: 0
        // A drawable with no intrinsic size, such as a color, falls back to the fill flag alone.
        val shouldFill = fill || (w > 0 && h > 0 && isNineSixteen(w, h))
        setPanoramaMode(imageView, shouldFill)
    }

    fun setPlayerResizeMode(playerView: PlayerView, fill: Boolean) {
        playerView.clipChildren = true
        playerView.clipToPadding = true
        val mode = if (fill) AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                   else AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        // The mode is assigned only when it differs, which skips redundant changes.
        if (playerView.resizeMode != mode) playerView.resizeMode = mode
    }

    fun computeVideoHeight(displayW: Int, videoW: Int, videoH: Int): Int {
        if (displayW <= 0 || videoW <= 0 || videoH <= 0) return 0
        val h = (displayW.toFloat() * videoH / videoW).toInt()
        val maxH = (displayW * 4f / 3f).toInt().coerceAtLeast(1)
        // Heights stay between 1 and 4:3 of the width; a very tall source is capped there.
        return h.coerceIn(1, maxH)
    }

    fun resolveDisplaySize(videoSize: VideoSize): Pair<Int, Int> {
        // Normalizes negatives as well: -90 becomes 270, so the width and height are swapped.
        val deg = ((videoSize.unappliedRotationDegrees % 360) + 360) % 360
        return if (deg == 90 || deg == 270) videoSize.height to videoSize.width
        else videoSize.width to videoSize.height
    }

    fun heightForWidth(width: Int): Int {
        // This 3:4 default applies when the source size is unknown.
        return if (width > 0) {
            (width * 4f / 3f).toInt().coerceAtLeast(1)
        } else 0
    }

    fun isRecycledBitmap(drawable: Drawable): Boolean {
        return drawable is BitmapDrawable && drawable.bitmap?.isRecycled == true
    }

    /* ═══════════════════════════════════════════════════════════════════════
     *  内部工具 ─ RecyclerView 优化
     * ═══════════════════════════════════════════════════════════════════ */

    private fun configureRecycler(pager: ViewPager2) {
        // The pager's first child is treated as its RecyclerView; if it is anything else, nothing
        // is changed.
        val rv = pager.getChildAt(0) as? RecyclerView ?: return
        rv.itemAnimator = null
        rv.setItemViewCacheSize(10)
        rv.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /* ═══════════════════════════════════════════════════════════════════════
     *  封面隐藏
     * ═══════════════════════════════════════════════════════════════════ */

    private fun postIfValid(
        isValid: () -> Boolean,
        playerView: View,
        coverView: View,
        onFinished: (() -> Unit)?
    ) {
        // Validity is checked again at each posted step, so a view rebound in the meantime is left
        // alone.
        if (!isValid()) return
        playerView.post { hideCoverIfValid(isValid, coverView, onFinished) }
    }
    
    private fun hideCoverIfValid(isValid: () -> Boolean, coverView: View, onFinished: (() -> Unit)?){
        if (!isValid()) return
        // Neither the hide nor onFinished happens if isValid turns false at any check.
        coverView.visibility = View.GONE
        onFinished?.invoke()
    }

    fun showCoverWhenReady(
        playerView: View,
        coverView: View,
        onFinished: (() -> Unit)? = null,
        isValid: () -> Boolean
    ) {
        // Two posts plus this one put the hide about three message-loop turns after the call, each
        // turn guarded by isValid.
        playerView.post {
            postIfValid(isValid, playerView, coverView, onFinished)
        }
    }
}
