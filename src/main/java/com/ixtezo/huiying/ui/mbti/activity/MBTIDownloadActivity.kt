/*
 * Shows an MBTI result passed in through the intent as a poster, and exports that poster as a PNG.
 * At start it fetches a QR code string from the server. loadQrCodeImage either decodes that string
 * as a base64 data URI or loads it through Glide after resolving relative paths against a base
 * host. requestId and qrTarget are shared by every load, and clearQrCode bumps the id and releases
 * the target so late callbacks from an older load are dropped. Saving needs qrBitmap and draws an
 * off-screen copy of the layout into a bitmap for BitmapSaver.
 */
package com.ixtezo.huiying.ui.mbti.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.AnswerBean
import com.ixtezo.huiying.databinding.ActivityMbtiDownloadBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.BitmapSaver
import kotlinx.coroutines.launch

class MBTIDownloadActivity : BaseActivity<ActivityMbtiDownloadBinding>() {

    /**
     * The lazy delegate reads the parcelable on first access only; if the extra is missing,
     * resultBean is null and every text view gets null text.
     */
    private val resultBeanLazy = lazy {
        intent.getParcelableExtra<AnswerBean.ResultBean>("bean")
    }
    private val resultBean by resultBeanLazy

    /**
     * Null means no usable QR yet, and the save button then only shows a wait toast instead of
     * exporting.
     */
    private var qrBitmap: Bitmap? = null

    // Incremented on every reset so that callbacks of superseded loads are ignored
    private var requestId: Long = 0L
    /**
     * Kept so clearQrCode can cancel the pending Glide request before a new load or on destroy.
     */
    private var qrTarget: CustomTarget<Bitmap>? = null

    override fun onDestroy() {
        // Runs before super so the binding and the Glide target are released while the activity is
        // still intact.
        clearQrCode()
        super.onDestroy()
    }

    override fun initData() {
        requestPosterQrCode()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(binding.titleBar, "MBTI测试j结果")
        immersionBar(binding.titleBar.root)
        binding.activity = this
        populateViews(binding)
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_save -> {
                if (qrBitmap == null) {
                    showToast("二维码生成中，请稍后再试")
                    return
                }
                // Scrolling stays disabled during the export and is re-enabled at the end of
                // saveLayoutAsImage.
                binding.nestedScrollView.isEnabled = false
                saveLayoutAsImage()
            }
        }
    }

    /**
     * Takes the binding as a parameter so the same filling serves both the on-screen layout and
     * the off-screen export copy.
     */
    private fun populateViews(binding: ActivityMbtiDownloadBinding) {
        binding.tvName.text = resultBean?.name
        binding.tvType.text = resultBean?.type
        binding.tvSummary.text = resultBean?.summary
        binding.tvCharacteristic.text = resultBean?.characteristic
        binding.tvField.text = resultBean?.field
        binding.tvJob.text = resultBean?.job


        // A recycled bitmap is skipped, leaving the image view as it was.
        qrBitmap?.let { bitmap ->
            binding.ivQrCode.setImageBitmap(
                bitmap.takeIf { !it.isRecycled } ?: return@let,
            )
        }
    }

    private fun requestPosterQrCode() {
        lifecycleScope.launch {
            // A null result starts no load, so qrBitmap stays null and saving keeps refusing.
            ApiRequests.getPosterQrcode().tryAwaitExt<String>()?.let { raw ->
                loadQrCodeImage(raw)
            }
        }
    }

    private fun loadQrCodeImage(raw: String) {
        // Clearing first bumps requestId, so the id captured next belongs to this load only, and
        // an older target's callbacks see a different id.
        clearQrCode()
        val localRequestId = requestId
        if (raw.isBlank()) {
            showToast("暂未获取到二维码")
            return
        }

        // Data URIs are decoded synchronously with no Glide request and no target.
        decodeDataUri(raw)?.let { bitmap ->
            qrBitmap = bitmap
            populateViews(binding)
            return
        }

        qrTarget = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Ignores results of a superseded load or one arriving while the activity is
                // finishing.
                if (localRequestId != requestId || isFinishing || isDestroyed) return
                // Copying into a mutable ARGB_8888 bitmap keeps qrBitmap separate from Glide's
                // resource, which Glide can reuse once the target is cleared.
                val safeBitmap = runCatching { resource.copy(Bitmap.Config.ARGB_8888, true) }.getOrNull()
                if (safeBitmap != null && !safeBitmap.isRecycled) {
                    qrBitmap = safeBitmap
                    populateViews(binding)
                } else {
                    qrBitmap = null
                    binding.ivQrCode.setImageDrawable(null)
                    showToast("二维码加载失败")
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Only blanks the view when no bitmap was kept; a kept copy stays shown.
                if (localRequestId != requestId) return
                if (qrBitmap == null) {
                    binding.ivQrCode.setImageDrawable(null)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (localRequestId != requestId) return
                qrBitmap = null
                binding.ivQrCode.setImageDrawable(null)
                showToast("二维码加载失败")
            }
        }

        // qrTarget was assigned just above, so the non-null assertion holds here.
        Glide.with(this)
            .asBitmap()
            .load(resolveUrl(raw))
            .into(qrTarget!!)
    }

    /**
     * Returns null for anything that is not a data URI, so the caller falls back to a URL load;
     * "data:image/png;base64,QUJD" yields the bytes of "QUJD" after the first comma.
     */
    private fun decodeDataUri(content: String): Bitmap? {
        if (content.startsWith("data:image").not()) return null
        val base64 = content.substringAfter(",", "")
        if (base64.isEmpty()) return null
        return try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            if (bytes.isEmpty()) null else BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun clearQrCode() {
        requestId++
        binding.ivQrCode.setImageDrawable(null)
        qrBitmap = null
        qrTarget?.let { target ->
            runCatching { Glide.with(applicationContext).clear(target) }
        }
        qrTarget = null
    }

    /**
     * Absolute http or https URLs pass through; other values are joined to the host with exactly
     * one slash, so "img/q.png" and "/img/q.png" both become host + "/img/q.png".
     */
    private fun resolveUrl(raw: String): String {
        val trimmed = raw.trim()
        if (trimmed.isEmpty()) return trimmed
        if (trimmed.startsWith(prefix = "http", ignoreCase = true)) return trimmed

        val baseHost = "https://service.example/".substringBeforeLast("/api/").trimEnd('/')
        return if (trimmed.startsWith("/")) "$baseHost$trimmed"
        else "$baseHost/$trimmed"
    }

    private fun saveLayoutAsImage() {
        // A separate, never-attached inflation is measured and drawn, so the visible layout is not
        // resized.
        val exportBinding = ActivityMbtiDownloadBinding.inflate(layoutInflater)
        populateViews(exportBinding)

        val container = exportBinding.llContainer
        // Before the first layout pass the width is 0, so the screen width is used instead.
        val width = if (binding.llContainer.width > 0) {
            binding.llContainer.width
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the container take its full content height, so the image
        // captures everything rather than only the visible part.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(widthSpec, heightSpec)
        container.layout(0, 0, container.measuredWidth, container.measuredHeight)

        val offscreen = Bitmap.createBitmap(container.measuredWidth, container.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(offscreen)
        canvas.drawColor(android.graphics.Color.TRANSPARENT)
        container.draw(canvas)

        // The millisecond timestamp gives each export a distinct file name.
        val saved = BitmapSaver.save(this, offscreen, "MBTI人格测试-${System.currentTimeMillis()}.png")
        if (saved) showToast("保存成功") else showToast("图片保存失败")
        binding.nestedScrollView.isEnabled = true
    }
}
