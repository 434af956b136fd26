/*
 * Gson-mapped post with a new-heart count, whose getters derive cover, video flag, height-to-width
 * ratio and work id from raw fields.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

class CreatorHeartTopPostBean {
    var id: Int = 0
    @SerializedName("content_id") var contentId: Int = 0
    var title: String? = null
    var content: String? = null
    var type: Int = 0
    var file: String? = null
    var images: String? = null
    @SerializedName("new_heart_count") var newHeartCount: Int = 0
    var width: Int = 0
    var height: Int = 0

    /**
     * First image URL wins, then the first file URL, else null.
     */
    val coverUrl: String? get() {
        return CreatorWorkListBean.splitUrls(images).firstOrNull()
            ?: CreatorWorkListBean.splitUrls(file).firstOrNull()
    }

    /**
     * True for type 3 or 4, or any file URL ending in .mp4, case-insensitive.
     */
    val isVideo: Boolean get() {
        return type == 3 || type == 4 || CreatorWorkListBean.splitUrls(file).any { it.endsWith(".mp4", ignoreCase = true) }
    }

    /**
     * Height over width, e.g. 1920/1080 ≈ 1.78; any non-positive side yields 4/3.
     */
    val aspectRatio: Float get() {
        if (width > 0 && height > 0) return height.toFloat() / width.toFloat()
        return 4f / 3f
    }

    /**
     * Prefers id when positive, otherwise contentId.
     */
    val workId: Int get() = if (id > 0) id else contentId
}
