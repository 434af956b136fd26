/*
 * Lets the user crop an image to a fixed output aspect ratio, then returns the path of a cropped
 * file in the sandbox directory as the activity result. initView reads the intent extras,
 * configures a uCrop GestureCropImageView and its OverlayView, and starts the load. When loading
 * completes, the crop rectangle is computed and copied onto the mask view, the corner views and
 * the size label. Mirroring is only shown on screen by flipping scaleX, so on save the cropped
 * output is flipped again as a file on the IO dispatcher. The busy and imageLoaded flags gate
 * every click while a load or save is in progress.
 */
package com.ixtezo.huiying.ui.common.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityForceCropBinding
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.callback.OverlayViewChangeListener
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 固定比例裁剪：返回单个缓存裁剪文件路径，不写回 MediaStore。 */
class ForceCropActivity : BaseActivity<ActivityForceCropBinding>() {
    /**
     * Intent keys: callers pass the source path and output size, and read the cropped file path
     * from the result under EXTRA_RESULT_PATH.
     */
    companion object {
        const val EXTRA_IMAGE_PATH = "extra_image"
        const val EXTRA_OUTPUT_WIDTH = "extra_output_width"
        const val EXTRA_OUTPUT_HEIGHT = "extra_output_height"
        const val EXTRA_RESULT_PATH = "extra_result_path"
    }

    /**
     * A blank path makes initView finish right away, before any view is touched.
     */
    private val sourcePath by lazy { intent.getStringExtra(EXTRA_IMAGE_PATH).orEmpty() }
    /**
     * Width and height default to 1080x720 and are clamped to at least 1, so the aspect-ratio
     * divisions below never divide by zero.
     */
    private val outputWidth by lazy { intent.getIntExtra(EXTRA_OUTPUT_WIDTH, 1080).coerceAtLeast(1) }
    private val outputHeight by lazy { intent.getIntExtra(EXTRA_OUTPUT_HEIGHT, 720).coerceAtLeast(1) }

    private lateinit var cropImageView: GestureCropImageView
    /**
     * File URI handed to uCrop as its save target; a new one is created on every load, including
     * resets.
     */
    private var outputUri: Uri? = null
    private var imageLoaded = false
    /**
     * True from the start of a load or save until its callback runs; onClickView ignores
     * everything except cancel while it is set.
     */
    private var busy = false

    /**
     * Tracks the horizontal flip separately because the view's scaleX is reset whenever the view
     * is replaced, and because the flip is applied to the saved file rather than by uCrop.
     */
    private var mirrored = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.activity = this
        immersionBar(mBinding.layoutTopBar) { statusBarDarkFont(false) }
        if (sourcePath.isBlank()) {
            showToast("图片加载失败")
            finish()
            return
        }
        cropImageView = mBinding.cropImageView
        mBinding.tvCropSize.text = "${outputWidth}x${outputHeight}"
        setupCropView()
        loadImage()
    }

    override fun initData() {
    }

    @SingleClick
    override fun onClickView(v: View) {
        // Cancel stays available so the user can leave during a long load or save.
        if (busy && v.id != com.ixtezo.huiying.R.id.tv_cancel) return
        when (v.id) {
            com.ixtezo.huiying.R.id.tv_cancel -> finish()
            com.ixtezo.huiying.R.id.tv_save -> saveCrop()
            com.ixtezo.huiying.R.id.iv_tool_left -> toggleMirror()
            com.ixtezo.huiying.R.id.iv_tool_right -> rotateImage()
            com.ixtezo.huiying.R.id.layout_reset -> resetCrop()
        }
    }

    /**
     * Runs once at start and again for each replacement view, so listeners must be reattached to
     * the new instance each time. Rotation gestures are off, so rotation happens only in 90° steps
     * from the toolbar.
     */
    private fun setupCropView() {
        cropImageView.isScaleEnabled = true
        cropImageView.isRotateEnabled = false
        cropImageView.isGestureEnabled = true
        cropImageView.setMaxScaleMultiplier(100f)
        // Caps uCrop's result size at the requested output dimensions.
        cropImageView.setMaxResultImageSizeX(outputWidth)
        cropImageView.setMaxResultImageSizeY(outputHeight)
        cropImageView.setImageToWrapCropBoundsAnimDuration(200)
        cropImageView.setTransformImageListener(
            object : TransformImageView.TransformImageListener {
                override fun onLoadComplete() {
                    imageLoaded = true
                    busy = false
                    applyMirror()
                    // The replacement view starts unmirrored, so the stored flip is reapplied
                    // before the image is fitted to the crop bounds.
                    cropImageView.setImageToWrapCropBounds()
                    setCropRect()
                    // Runs a second pass after the frame's next layout, for the case where the
                    // frame had no size yet on the first call.
                    mBinding.layoutCropFrame.post { setCropRect() }
                    dismissLoadingDialog()
                }

                override fun onLoadFailure(e: Exception) {
                    imageLoaded = false
                    busy = false
                    dismissLoadingDialog()
                    showToast("图片加载失败")
                }

                override fun onRotate(currentAngle: Float) = Unit

                override fun onScale(currentScale: Float) = Unit
            }
        )
        // Keeps the overlay's aspect ratio in step with the image view's crop ratio.
        cropImageView.setCropBoundsChangeListener { cropRatio ->
            overlayView.setTargetAspectRatio(cropRatio)
        }
        overlayView.setOverlayViewChangeListener(
            object : OverlayViewChangeListener {
                // Edits to the overlay rectangle are pushed to both the image view and the custom
                // mask and corner views.
                override fun onCropRectUpdated(cropRect: RectF) {
                    cropImageView.setCropRect(cropRect)
                    setCropRect(cropRect)
                }

                override fun postTranslate(deltaX: Float, deltaY: Float) {
                    cropImageView.postTranslate(deltaX, deltaY)
                }
            }
        )
        overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE)
        overlayView.setShowCropGrid(false)
        overlayView.setShowCropFrame(false)
        overlayView.setCircleDimmedLayer(false)
        overlayView.setDimmedColor(Color.TRANSPARENT)
        overlayView.setBackgroundColor(Color.TRANSPARENT)
        // The overlay stays invisible and its paints are cleared, so the mask view and corner
        // images provide the visible crop frame.
        overlayView.visibility = View.INVISIBLE
        styleOverlayPaints()
    }

    private fun loadImage() {
        outputUri = createOutputUri()
        busy = true
        imageLoaded = false
        showLoadingDialog()
        // Replacing the view throws away any previous rotation, scale and translation, which is
        // how reset returns to the initial state.
        replaceCropImageView()
        cropImageView.scaleX = 1f
        // For example, 1080x720 gives a ratio of 1.5.
        cropImageView.targetAspectRatio = outputWidth.toFloat() / outputHeight.toFloat()
        cropImageView.setImageUri(toUri(sourcePath), outputUri, false)
    }

    private fun toggleMirror() {
        if (!imageLoaded) return
        mirrored = !mirrored
        applyMirror()
    }

    private fun applyMirror() {
        cropImageView.scaleX = if (mirrored) -1f else 1f
    }

    private fun rotateImage() {
        if (!imageLoaded) return
        cropImageView.postRotate(90f)
        cropImageView.setImageToWrapCropBounds()
    }

    /**
     * Reloading from the source path also clears the rotation and the zoom.
     */
    private fun resetCrop() {
        mirrored = false
        loadImage()
    }

    private fun saveCrop() {
        if (!imageLoaded) {
            showToast("图片加载中，请稍后")
            return
        }
        busy = true
        showLoadingDialog()
        // Writes PNG when the decoded bitmap has an alpha channel and JPEG otherwise, both at
        // quality 95.
        cropImageView.cropAndSaveImage(
            if ((cropImageView.drawable as? BitmapDrawable)?.bitmap?.hasAlpha() == true) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
            95,
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    offsetX: Int,
                    offsetY: Int,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    lifecycleScope.launch {
                        val path = withContext(Dispatchers.IO) {
                            // Reads mirrored when the crop finishes, so uCrop's unflipped output
                            // gets flipped to match what was on screen.
                            resolveCropResult(resultUri, mirrored)
                        }
                        dismissLoadingDialog()
                        busy = false
                        if (path.isNullOrEmpty()) {
                            showToast("保存失败，请重试")
                            return@launch
                        }
                        setResult(
                            RESULT_OK,
                            Intent().putExtra(EXTRA_RESULT_PATH, path)
                        )
                        finish()
                    }
                }

                override fun onCropFailure(throwable: Throwable) {
                    dismissLoadingDialog()
                    busy = false
                    showToast("保存失败，请重试")
                }
            }
        )
    }

    /**
     * The millisecond timestamp keeps each load's uCrop output file name unique.
     */
    private fun createOutputUri(): Uri {
        val dir = File(PictureSelectUtils.getSandboxDirectory())
        if (!dir.exists()) dir.mkdirs()
        return Uri.fromFile(File(dir, "force_crop_${System.currentTimeMillis()}.jpg"))
    }

    private fun toUri(path: String): Uri {
        return when {
            path.startsWith("content://", ignoreCase = true) -> Uri.parse(path)
            path.startsWith("file://", ignoreCase = true) -> Uri.parse(path)
            else -> Uri.fromFile(File(path))
        }
    }

    /**
     * With no argument, the rectangle comes from the overlay or the frame size.
     */
    private fun setCropRect(rect: RectF = computeCropRect()) {
        // Before layout the frame is 0x0 and the rectangle is empty, so one retry is posted for
        // after layout; if it is still empty then, nothing is set.
        if (rect.isEmpty) {
            mBinding.layoutCropFrame.post {
                val resolved = computeCropRect()
                if (!resolved.isEmpty) setCropRect(resolved)
            }
            return
        }

        cropImageView.setCropRect(rect)
        mBinding.cropMaskView.setCropRect(rect)
        // Posted so the corner and label views have been measured before they are positioned.
        mBinding.layoutCropFrame.post {
            placeView(mBinding.ivCornerTopLeft, rect.left, rect.top)
            placeView(mBinding.ivCornerTopRight, rect.right, rect.top, alignRight = true)
            placeView(mBinding.ivCornerBottomLeft, rect.left, rect.bottom, alignBottom = true)
            placeView(mBinding.ivCornerBottomRight, rect.right, rect.bottom, alignRight = true, alignBottom = true)

            val tv = mBinding.tvCropSize
            val w = if (tv.width > 0) {
                tv.width
            } else {
                tv.measuredWidth
            }
            val h = if (tv.height > 0) {
                tv.height
            } else {
                tv.measuredHeight
            }
            // Centers the size label inside the crop rectangle.
            tv.x = rect.centerX() - w / 2f
            tv.y = rect.centerY() - h / 2f
        }
    }

    private fun placeView(
        view: View,
        x: Float,
        y: Float,
        alignRight: Boolean = false,
        alignBottom: Boolean = false
    ) {
        val w = if (view.width > 0) {
            view.width
        } else {
            view.measuredWidth
        }
        val h = if (view.height > 0) {
            view.height
        } else {
            view.measuredHeight
        }
        // alignRight and alignBottom shift the view by its own size so that it sits inside the
        // rectangle's corner instead of spilling outside it.
        view.x = if (alignRight) x - w else x
        view.y = if (alignBottom) y - h else y
    }

    private val overlayView: OverlayView
        get() = mBinding.cropOverlayView

    /**
     * Swaps in a fresh view at the same child index with a copy of its layout params, so its place
     * in the layout is kept. If the parent is not a ConstraintLayout, the old view is reused.
     */
    private fun replaceCropImageView() {
        val parent = cropImageView.parent as? ConstraintLayout ?: return
        val oldView = cropImageView
        val params = oldView.layoutParams as ConstraintLayout.LayoutParams
        val index = parent.indexOfChild(oldView)
        parent.removeView(oldView)

        cropImageView = GestureCropImageView(this).apply {
            id = com.ixtezo.huiying.R.id.crop_image_view
            layoutParams = ConstraintLayout.LayoutParams(params)
        }
        parent.addView(cropImageView, index)
        setupCropView()
    }

    private fun computeCropRect(): RectF {
        // The overlay's own rectangle wins once it has been laid out.
        val overlayRect = overlayView.cropViewRect
        if (!overlayRect.isEmpty) return RectF(overlayRect)

        val frameWidth = mBinding.layoutCropFrame.width.toFloat()
        val frameHeight = mBinding.layoutCropFrame.height.toFloat()
        if (frameWidth <= 0f || frameHeight <= 0f) return RectF()

        val targetRatio = outputWidth.toFloat() / outputHeight.toFloat()
        // Fits the largest centered rectangle with the target ratio. A 1200x600 frame at ratio 1.5
        // gives width 900 and left 150. A 1000x1000 frame gives height 666.67 and top 166.67.
        return if (frameWidth / frameHeight > targetRatio) {
            val cropWidth = frameHeight * targetRatio
            val left = (frameWidth - cropWidth) / 2f
            RectF(left, 0f, left + cropWidth, frameHeight)
        } else {
            val cropHeight = frameWidth / targetRatio
            val top = (frameHeight - cropHeight) / 2f
            RectF(0f, top, frameWidth, top + cropHeight)
        }
    }

    /**
     * Sets the overlay's private frame, corner and grid paints to transparent by reflection.
     * Because runCatching wraps the whole loop, a missing field stops the remaining ones from
     * being styled, and no error is reported.
     */
    private fun styleOverlayPaints() {
        runCatching {
            listOf("mCropFrameCornersPaint", "mCropFramePaint", "mCropGridPaint").forEach { name ->
                val field = OverlayView::class.java.getDeclaredField(name).apply {
                    isAccessible = true
                }
                (field.get(overlayView) as? Paint)?.apply {
                    color = Color.TRANSPARENT
                    strokeWidth = 0f
                    alpha = 0
                }
            }
        }
    }

    /**
     * Copies or mirrors uCrop's result into a new timestamped sandbox file and returns its path,
     * or null if nothing usable was written.
     */
    private fun resolveCropResult(resultUri: Uri, needMirror: Boolean): String? {
        val dest = File(
            PictureSelectUtils.getSandboxDirectory(),
            "FORCE_CROP_${System.currentTimeMillis()}.jpg"
        )
        dest.parentFile?.mkdirs()
        // Tries the URI's path first, then its full string, to get a file path.
        val sourcePath = PictureSelectUtils.resolveFilePath(resultUri.path)
            ?: PictureSelectUtils.resolveFilePath(resultUri.toString())
        val cropped = sourcePath?.let { File(it) }
        if (cropped != null) {
            return if (needMirror) {
                saveMirroredBitmap(cropped, dest)
            } else {
                if (cropped.absolutePath != dest.absolutePath) {
                    cropped.copyTo(dest, overwrite = true)
                }
                // Falls back to uCrop's own file if the copy came out empty.
                if (dest.exists() && dest.length() > 0L) dest.absolutePath else cropped.absolutePath
            }
        }
        // Used when no file path could be resolved: the content is streamed through the content
        // resolver, and failures are swallowed, so dest stays missing or empty and null is
        // returned.
        runCatching {
            contentResolver.openInputStream(resultUri)?.use { input ->
                dest.outputStream().use { output -> input.copyTo(output) }
            }
        }
        if (dest.exists() && dest.length() > 0L) {
            // Decoding happens before the write, so dest can serve as both the input and the
            // output of the flip.
            return if (needMirror) saveMirroredBitmap(dest, dest) else dest.absolutePath
        }
        return null
    }

    private fun saveMirroredBitmap(source: File, dest: File): String? {
        val source = BitmapFactory.decodeFile(source.absolutePath) ?: return null
        // A scale of -1 on x flips horizontally, matching the on-screen scaleX of -1.
        val matrix = Matrix().apply { preScale(-1f, 1f) }
        val mirrored = Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
        // Both bitmaps are recycled once used, the mirrored one in finally even if compression
        // throws.
        if (!source.isRecycled) source.recycle()
        return try {
            dest.outputStream().use { output ->
                mirrored.compress(if (mirrored.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, output)
                output.flush()
            }
            if (dest.exists() && dest.length() > 0L) dest.absolutePath else null
        } finally {
            if (!mirrored.isRecycled) mirrored.recycle()
        }
    }
}
