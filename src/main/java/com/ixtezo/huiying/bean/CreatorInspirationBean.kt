/*
 * Holds one inspiration topic, with Gson mapping snake_case JSON keys onto its fields, plus
 * read-only values computed for display and reporting.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName
import utils.MathUtils

data class CreatorInspirationBean(
    var id: Int = 0,
    @SerializedName("topic_id")
    var topicId: Int = 0,
    var name: String? = null,
    var cover: String? = null,
    @SerializedName("participant_count")
    var participantCount: Int = 0,
    @SerializedName("first_author")
    var firstAuthor: CreatorInspirationFirstAuthorBean? = null
) {
    val participantText: String
        get() = "${MathUtils.formatCount(participantCount, 0)}人参与"

    /**
     * Uses id whenever topicId is not positive: topicId 0 with id 12 gives 12.
     */
    val reportTopicId: Int
        get() = topicId.takeIf { it > 0 } ?: id

    /**
     * A blank or empty cover becomes null, so a null check alone covers it.
     */
    val displayCoverUrl: String?
        get() = cover.takeIf { !it.isNullOrBlank() }
}
