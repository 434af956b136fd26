/*
 * Immutable carrier for a chapter's title, video and thumbnail URLs, and duration.
 */
package com.ixtezo.huiying.bean

/**
 * Every field is required and non-null, unlike CourseChapterBean's defaulted ones.
 */
data class CourseCreateChapterParam(
    val title: String,
    val video_url: String,
    val thumb_url: String,
    val duration: Int,
)
