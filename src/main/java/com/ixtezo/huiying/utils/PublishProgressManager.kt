/*
 * publish runs strictly in order: it gets one upload credential, uploads each image, then each
 * live video, and finally sends the create request with the uploaded addresses joined by commas.
 */
package com.ixtezo.huiying.utils

import com.ixtezo.huiying.bean.UploadResult
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

/**
 * 发布帖子：先上传本地图片/视频，再以上传后的地址调用 create_tie_v2。
 */
object PublishProgressManager {

    /** 一次发布的内容，字段与 create_tie_v2 的参数对应；图片、视频为本地路径 */
    data class PublishRequest(
        val type: Int,
        val images: List<String>,
        val liveVideos: List<String>,
        val file: String?,
        val imagesRatioType: String?,
        val title: String,
        val content: String,
        val userTxt: String?,
        val xgkCategoryId: Int,
        val isReal: Int,
        val onlyMe: Int,
        val shengmingId: Int,
        val quanziId: Int,
        val cover: String?,
        val vqaCategoryId: Int,
    )

    /** 上传或发布任一步失败都返回 false */
    suspend fun publish(request: PublishRequest): Boolean {
        /**
         * One credential serves every upload in this publish; if none is granted, nothing is
         * uploaded.
         */
        val auth = UploadHelper.requestUploadAuth(false) ?: return false
        /**
         * The return inside map leaves publish itself. The first failed upload returns false at
         * once, later files are not sent, and files already uploaded stay uploaded.
         */
        val images = request.images.map { path ->
            UploadHelper.upload(path, auth, silent = true)?.let(::resolveUrl) ?: return false
        }
        val videos = request.liveVideos.map { path ->
            UploadHelper.upload(path, auth, silent = true)?.let(::resolveUrl) ?: return false
        }
        val result = ApiRequests.createTieV2(
            request.type, images.joinToString(","), request.imagesRatioType, videos.joinToString(","),
            request.file, 0, request.title, request.content, request.userTxt, request.xgkCategoryId,
            request.isReal, request.onlyMe, request.shengmingId, request.quanziId, request.vqaCategoryId
        ).tryAwaitExt(onError = {}, onFailure = {}, showErrorToast = false)
        return result != null
    }

    /**
     * Prefers fullurl, then url. For example, a blank fullurl with url "a.png" gives "a.png", and
     * both blank gives null, which fails the publish.
     */
    private fun resolveUrl(result: UploadResult): String? = result.fullurl.takeIf { it.isNotBlank() } ?: result.url.takeIf { it.isNotBlank() }
}
