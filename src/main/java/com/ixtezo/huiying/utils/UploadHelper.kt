/*
 * Uploads a local file to a storage host as a signed multipart form POST and returns the object
 * key and full URL, or null after a toast unless silent. uploadInternal checks that the file
 * exists, turns loading on, and swaps an image for a downscaled, re-encoded copy in the app cache.
 * It then fetches an upload credential when none is given and posts through one shared OkHttp
 * client. Its finally block deletes any temporary copy and turns loading off, while
 * ProgressRequestBody streams the bytes and reports a percentage.
 */
package com.ixtezo.huiying.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
import com.ixtezo.huiying.bean.UploadAuthBean
import com.ixtezo.huiying.bean.UploadResult
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

object UploadHelper {

    /**
     * Built on first use and then shared by every upload, with 60-second connect, read and write
     * timeouts.
     */
    private val httpClientLazy = lazy {
        OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }
    private val httpClient get() = httpClientLazy.value

    suspend fun upload(
        path: String,
        auth: UploadAuthBean?,
        onLoading: ((Boolean) -> Unit)? = null,
        onProgress: ((Int) -> Unit)? = null,
        silent: Boolean = false
    ): UploadResult? = uploadInternal(path, auth, onLoading, onProgress, silent)

    /**
     * Always fetches a fresh credential, reports no progress and shows error toasts.
     */
    suspend fun uploadAndRequestAuth(
        path: String,
        onLoading: ((Boolean) -> Unit)? = null
    ): UploadResult? = uploadInternal(path, null, onLoading, null, false)

    private suspend fun uploadInternal(
        path: String,
        auth: UploadAuthBean?,
        onLoading: ((Boolean) -> Unit)?,
        onProgress: ((Int) -> Unit)?,
        silent: Boolean
    ): UploadResult? {
        // A missing path returns before onLoading is touched, so the caller sees no loading toggle
        // at all.
        val file = File(path).takeIf { it.exists() } ?: return run {
            if (!silent) ToastUtils.show("文件不存在")
            null
        }

        onLoading?.invoke(true)
        // Starts as the original so that the finally block deletes only a copy made by
        // compression.
        var preparedFile = file
        try {
            // Compression returns null on any failure, and the original file is then uploaded
            // unchanged.
            prepareForUpload(file, silent)?.let { preparedFile = it }
            // The early null return still runs the finally block, so a compressed copy is removed
            // even without a credential.
            val resolvedAuth = auth ?: requestUploadAuth(!silent) ?: return null
            return uploadToOss(preparedFile, resolvedAuth, onProgress, silent)
        } finally {
            // A compressed copy is temporary and is removed once the upload is over
            if (preparedFile !== file) preparedFile.delete()
            onLoading?.invoke(false)
        }
    }

    suspend fun requestUploadAuth(showErrorToast: Boolean = true): UploadAuthBean? =
        ApiRequests.getUploadAuth().tryAwaitExt(showErrorToast = showErrorToast)

    suspend fun prepareForUpload(file: File, silent: Boolean): File? =
        if (isImageFile(file)) compressImage(file, silent) else file

    /**
     * Matches the extension only, not the content; gif is not listed, so GIFs skip compression.
     */
    fun isImageFile(file: File): Boolean =
        file.extension.lowercase(Locale.getDefault()) in setOf(
            "jpg", "jpeg", "png", "webp", "heic", "heif", "bmp"
        )

    /**
     * Runs on the IO dispatcher and yields null on unreadable bounds, a failed decode, an
     * uncreatable directory or any thrown exception.
     */
    suspend fun compressImage(source: File, silent: Boolean): File? = withContext(Dispatchers.IO) {
        runCatching {
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // non-positive sizes mean the file cannot be decoded.
            val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source.absolutePath, boundsOptions)
            val width = boundsOptions.outWidth
            val height = boundsOptions.outHeight
            if (width <= 0 || height <= 0) return@runCatching null

            // For a 4000x3000 photo the sample size is 2, which decodes 2000x1500, and the scaling
            // below brings it to 1280x960.
            val sampleSize = calculateSampleSize(width, 1280)
            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            val decodedBitmap = BitmapFactory.decodeFile(source.absolutePath, decodeOptions)
                ?: return@runCatching null
            // Images decoded at 1280 px wide or less keep their size, and the larger intermediate
            // is recycled once a distinct scaled bitmap exists.
            val finalBitmap = decodedBitmap
                .takeIf { it.width > 1280 }
                ?.let { bitmap ->
                    val scaledHeight = (bitmap.height * (1280f / bitmap.width)).roundToInt().coerceAtLeast(1)
                    Bitmap.createScaledBitmap(bitmap, 1280, scaledHeight, true).also { resized ->
                        if (resized != bitmap && !bitmap.isRecycled) bitmap.recycle()
                    }
                }
                ?: decodedBitmap

            // The output directory is a subfolder of the app cache; if it cannot be created, the
            // bitmap is freed and null is returned.
            val outputDir = File(Utils.getApp().cacheDir, "upload_temp").apply {
                if (!exists() && !mkdirs()) {
                    if (!finalBitmap.isRecycled) finalBitmap.recycle()
                    if (!silent) ToastUtils.show("图片压缩失败")
                    return@runCatching null
                }
            }

            // An empty base name falls back to a timestamped name, and a name already taken in the
            // cache gets a timestamp suffix.
            val baseName = source.nameWithoutExtension.ifEmpty { "upload_${System.currentTimeMillis()}" }
            val keepAlpha = finalBitmap.hasAlpha()
            // The format follows the bitmap's alpha, so an opaque PNG is re-encoded as JPEG with a
            // .jpg name.
            val outputExt = if (keepAlpha) "png" else "jpg"
            val outputFile = File(outputDir, "$baseName.$outputExt").run { if (exists()) File(outputDir, "${baseName}_${System.currentTimeMillis()}.$outputExt") else this }

            // Written at quality 100; the PNG path is lossless, and the quality value only affects
            // JPEG.
            FileOutputStream(outputFile).use { stream ->
                finalBitmap.compress(if (keepAlpha) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, stream)
            }
            // Only the decoded bitmap is recycled here, while the source file on disk is left
            // untouched.
            if (!finalBitmap.isRecycled) finalBitmap.recycle()
            outputFile
        }.getOrElse {
            if (!silent) ToastUtils.show("图片压缩失败")
            null
        }
    }

    // Largest power of two that keeps the sampled width at or above the target
    private fun calculateSampleSize(width: Int, targetWidth: Int): Int {
        var sampleSize = 1
        // A width of 1000 never enters the loop and keeps 1, while 2560 gives 2 because 2560/4 =
        // 640 falls below 1280.
        while (width / (sampleSize * 2) >= targetWidth) {
            sampleSize *= 2
        }
        return sampleSize
    }

    suspend fun uploadToOss(
        file: File,
        auth: UploadAuthBean,
        onProgress: ((Int) -> Unit)?,
        silent: Boolean
    ): UploadResult? = withContext(Dispatchers.IO) {
        // A blank host or dir is rejected before any request is built.
        if (auth.host.isBlank() || auth.dir.isBlank()) {
            if (!silent) ToastUtils.show("上传凭证无效")
            return@withContext null
        }

        // The extension comes from the prepared file, so compressed images get a ".png" key when
        // they keep transparency and a ".jpg" key otherwise.
        val objectKey = buildObjectKey(auth.dir, file)
        // success_action_status asks the host to answer 200, and a 204 reply is also accepted
        // below.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("key", objectKey)
            .addFormDataPart("policy", auth.policy)
            .addFormDataPart("OSSAccessKeyId", auth.accessKeyId)
            .addFormDataPart("signature", auth.signature)
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart(
                "file",
                file.name,
                ProgressRequestBody(file, file.getMimeType().toMediaTypeOrNull(), onProgress)
            ).build()

        // Slashes are trimmed from both ends of the host, so the form posts to the bare host URL.
        val request = Request.Builder()
            .url(auth.host.trim('/'))
            .post(requestBody)
            .build()

        runCatching {
            // execute blocks, which is why this runs on the IO dispatcher, and use closes the
            // response on every path.
            httpClient.newCall(request).execute().use { response ->
                val success = response.isSuccessful || response.code == 204
                if (success) UploadResult(objectKey, joinPath(auth.host, objectKey)) else {
                    if (!silent) ToastUtils.show("上传失败")
                    null
                }
            }
        }.getOrElse {
            if (!silent) ToastUtils.show("上传失败")
            null
        }
    }

    /**
     * With dir " /avatar/ " and file a.jpg, the key becomes avatar/ followed by 32 hex characters
     * and .jpg; a file without an extension gets no dot.
     */
    private fun buildObjectKey(dir: String, file: File): String {
        val normalizedDir = dir.trim().trim('/')
        val extension = file.extension.takeIf { it.isNotBlank() }?.let { ".$it" }.orEmpty()
        val fileName = UUID.randomUUID().toString().replace("-", "") + extension
        return if (normalizedDir.isEmpty()) fileName else "$normalizedDir/$fileName"
    }

    /**
     * Any extension not listed is sent as application/octet-stream.
     */
    private fun File.getMimeType(): String =
        when (extension.lowercase(Locale.getDefault())) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "webp" -> "image/webp"
            "gif" -> "image/gif"
            "heic" -> "image/heic"
            "heif" -> "image/heif"
            "mp4" -> "video/mp4"
            "3gp" -> "video/3gpp"
            "bmp" -> "image/bmp"
            "mp3" -> "audio/mpeg"
            "aac" -> "audio/aac"
            "m4a" -> "audio/mp4"
            "wav" -> "audio/wav"
            else -> "application/octet-stream"
        }

    /**
     * Receives the object key as dir, so host "h/" and key "avatar/x.jpg" give "h/avatar/x.jpg".
     */
    private fun joinPath(host: String, dir: String): String =
        host.trim('/') + "/" + dir.trimStart('/')

    /**
     * The declared length is read from the file, so the file must not change size while it is
     * being sent.
     */
    class ProgressRequestBody(
        private val file: File,
        private val contentType: MediaType?,
        private val onProgress: ((Int) -> Unit)?
    ) : RequestBody() {
        override fun contentLength(): Long = file.length()
        override fun contentType(): MediaType? = contentType

        override fun writeTo(sink: BufferedSink) {
            // Clamping to 1 avoids division by zero; an empty file reads nothing and reports no
            // progress.
            val totalBytes = contentLength().coerceAtLeast(1L)
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                var uploaded = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    sink.write(buffer, 0, read)
                    uploaded += read
                    // After 8192 of 20000 bytes this gives 40, and the callback runs per chunk on
                    // the thread executing the call, not the main thread.
                    val progress = ((uploaded * 100) / totalBytes).toInt().coerceIn(0, 100)
                    onProgress?.invoke(progress)
                }
            }
        }
    }
}
