/*
 * Maps one creator work from JSON through Gson and derives display values from its raw fields.
 * Media fields may hold a JSON array or comma-separated URLs, and splitUrls turns both forms into
 * one list that coverUrl and isVideo use. displayStatus asks VisibilityLabels for a label from
 * check_status, is_real and only_me, and isPendingOrRejected then searches that label's text.
 */
package com.ixtezo.huiying.bean

import com.ixtezo.huiying.ui.mine.creator.VisibilityLabels
import org.json.JSONArray
import com.google.gson.annotations.SerializedName

data class CreatorWorkListBean(
    var id: Int = 0,
    var title: String? = null,
    var content: String? = null,
    var images: String? = null,
    var file: String? = null,
    @SerializedName("live_videos") var live_videos: String? = null,
    var type: Int = 0,
    @SerializedName("is_real") var is_real: Int = 1,
    var status: Int = 1,
    @SerializedName("only_me") var only_me: Int = 0,
    @SerializedName("check_status") var check_status: Int = 1,
    @SerializedName("createtime_friendly") var createtime_friendly: String? = null,
    var createtime: Long = 0,
    @SerializedName("view_num") var view_num: Int = 0,
    @SerializedName("praise_num") var praise_num: Int = 0,
    @SerializedName("comment_num") var comment_num: Int = 0,
    @SerializedName("collect_num") var collect_num: Int = 0,
    @SerializedName("share_num") var share_num: Int = 0,
) {
    /** 取首个有效地址：images → file → live_videos. */
    val coverUrl: String?
        get() = splitUrls(images).firstOrNull()
            ?: splitUrls(file).firstOrNull()
            ?: splitUrls(live_videos).firstOrNull()

    /**
     * Uses trimmed content, and falls back to trimmed title only when content is null or blank; if
     * both are missing, the result is an empty string.
     */
    val displayTitle: String
        get() = content?.trim().orEmpty().ifEmpty { title?.trim().orEmpty() }

    /** 审核状态 + 可见性 -> 展示标签. */
    val displayStatus: String
        get() = VisibilityLabels.INSTANCE.getVisibilityLabel(check_status, is_real, only_me)

    /** 是否为视频帖子. */
    val isVideo: Boolean
        get() = type == 3 || splitUrls(file).any { it.contains(".mp4", ignoreCase = true) }

    val isPendingOrRejected: Boolean
        get() {
            // This matches on label wording, so the result follows whatever text VisibilityLabels
            // returns for these flags.
            val label = displayStatus
            return label.contains("待审核") || label.contains("未通过")
        }

    val displayTime: String
        get() = createtime_friendly?.trim().orEmpty().let {
            // A missing or blank friendly time gives an empty string, not the bare prefix;
            // createtime is not consulted.
            if (it.isNotEmpty()) "发布于 $it" else ""
        }

    companion object {
        /** 兼容 JSON 数组格式或逗号分隔字符串. */
        fun splitUrls(urls: String?): List<String> {
            val raw = urls?.trim().orEmpty()
            // Null, empty or whitespace-only input returns an empty list before any parsing.
            if (raw.isEmpty()) return emptyList()

            return when {
                // Only a value bracketed at both ends is parsed as JSON; for example, ["a"," b
                // ",""] gives [a, b].
                raw.startsWith("[") && raw.endsWith("]") -> {
                    // Malformed JSON gives an empty list and is not retried as comma-separated
                    // text.
                    runCatching {
                        val array = JSONArray(raw)
                        (0 until array.length()).mapNotNull { index ->
                            array.optString(index).trim().takeIf { it.isNotBlank() }
                        }
                    }.getOrElse { emptyList() }
                }
                else -> raw.split(',').map { it.trim() }.filter { it.isNotBlank() }
            }
        }
    }
}
