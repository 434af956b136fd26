/*
 * Opens gallery selection and camera capture built on PictureSelector, with uCrop cropping, Luban
 * compression and copying into an app sandbox directory. Gallery selection goes through
 * SelectPhotoActivity: openSelector requests permissions, stores the caller's listener and aspect
 * ratios in this singleton, and passes the other options as intent extras. Internal accessors
 * expose that pending state, and deliverResult or cancelPending ends the round trip by clearing it
 * before notifying. Camera capture skips that activity and configures PictureSelector directly
 * with the nested engines. buildCropOptions decides crop styling for both CropEngine and
 * createDefaultCropOptions.
 */
package com.ixtezo.huiying.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.flyjingfish.android_aop_core.annotations.Permission
import com.ixtezo.huiying.R
import com.ixtezo.huiying.ui.common.activity.SelectPhotoActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.StyleUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import java.util.ArrayList
import java.util.Locale
import com.bumptech.glide.request.target.CustomTarget
import logging.LogUtils
import com.bumptech.glide.request.transition.Transition
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object PictureSelectUtils {

    /**
     * Ratios for the single pending gallery selection. They are set together with listener inside
     * openSelector's first permission callback and cleared by deliverResult or cancelPending, so
     * at most one request's ratios are held at a time.
     */
    private var aspectRatios: Array<AspectRatio>? = null

    /**
     * Built on first use. The first entry has 0f by 0f as its ratio and a label from the string
     * resource; if reading the resource throws or yields null, a built-in fallback label is used
     * instead.
     */
    private val defaultAspectRatios: Array<AspectRatio> by lazy {
        val originalText = runCatching {
            // runCatching also covers Utils.getApp() failing. The label is uppercased with the
            // device's default locale.
            Utils.getApp().getString(R.string.ucrop_label_original)?.uppercase(Locale.getDefault())
        }.getOrNull() ?: "原图"
        arrayOf(
            AspectRatio(originalText, 0f, 0f),
            AspectRatio("1:1", 1f, 1f),
            AspectRatio("3:4", 3f, 4f),
            AspectRatio("16:9", 16f, 9f),
            AspectRatio("9:16", 9f, 16f)
        )
    }
    /**
     * @param mineType      媒体类型，1 为图片
     * @param isCrop        是否裁剪
     * @param maxLength     可以选择的个数
     * @param freeStyleCropEnabled 是否可以灵活拉伸
     * @param width         需要裁剪的宽度
     * @param height        需要裁剪的高度
     */

    fun openSelector(
        context: Context,
        mineType: Int,
        isCrop: Boolean,
        selectionMode: Int,
        maxLength: Int,
        freeStyleCropEnabled: Boolean,
        width: Float,
        height: Float,
        listener: OnResultCallbackListener<LocalMedia>,
        aspectRatios: Array<AspectRatio>? = null,
        aspectRatioSelectedIndex: Int = 0,
        showEdit: Boolean = false,
        forceCropWidth: Int = 0,
        forceCropHeight: Int = 0
    ) {
        // The picker activity must be started from an Activity. If none is found, the caller gets
        // onCancel at once and nothing is stored in the singleton.
        val activity = findActivity(context)
        if (activity == null) {
            listener.onCancel()
            return
        }
        // As the parameter doc says, 1 means images, so only image permissions are requested;
        // every other value asks for the broader media permission set.
        val permissions = if (mineType == 1) {
            PermissionUtils.getImagePermissions()
        } else {
            PermissionUtils.getMediaPermissions()
        }
        // The first lambda stores state and starts the picker. The second lambda only cancels this
        // call's listener and leaves any previously stored listener untouched.
        PermissionRequester.requestPermissions(
            activity,
            permissions,
            {
                // Any listener still waiting from an earlier call is cancelled before it is
                // replaced, so that caller is not left without a callback. For example, with two
                // quick calls, the first listener gets onCancel and the second is stored.
                this.listener?.onCancel()
                this.listener = listener
                this.aspectRatios = aspectRatios
                val intent = Intent(activity, SelectPhotoActivity::class.java).apply {
                    putExtra("extra_mime_type", mineType)
                    putExtra("extra_selection_mode", selectionMode)
                    // A count of 0 or less is sent as 1.
                    putExtra("extra_max_count", maxLength.coerceAtLeast(1))
                    putExtra("extra_crop", isCrop)
                    putExtra("extra_free_style", freeStyleCropEnabled)
                    putExtra("extra_crop_width", width)
                    putExtra("extra_crop_height", height)
                    // Only a flag goes into the intent. The AspectRatio objects themselves stay in
                    // the aspectRatios field, read back through getPendingAspectRatios.
                    putExtra(
                        "extra_optional_aspect",
                        !aspectRatios.isNullOrEmpty()
                    )
                    putExtra("extra_aspect_index", aspectRatioSelectedIndex)
                    putExtra("extra_show_edit", showEdit)
                    putExtra("extra_force_crop_width", forceCropWidth)
                    putExtra("extra_force_crop_height", forceCropHeight)
                }
                activity.startActivity(intent)
            },
            {
                listener.onCancel()
            }
        )
    }

    /**
     * 选择图片：可选个数为 1 时单选，否则多选。
     */
    fun openImageSelector(
        context: Context,
        isCrop: Boolean,
        maxLength: Int,
        freeStyleCropEnabled: Boolean,
        width: Float,
        height: Float,
        listener: OnResultCallbackListener<LocalMedia>,
        aspectRatios: Array<AspectRatio>? = null,
        aspectRatioSelectedIndex: Int = 0,
        showEdit: Boolean = false,
        forceCropWidth: Int = 0,
        forceCropHeight: Int = 0
    ) {
        // Only a maxLength of exactly 1 gives single mode 1; any other value, including 0, gives
        // mode 2. With 0, the max-count extra still becomes 1 because openSelector coerces it.
        openSelector(
            context,
            1,
            isCrop,
            if (maxLength != 1) 2 else 1,
            maxLength,
            freeStyleCropEnabled,
            width,
            height,
            listener,
            aspectRatios,
            aspectRatioSelectedIndex,
            showEdit,
            forceCropWidth,
            forceCropHeight
        )
    }

    /**
     * openSelector with the cropped output pinned to outputWidth x outputHeight (force crop).
     */
    fun openSelectorCompress(
        context: Context,
        mineType: Int,
        isCrop: Boolean,
        selectionMode: Int,
        maxLength: Int,
        freeStyleCropEnabled: Boolean,
        width: Float,
        height: Float,
        listener: OnResultCallbackListener<LocalMedia>,
        isOriginal: Boolean = false,
        outputWidth: Int = 0,
        outputHeight: Int = 0
    ) = openSelector(
        context, mineType, isCrop, selectionMode, maxLength, freeStyleCropEnabled, width, height, listener,
        forceCropWidth = outputWidth, forceCropHeight = outputHeight
    )

    /**
     * 拍照入口：相机权限由 AOP 切面申请，通过后执行方法体。
     */
    @Permission(Manifest.permission.CAMERA)
    fun openCamera(
        context: Context,
        mineType: Int,
        isCrop: Boolean,
        freeStyleCropEnabled: Boolean,
        width: Float,
        height: Float,
        listener: OnResultCallbackListener<LocalMedia>,
        aspectRatios: Array<AspectRatio>?,
        aspectRatioSelectedIndex: Int
    ) {
        // The sandbox copy engine is set on every capture. Compression and cropping are exclusive:
        // a photo is either cropped or compressed, never both.
        val selectorModel = PictureSelector.create(context)
            .openCamera(mineType)
            .setSandboxFileEngine(SandboxTransformEngine())
        if (!isCrop) {
            selectorModel.setCompressEngine(CompressEngine())
        }
        if (isCrop) {
            selectorModel.setCropEngine(
                CropEngine(
                    freeStyleCropEnabled,
                    width,
                    height,
                    aspectRatios,
                    aspectRatioSelectedIndex
                )
            )
        }
        // The result goes straight to the given listener; the singleton listener field is not
        // touched on this path.
        selectorModel.forResult(listener)
    }

    /**
     * 拍照并裁剪图片，相机权限由 AOP 切面申请。
     */
    @Permission(Manifest.permission.CAMERA)
    fun openCamera(
        context: Context,
        freeStyleCropEnabled: Boolean,
        width: Float,
        height: Float,
        listener: OnResultCallbackListener<LocalMedia>,
        aspectRatios: Array<AspectRatio>? = null,
        aspectRatioSelectedIndex: Int = 0
    ) {
        // 1 为图片类型
        PictureSelector.create(context)
            .openCamera(1)
            .setCompressEngine(CompressEngine())
            .setSandboxFileEngine(SandboxTransformEngine())
            .setCropEngine(
                CropEngine(
                    freeStyleCropEnabled,
                    width,
                    height,
                    aspectRatios,
                    aspectRatioSelectedIndex
                )
            )
            .forResult(listener)
    }

    /**
     * copyOf returns a new array, so a caller can reorder or replace entries without changing the
     * defaults. The AspectRatio objects are shared, not copied.
     */
    internal fun copyAspectRatios(): Array<AspectRatio> = defaultAspectRatios.copyOf()

    /**
     * Null when openSelector received no ratios, and again after the selection is delivered or
     * cancelled.
     */
    internal fun getPendingAspectRatios(): Array<AspectRatio>? = aspectRatios

    /**
     * State is cleared before the callback runs, so an onResult that starts a new selection keeps
     * its new listener. A second delivery finds null and notifies nobody.
     */
    internal fun deliverResult(result: ArrayList<LocalMedia>) {
        val pending = listener
        listener = null
        aspectRatios = null
        pending?.onResult(result)
    }

    /**
     * Same hand-off as deliverResult, but it reports onCancel. Calling it when nothing is pending
     * does nothing.
     */
    internal fun cancelPending() {
        val pending = listener
        listener = null
        aspectRatios = null
        pending?.onCancel()
    }

    /**
     * Written by openSelector and consumed by deliverResult and cancelPending; whichever runs
     * first takes it.
     */
    internal var listener: OnResultCallbackListener<LocalMedia>? = null

    internal fun resolveFilePath(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        val candidates = linkedSetOf<String>()
        candidates.add(raw)
        if (raw.startsWith("file://", ignoreCase = true)) {
            runCatching { Uri.parse(raw).path }.getOrNull()?.let { candidates.add(it) }
        }
        for (path in candidates) {
            if (path.startsWith("content://", ignoreCase = true)) continue
            val file = File(path)
            if (file.exists() && file.isFile && file.length() > 0) {
                return file.absolutePath
            }
        }
        return null
    }
    /**
     * Walks the baseContext chain, so a wrapper such as a themed context around an Activity still
     * resolves to that Activity. An application context ends the loop as a non-Activity and gives
     * null.
     */
    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return current as? Activity
    }

    /**
     * Creates the directory when it is missing. The returned path ends with a separator, so a file
     * name can be appended directly.
     */
    internal fun getSandboxDirectory(): String = createSandboxDirectory()

    /**
     * Passes a new SelectorConfig, so the styling branch in buildCropOptions depends only on what
     * that config holds by default.
     */
    internal fun createDefaultCropOptions(
        freeStyleCropEnabled: Boolean,
        width: Float,
        height: Float,
        aspectRatios: Array<AspectRatio>?,
        aspectRatioSelectedIndex: Int
    ): UCrop.Options {
        return buildCropOptions(
            SelectorConfig(),
            freeStyleCropEnabled,
            width,
            height,
            aspectRatios,
            aspectRatioSelectedIndex
        )
    }

    private fun buildCropOptions(
        selectorConfig: SelectorConfig,
        freeStyleCropEnabled: Boolean,
        width: Float,
        height: Float,
        aspectRatios: Array<AspectRatio>?,
        aspectRatioSelectedIndex: Int
    ): UCrop.Options {
        // These first settings are baseline values; free-style cropping is set again further down
        // from the argument, and only that later call takes effect.
        val options = UCrop.Options()
        options.setHideBottomControls(false)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        // 禁止圆形裁剪遮罩
        options.setCircleDimmedLayer(false)
        // A non-empty ratio list takes priority and opens at aspectRatioSelectedIndex. width and
        // height are used only when the list is null or empty; for example, 3f and 4f give a fixed
        // 3:4 crop.
        if (!aspectRatios.isNullOrEmpty()) {
            options.setAspectRatioOptions(aspectRatioSelectedIndex, *aspectRatios)
        } else {
            options.withAspectRatio(width, height)
        }
        // 自定义裁剪的图片的输出地址
        options.setCropOutputPathDir(createSandboxDirectory())
        options.isCropDragSmoothToCenter(false)
        // 多图裁剪 设置不裁剪的类型
        options.setSkipCropMimeType(*arrayOfNulls<String>(1))
        options.isForbidCropGifWebp(false)
        options.isForbidSkipMultipleCrop(false)
        options.setFreeStyleCropEnabled(freeStyleCropEnabled)
        // 最大缩放倍数
        options.setMaxScaleMultiplier(100f)
        // 设置样式
        val selectorStyle = selectorConfig.selectorStyle
        // The style branch runs only when a style exists and its status bar color is nonzero.
        // Otherwise the status bar and toolbar fall back to grey, and toolbar widgets fall back to
        // white.
        if (selectorStyle != null && selectorStyle.selectMainStyle.statusBarColor != 0) {
            val check = selectorStyle.selectMainStyle.isDarkStatusBarBlack
            val statusBarColor = selectorStyle.selectMainStyle.statusBarColor
            options.isDarkStatusBarBlack(check)
            // When the library rejects the configured color, grey is used for both bars, so the
            // toolbar always matches the status bar.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                // 设置标题栏颜色 =状态栏颜色
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(ColorUtils.getColor(R.color.ps_color_grey))
                // 设置标题栏颜色
                options.setToolbarColor(ColorUtils.getColor(R.color.ps_color_grey))
            }
            val titleBarStyle = selectorStyle.titleBarStyle
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                // 设置标题字体颜色
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                options.setToolbarWidgetColor(ColorUtils.getColor(R.color.ps_color_white))
            }
        } else {
            options.setStatusBarColor(ColorUtils.getColor(R.color.ps_color_grey))
            // 设置标题栏颜色
            options.setToolbarColor(ColorUtils.getColor(R.color.ps_color_grey))
            options.setToolbarWidgetColor(ColorUtils.getColor(R.color.ps_color_white))
        }
        return options
    }

    /**
     * getExternalFilesDir("") resolves to the app's external files root, and "Sandbox" is created
     * under it when it does not already exist.
     */
    private fun createSandboxDirectory(): String {
        val externalFilesDir = Utils.getApp().getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /**
     * Copies each picked source into the sandbox and reports the pair, original path to sandbox
     * path, through the callback.
     */
    class SandboxTransformEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context?,
            srcPath: String?,
            mineType: String?,
            call: OnKeyValueResultCallbackListener?
        ) {
            // 将源文件拷贝到应用沙盒目录
            val sandboxPath =
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            LogUtils.debug("sandbox ==>> path ==>> $sandboxPath")
            call?.onCallback(srcPath, sandboxPath)
        }
    }

    /**
     * Compresses with Luban and reports each source with its compressed path. An empty or null
     * source list returns without any callback.
     */
    class CompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: java.util.ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            if (source.isNullOrEmpty()) return
            // ignoreBy(100) leaves files under 100 KB uncompressed. In the filter, && binds before
            // ||, so any non-GIF passes. A local GIF passes through the first clause, and only a
            // remote GIF is filtered out.
            Luban.with(context).load(source)
                .ignoreBy(100)
                .setRenameListener { path ->
                    val indexOf = path.lastIndexOf(".")
                    // Keeps everything from the last dot, or uses ".jpg" when there is none. For
                    // example, "/x/a.png" becomes "CMP_" plus a generated name plus ".png".
                    val extension = if (indexOf != -1) path.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + extension
                }
                .filter { path ->
                    PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                            || !PictureMimeType.isUrlHasGif(path)
                }
                .setCompressListener(object : OnNewCompressListener {
                    // A failed source is reported with a null result path.
                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }

                    override fun onStart() {
                    }

                    // Each successfully compressed file is reported against its own source key.
                    override fun onSuccess(source: String?, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }
                })
                .launch()
        }
    }

    /**
     * Captures the crop settings at construction and builds new uCrop options for each crop
     * request.
     */
    class CropEngine(
        private val freeStyleCropEnabled: Boolean,
        private val width: Float,
        private val height: Float,
        private val aspectRatios: Array<AspectRatio>?,
        private val aspectRatioSelectedIndex: Int
    ) : CropFileEngine {

        override fun onStartCrop(
            fragment: Fragment?,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: java.util.ArrayList<String>?,
            requestCode: Int
        ) {
            val selectorConfig = SelectorConfig()
            // srcUri and destinationUri must be non-null; the !! operators throw otherwise.
            // dataSource is passed through for cropping several images.
            val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
            uCrop.withOptions(
                PictureSelectUtils.buildCropOptions(
                    selectorConfig,
                    freeStyleCropEnabled,
                    width,
                    height,
                    aspectRatios,
                    aspectRatioSelectedIndex
                )
            )
            // Supplies uCrop's image loading through Glide, both for the thumbnail strip and for
            // the bitmap being cropped.
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    // Skips the load when the helper reports that the context can no longer take a
                    // request.
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return
                    }
                    // Thumbnails are decoded at 180 by 180 pixels.
                    Glide.with(context).load(url).override(180, 180).into(imageView)
                }

                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>
                ) {
                    // Decoding is bounded by the maximum width and height that uCrop asks for.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                                // The copy gives uCrop a mutable ARGB_8888 bitmap separate from
                                // the one Glide manages. If copying throws, null is passed on.
                                val safeBitmap = runCatching {
                                    resource.copy(Bitmap.Config.ARGB_8888, true)
                                }.getOrNull()
                                call.onCall(safeBitmap)
                            }

                            // When Glide clears the target, uCrop receives null.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                call.onCall(null)
                            }
                        })
                }
            })
            // fragment must be non-null. The crop result returns to that fragment under
            // requestCode.
            uCrop.start(fragment!!.requireActivity(), fragment, requestCode)
        }
    }

}
