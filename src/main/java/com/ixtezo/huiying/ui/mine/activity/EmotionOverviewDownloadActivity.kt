/*
 * Builds a poster from an emotion overview passed in the intent plus a QR code fetched from the
 * server, and saves the poster as an image. loadQrCode either decodes an inline data URI or loads
 * an absolute URL with Glide through QrBitmapTarget. requestSeq is a generation token shared with
 * that target, so results from a superseded or released load are dropped. Saving re-inflates the
 * layout off screen, binds the same content, and draws it into a bitmap for BitmapSaver.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.richtext.getColor
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.EmotionOverviewBean
import com.ixtezo.huiying.databinding.ActivityEmotionOverviewDownloadBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.BitmapSaver
import com.ixtezo.huiying.utils.ThemeManager
import kotlinx.coroutines.launch

class EmotionOverviewDownloadActivity : BaseActivity<ActivityEmotionOverviewDownloadBinding>() {

    /**
     * Read lazily from the "bean" extra. A missing extra yields a default EmotionOverviewBean, so
     * binding never receives null.
     */
    private val bean: EmotionOverviewBean by lazy {
        intent.getParcelableExtra<EmotionOverviewBean>("bean") ?: EmotionOverviewBean()
    }
    private var qrBitmap: Bitmap? = null
    private var loadTarget: CustomTarget<Bitmap>? = null
    /**
     * Advanced by every releaseQrCode call; each Glide target remembers the value that was current
     * when it was created.
     */
    private var requestSeq: Long = 0L

    /**
     * Used for both the visible binding and the off-screen one in saveQrImage. The QR bitmap is
     * set only when it exists and has not been recycled.
     */
    private fun bindContent(binding: ActivityEmotionOverviewDownloadBinding) {
        binding.activity = this
        EmotionOverviewBinder.bindOverview(binding.overviewContent, binding, bean)
        binding.tvQrTip.text = buildHintText()
        qrBitmap?.takeIf { !it.isRecycled }?.let(binding.ivQrCode::setImageBitmap)
    }

    private fun toAbsoluteUrl(source: String): String {
        val text = source.trim()
        if (text.isEmpty() || text.startsWith("http", ignoreCase = true)) {
            return text
        }
        // A relative path is joined to the base address, cut before any /api/ segment and stripped
        // of trailing slashes. So img/qr.png and /img/qr.png both end up with exactly one slash
        // after the origin.
        val origin = "https://dev.server.example/".substringBefore("/api/").trimEnd('/')
        return if (text.startsWith("/")) "$origin$text" else "$origin/$text"
    }

    private fun buildHintText(): CharSequence {
        val source = "长按识别二维码\n下载 回应APP\n记录你的情绪"
        return SpannableStringBuilder(source).apply {
            // Colours only the app name, from its index up to its index plus 5, the length of that
            // substring.
            val start = source.indexOf("回应APP")
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(getColor(this@EmotionOverviewDownloadActivity, com.ixtezo.huiying.R.color.theme_primary)),
                    start,
                    start + "回应APP".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(
            titleBar = binding.titleBar,
            title = "",
            titleColorResId = com.ixtezo.huiying.R.color.theme_text_primary,
            backgroundColorResId = 0,
        )
        setupImmersionBar(binding.titleBar.root) {
            statusBarDarkFont(!ThemeManager.isDarkMode(this@EmotionOverviewDownloadActivity))
        }
        binding.titleBar.ivBack.imageTintList =
            android.content.res.ColorStateList.valueOf(getColor(this, com.ixtezo.huiying.R.color.theme_text_primary))
        binding.activity = this
        bindContent(binding)
    }

    override fun initData() {
        requestPosterQrCode()
    }

    @SingleClick
    override fun onClickView(view: View) {
        if (view.id == com.ixtezo.huiying.R.id.tv_save) {
            if (qrBitmap == null) {
                showToast("二维码生成中，请稍后再试")
                return
            }
            // Scrolling is switched off for the capture and switched back on at the end of
            // saveQrImage.
            binding.nestedScrollView.isEnabled = false
            saveQrImage()
        }
    }

    private fun saveQrImage() {
        // A separate inflation keeps measuring and drawing away from the views on screen.
        val binding = ActivityEmotionOverviewDownloadBinding.inflate(layoutInflater)
        bindContent(binding)
        val targetView = binding.llContainer
        // A width of 0 means the visible container has not been laid out yet, so the screen width
        // is used instead.
        val width = if (this.binding.llContainer.width > 0) {
            this.binding.llContainer.width
        } else {
            resources.displayMetrics.widthPixels
        }

        // An exact width with an unspecified height lets the container take its full content
        // height. layout must follow before draw paints anything.
        targetView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        targetView.layout(0, 0, targetView.measuredWidth, targetView.measuredHeight)

        val shareBitmap = Bitmap.createBitmap(
            targetView.measuredWidth,
            targetView.measuredHeight,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(shareBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        targetView.draw(canvas)

        val uri = BitmapSaver.saveBitmap(this, shareBitmap)
        if (uri != null) {
            showToast("保存成功")
        } else {
            showToast("图片保存失败")
        }
        this.binding.nestedScrollView.isEnabled = true
    }

    private fun loadQrCode(source: String) {
        // Releasing first advances requestSeq, so the token read next belongs to this load alone.
        // For example, if it moves from 1 to 2, a target still holding 1 is ignored.
        releaseQrCode()
        val requestToken = requestSeq
        if (source.isBlank()) {
            showToast("暂未获取到二维码")
            return
        }
        decodeDataUri(source)?.let { bitmap ->
            qrBitmap = bitmap
            binding.ivQrCode.setImageBitmap(bitmap)
            return
        }

        val target = QrBitmapTarget(requestToken, this)
        loadTarget = target
        Glide.with(this)
            .asBitmap()
            .load(toAbsoluteUrl(source))
            .into(target)
    }

    private fun requestPosterQrCode() {
        lifecycleScope.launch {
            // A null result skips loading entirely and leaves the QR image empty.
            ApiRequests.getPosterQrcode().tryAwaitExt()?.let(::loadQrCode)
        }
    }

    private fun releaseQrCode() {
        requestSeq += 1
        binding.ivQrCode.setImageDrawable(null)
        qrBitmap = null
        loadTarget?.let {
            loadTarget = null
            // Any exception from clearing is swallowed, so it cannot interrupt onDestroy.
            runCatching { Glide.with(applicationContext).clear(it) }
        }
    }

    private fun decodeDataUri(content: String): Bitmap? {
        // Returns null for anything that is not a data:image string, has nothing after its first
        // comma, or holds malformed Base64. decodeByteArray can also return null for bytes that
        // are not an image.
        if (!content.startsWith("data:image")) return null
        val base64Data = content.substringAfter(",", "")
        if (base64Data.isEmpty()) return null
        return try {
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            if (bytes.isNotEmpty()) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun onDestroy() {
        // Advancing the token here makes any Glide callback still in flight return without
        // touching the views.
        releaseQrCode()
        super.onDestroy()
    }

    private class QrBitmapTarget(
        private val requestSeq: Long,
        private val activity: EmotionOverviewDownloadActivity,
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Drops stale results and any that arrive while the activity is finishing or
            // destroyed.
            if (requestSeq != activity.requestSeq || activity.isFinishing || activity.isDestroyed) {
                return
            }
            val renderBitmap = runCatching {
                // Glide may recycle or reuse its resource once the target is cleared, so a mutable
                // ARGB_8888 copy owned by the activity is kept instead.
                resource.copy(Bitmap.Config.ARGB_8888, true)
            }.getOrNull()
            if (renderBitmap == null || renderBitmap.isRecycled) {
                activity.qrBitmap = null
                activity.binding.ivQrCode.setImageDrawable(null)
                activity.showToast("二维码加载失败")
                return
            }
            activity.qrBitmap = renderBitmap
            activity.binding.ivQrCode.setImageBitmap(renderBitmap)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Clears the view only for the current request and only if no bitmap was stored, so a
            // copy already shown stays visible.
            if (requestSeq == activity.requestSeq && activity.qrBitmap == null) {
                activity.binding.ivQrCode.setImageDrawable(null)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (requestSeq != activity.requestSeq) {
                return
            }
            activity.qrBitmap = null
            activity.binding.ivQrCode.setImageDrawable(null)
            activity.showToast("二维码加载失败")
        }
    }
}
