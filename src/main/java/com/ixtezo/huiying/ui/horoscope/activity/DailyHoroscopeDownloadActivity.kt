/*
 * Shows one day's horoscope for the constellation passed in the launching intent, and lets the
 * user save the whole card, with a poster QR code, as an image. initView maps the star key to a
 * display name and icon. bindViews then fills a layout from the bean's day data and from any QR
 * bitmap currently held. initData starts the QR request, whose result is either a data URI decoded
 * on the spot or a URL loaded by Glide into a QrCodeTarget. Each new load, and onDestroy, goes
 * through releaseQrCode, which bumps requestId so that callbacks tagged with an older id return
 * early.
 */
package com.ixtezo.huiying.ui.horoscope.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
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
import com.ixtezo.huiying.bean.ConstellationTestBean
import com.ixtezo.huiying.databinding.ActivityDailyHoroscopeDownloadBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.BitmapSaver
import kotlinx.coroutines.launch

class DailyHoroscopeDownloadActivity: BaseActivity<ActivityDailyHoroscopeDownloadBinding>() {

    /**
     * Glide target that remembers the requestId in force when its load began. Every callback
     * compares that id with the activity's current one, so results of superseded or released loads
     * change nothing.
     */
    private class QrCodeTarget(
        private val requestId: Long,
        private val activity: DailyHoroscopeDownloadActivity
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (requestId != activity.requestId) return
            if (activity.isFinishing || activity.isDestroyed) return
            // The activity keeps its own mutable ARGB_8888 copy rather than the bitmap Glide
            // delivered. If the copy throws, runCatching yields null and the failure branch runs.
            val copied = runCatching {
                resource.copy(Bitmap.Config.ARGB_8888, true)
            }.getOrNull()
            if (copied != null && !copied.isRecycled) {
                activity.qrBitmap = copied
                // bindViews refills every field of the on-screen layout, not only the QR image.
                activity.bindViews(activity.binding)
            } else {
                activity.qrBitmap = null
                activity.binding.qrCodeImage.setImageDrawable(null)
                activity.showToast("二维码加载失败")
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (requestId != activity.requestId) return
            activity.qrBitmap = null
            activity.binding.qrCodeImage.setImageDrawable(null)
            activity.showToast("二维码加载失败")
        }

        /**
         * The image is blanked only when no bitmap is held, so a copy that was already bound stays
         * visible after Glide clears its own resource.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            if (requestId != activity.requestId) return
            if (activity.qrBitmap == null) {
                activity.binding.qrCodeImage.setImageDrawable(null)
            }
        }
    }

    /**
     * Null when the extra is absent. Every read below uses safe calls, so the views then get null
     * text and zero ratings.
     */
    private val bean by lazy { intent.getParcelableExtra<ConstellationTestBean>("bean") }

    private var starName: String = ""
    private var starIconRes: Int = 0
    private var qrBitmap: Bitmap? = null
    private var pendingTarget: CustomTarget<Bitmap>? = null
    /**
     * Starts at 0 and only grows, through releaseQrCode.
     */
    private var requestId: Long = 0L

    override fun initData() {
        requestPosterQrCode()
    }

    override fun initView(savedInstanceState: Bundle?) {
        starName = ""
        starIconRes = 0
        // An unknown or missing key keeps the empty name and the icon 0. The title is then only
        // the suffix, and bindViews skips the icon.
        when (bean?.showapi_res_body?.star) {
            "baiyang" -> {
                starName = "白羊座"
                starIconRes = R.drawable.ic_constellation_result_baiyang
            }
            "jinniu" -> {
                starName = "金牛座"
                starIconRes = R.drawable.ic_constellation_result_jiniu
            }
            "shuangzi" -> {
                starName = "双子座"
                starIconRes = R.drawable.ic_constellation_result_shuangzi
            }
            "juxie" -> {
                starName = "巨蟹座"
                starIconRes = R.drawable.ic_constellation_result_juxie
            }
            "shizi" -> {
                starName = "狮子座"
                starIconRes = R.drawable.ic_constellation_result_shizi
            }
            "chunv" -> {
                starName = "处女座"
                starIconRes = R.drawable.ic_constellation_result_chunv
            }
            "tiancheng" -> {
                starName = "天秤座"
                starIconRes = R.drawable.ic_constellation_result_tiancheng
            }
            "tianxie" -> {
                starName = "天蝎座"
                starIconRes = R.drawable.ic_constellation_result_tianxie
            }
            "sheshou" -> {
                starName = "射手座"
                starIconRes = R.drawable.ic_constellation_result_sheshou
            }
            "mojie" -> {
                starName = "摩羯座"
                starIconRes = R.drawable.ic_constellation_result_mojie
            }
            "shuiping" -> {
                starName = "水瓶座"
                starIconRes = R.drawable.ic_constellation_result_shuiping
            }
            "shuangyu" -> {
                starName = "双鱼座"
                starIconRes = R.drawable.ic_constellation_result_shuangyu
            }
        }
        setupTitleBar(binding.titleBar, "${starName}运势详情")
        binding.activity = this
        bindViews(binding)
    }

    @SingleClick
    override fun onClickView(view: View) {
        when(view.id){
            R.id.tv_save -> {
                // Saving is refused until a QR bitmap is held, so the saved card carries the code.
                if (qrBitmap == null) {
                    showToast("二维码生成中，请稍后再试")
                    return
                }
                // Re-enabled at the end of saveCardAsImage, which runs entirely on this thread.
                binding.scrollView.isEnabled = false
                saveCardAsImage()
            }
        }
    }

    /**
     * Takes the binding as a parameter, so the same code fills both the on-screen layout and the
     * off-screen copy drawn when saving.
     */
    private fun bindViews(target: ActivityDailyHoroscopeDownloadBinding) {
        target.constellationText.text = starName
        if (starIconRes != 0) {
            target.constellationImage.setBackgroundResource(starIconRes)
        }
        qrBitmap?.let { bitmap ->
            if (!bitmap.isRecycled) {
                target.qrCodeImage.setImageBitmap(bitmap)
            }
        }
        val body = bean?.showapi_res_body?.day
        target.luckyDirectionText.text = body?.lucky_direction
        target.overallText.text = body?.grxz
        target.luckyColorText.text = body?.lucky_color
        target.luckyNumText.text = body?.lucky_num
        target.luckyTimeText.text = body?.lucky_time
        target.generalText.text = body?.general_txt
        // A missing rating shows as 0 stars.
        target.starGeneral.setStarMark(body?.summary_star?.toFloat() ?: 0f)
        target.moneyText.text = body?.money_txt
        target.starMoney.setStarMark(body?.money_star?.toFloat() ?: 0f)
        target.workText.text = body?.work_txt
        target.starWork.setStarMark(body?.work_star?.toFloat() ?: 0f)
        target.loveText.text = body?.love_txt
        target.starLove.setStarMark(body?.love_star?.toFloat() ?: 0f)
        target.dayNoticeText.text = body?.day_notice
    }

    /**
     * A blank string comes back empty, and anything starting with "http" in any case passes
     * through. Otherwise the base is cut before any "/api/" segment and its trailing slashes are
     * trimmed, so both "qr/a.png" and "/qr/a.png" become base + "/qr/a.png".
     */
    private fun resolveUrl(source: String): String {
        val url = source.trim()
        if (url.isEmpty()) {
            return url
        }
        if (url.startsWith("http", true)) {
            return url
        }
        val domain = "https://dev.app.example/".substringBefore("/api/").trimEnd('/')
        if (url.startsWith("/")) {
            return domain + url
        }
        return "$domain/$url"
    }

    private fun loadQrCode(qrCodeBase64: String) {
        // Clears the previous target and bumps the id first, so the id captured next belongs to
        // this load only.
        releaseQrCode()
        val currentRequestId = requestId
        if (qrCodeBase64.isBlank()) {
            showToast("暂未获取到二维码")
            return
        }
        // A data URI is handled synchronously, and no Glide target is created for it.
        decodeDataUri(qrCodeBase64)?.let {
            qrBitmap = it
            bindViews(binding)
            return
        }
        val target = QrCodeTarget(currentRequestId, this)
        pendingTarget = target
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(resolveUrl(qrCodeBase64))
            .into(target)
    }

    /**
     * Returns null for anything that is not an image data URI, for an empty payload, for malformed
     * Base64 and for bytes BitmapFactory cannot decode. For example, "data:image/png;base64,AAAA"
     * yields the payload "AAAA".
     */
    private fun decodeDataUri(content: String): Bitmap? {
        if (!content.startsWith("data:image")) {
            return null
        }
        val base64 = content.substringAfter(",", "")
        if (base64.isEmpty()) {
            return null
        }
        return try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            if (bytes.isNotEmpty()) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun saveCardAsImage() {
        // A fresh binding that is not attached to the window. Drawing it captures the full card
        // height no matter where the visible copy is scrolled.
        val dynamicBinding = ActivityDailyHoroscopeDownloadBinding.inflate(layoutInflater)
        bindViews(dynamicBinding)
        val view = dynamicBinding.llContainer
        // Uses the on-screen container's width, or the screen width if the container has not been
        // laid out yet.
        val widthSpec = if (binding.llContainer.width > 0) {
            binding.llContainer.width
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY)
        // With an UNSPECIFIED height, the view measures its full content. A width of 1080 gives a
        // bitmap 1080 wide and as tall as the card.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val fullBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(fullBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        // A non-null result from saveBitmap is treated as success.
        if (BitmapSaver.saveBitmap(this, fullBitmap) != null) {
            showToast("保存成功")
        } else {
            showToast("图片保存失败")
        }
        binding.scrollView.isEnabled = true
    }

    private fun releaseQrCode() {
        // Bumping the id makes callbacks of older loads ignore themselves
        requestId++
        binding.qrCodeImage.setImageDrawable(null)
        qrBitmap = null
        // Cleared through the application context. Any exception from clear is swallowed, so
        // destruction continues.
        pendingTarget?.let { target ->
            runCatching {
                Glide.with(applicationContext).clear(target)
            }
        }
        pendingTarget = null
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the activity. A null result leaves the QR
     * code unset, and saving stays refused.
     */
    private fun requestPosterQrCode() {
        lifecycleScope.launch {
            val qrCodeBase64 = ApiRequests.getPosterQrcode().tryAwaitExt()
            if (qrCodeBase64 != null) {
                loadQrCode(qrCodeBase64)
            }
        }
    }

    /**
     * Releases before super so pending Glide callbacks are invalidated while the binding is still
     * usable.
     */
    override fun onDestroy() {
        releaseQrCode()
        super.onDestroy()
    }
}
