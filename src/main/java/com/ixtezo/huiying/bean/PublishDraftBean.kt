/*
 * Holds one saved post draft and turns it into a DynamicListBean, so a draft can be shown in the
 * same list as published items. The cover, title, date and video flag are worked out from the
 * stored fields each time they are read. toDynamicListBean uses coverPath and displayTitle, then
 * builds the comma-joined path lists and type code.
 */
package com.ixtezo.huiying.bean

import java.util.Calendar

data class PublishDraftBean(
    val userId: Int = 0,
    val id: Long = 0L,
    val publishType: Int = 0,
    val mediaPaths: List<String> = emptyList(),
    val liveVideoPaths: List<String> = emptyList(),
    val customCoverPath: String? = null,
    val firstFrameCoverPath: String? = null,
    val title: String? = null,
    val content: String? = null,
    val userTxt: String? = null,
    val mentionedUserIds: Map<String, Int> = emptyMap(),
    val homeworkCategoryIds: List<Int> = emptyList(),
    val anonymousPublish: Boolean = false,
    val publicVisible: Boolean = true,
    val statementId: Int = 0,
    val statementName: String = "",
    val groupId: Int = 0,
    val groupName: String = "",
    val coverWidth: Int = 0,
    val coverHeight: Int = 0,
    val updateTime: Long = 0L,
    val vqaCategoryId: Int = 0,
    val vqaCategoryName: String = "",
) {

    fun displayDate(): String {
        // A zero or negative updateTime gives an empty string, so a draft with no time set shows
        // no date.
        val time = updateTime.takeIf { it > 0 }
        return if (time != null) {
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            val year = calendar.get(Calendar.YEAR)
            // Calendar months start at zero, hence the +1; parts are not zero-padded, so month 3
            // and day 5 print as 3 and 5.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            "$year-$month-$day"
        } else {
            ""
        }
    }

    /**
     * 封面：
     * 如果用户选择了封面，直接使用
     * 否则使用视频首帧，再否则取第一个非空的媒体路径
     */
    val coverPath: String?
        get() = customCoverPath?.takeIf { it.isNotBlank() }
            ?: firstFrameCoverPath?.takeIf { it.isNotBlank() }
            ?: mediaPaths.firstOrNull { it.isNotBlank() }

    /**
     * 标题：
     * 优先使用 content，为空时使用 title
     */
    val displayTitle: String
        get() = content?.trim().orEmpty().ifEmpty { title?.trim().orEmpty() }

    /**
     * True for types 1 and 3, or when any live video path is non-blank whatever the type.
     */
    val isVideoCover: Boolean
        get() = publishType == 1 ||
                publishType == 3 ||
            liveVideoPaths.any { it.isNotBlank() }

    fun toDynamicListBean(
        user: UserInfoBean? = null
    ): DynamicListBean {
        // Read once into a local, because the getter works the cover out again on every access.
        val coverPath = this.coverPath
        // The cover goes first, then the non-blank media paths that differ from it; cover "a" with
        // media ["a","b"] gives "a,b".
        val filePaths = buildList {
            coverPath?.takeIf { it.isNotBlank() }?.let(::add)
            mediaPaths.forEach { path ->
                if (path.isNotBlank() && path != coverPath) {
                    add(path)
                }
            }
        }
        // Only type 1 counts as video here, so only type 1 sends its first media path as file.
        val isVideo = publishType == 1
        // Both flags are inverted: anonymousPublish true gives is_real 0, and publicVisible
        // true gives only_me 0.
        return DynamicListBean(
            title = title,
            content = displayTitle,
            file = if (isVideo) mediaPaths.firstOrNull() else null,
            id = -1,
            images = filePaths.joinToString(","),
            live_videos = liveVideoPaths.filter { it.isNotBlank() }
                .joinToString(",")
                .takeIf { it.isNotBlank() },
            is_real = if (anonymousPublish) 0 else 1,
            quanzi_id = groupId,
            only_me = if (publicVisible) 0 else 1,
            type = when {
                // Type 6 passes through unchanged; every other type but 1, including 3, falls to
                // 1.
                publishType == 6 -> 6
                isVideo -> 3
                else -> 1
            },
            user = user
                ?: UserInfoBean(id = userId, nickname = "回应用户"),
            xgk_category_id = homeworkCategoryIds.firstOrNull() ?: 0,
            user_id = userId,
            height = coverHeight,
            width = coverWidth,
            user_txt = userTxt,
            shengming_id = statementId,
            shengming_name = statementName,
            quanzi_name = groupName,
        )
    }

}
