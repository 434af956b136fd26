/*
 * Carries one post's raw fields and derives display values from them: title, prefixed time,
 * visibility label, cover URL and a video flag, with URL strings parsed by
 * CreatorWorkListBean.splitUrls.
 */
package com.ixtezo.huiying.bean

import com.ixtezo.huiying.ui.mine.creator.VisibilityLabels
import com.google.gson.annotations.SerializedName

data class CreatorWorkDetailPostBean(
    var id: Int = 0,
    var title: String? = null,
    var content: String? = null,
    var images: String? = null,
    var file: String? = null,
    var type: Int = 0,
    @SerializedName("is_real")
    var is_real: Int = 1,
    @SerializedName("only_me")
    var only_me: Int = 0,
    var status: Int = 1,
    @SerializedName("check_status")
    var check_status: Int = 1,
    @SerializedName("createtime_friendly")
    var createtime_friendly: String? = null
) {
    /**
     * Content wins over title when it has non-blank text; for example, content "  " with title
     * "Hi" yields "Hi", and both null yield "".
     */
    val displayTitle: String get() {
        val primary = content?.trim().orEmpty()
        if (primary.isNotEmpty()) return primary
        return title?.trim().orEmpty()
    }

    val displayTime: String get() {
        // Blank or null input returns "" instead of the bare "发布于 " prefix.
        val text = createtime_friendly?.trim().orEmpty()
        return if (text.isNotEmpty()) "发布于 $text" else ""
    }

    fun getDisplayStatus(): String {
        // The review status, is_real and only_me flags together pick one label through
        // VisibilityLabels.
        return VisibilityLabels.INSTANCE.getVisibilityLabel(check_status, is_real, only_me)
    }

    val coverUrl: String? get() {
        // Images take priority; the file field is consulted only when images yields no URL.
        val cover = CreatorWorkListBean.splitUrls(images).firstOrNull()
        if (cover != null) return cover
        return CreatorWorkListBean.splitUrls(file).firstOrNull()
    }

    // Type 3 is always a video; otherwise any .mp4 attachment makes it one.
    val isVideo: Boolean get() {
        return type == 3 || CreatorWorkListBean.splitUrls(file).any { item ->
            item.endsWith(".mp4", ignoreCase = true)
        }
    }
}
