/*
 * Reads custom instant-message payloads as JSON: parseType pulls the numeric type from the raw
 * string, parseBody finds the payload object, and parseApplyId and parseGroupId read ids from that
 * object. Each parser swallows bad input and returns a fallback (-1, null, 0 or an empty string)
 * instead of throwing. Because the id parsers accept null, parseBody's result can be passed
 * straight to them.
 */
package com.ixtezo.huiying.bean

import org.json.JSONObject

data class TIMCustomMessageBean(
    var type: Int,
    var body: String? = null,
) {

    companion object {

        /**
         * Match-flow types are 1 to 3; anonymous friend types are 21 to 23, the only values
         * isAnonymousFriendType accepts.
         */
        const val TIM_TYPE_MATCH_SUCCESS = 1
        const val TIM_TYPE_REJECT_MATCH = 2
        const val TIM_TYPE_EXIT_MATCH_CONVERSATION = 3
        const val TIM_TYPE_ANONYMOUS_FRIEND_APPLY = 21
        const val TIM_TYPE_ANONYMOUS_FRIEND_AGREE = 22
        const val TIM_TYPE_ANONYMOUS_FRIEND_REJECT = 23

        // Returns the nested "body" object (or the parsed "body" string), falling back to the root object.
        fun parseBody(json: String): JSONObject? {
            return try {
                val root = JSONObject(json)
                if (!root.has("body") || root.isNull("body")) {
                    root
                } else {
                    val bodyValue = root.opt("body")
                    when (bodyValue) {
                        is JSONObject -> bodyValue
                        is String -> {
                            if (bodyValue.isNullOrBlank()) {
                                root
                            } else {
                                // A body string that is not valid JSON throws here, and the catch
                                // then yields null rather than the root.
                                JSONObject(bodyValue)
                            }
                        }
                        else -> root
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

        fun parseApplyId(body: JSONObject?): Int {
            body ?: return 0
            // "apply_id" wins when both keys exist; numbers are truncated (3.9 gives 3) and
            // non-numeric strings such as "x" give 0.
            val applyIdValue = when {
                body.has("apply_id") && !body.isNull("apply_id") -> body.opt("apply_id")
                body.has("friend_apply_id") && !body.isNull("friend_apply_id") -> body.opt("friend_apply_id")
                else -> null
            } ?: return 0
            return when (applyIdValue) {
                is Number -> applyIdValue.toInt()
                else -> applyIdValue.toString().toIntOrNull() ?: 0
            }
        }

        // Empty, "0" and "null" values are treated as no group id.
        fun parseGroupId(body: JSONObject?): String {
            body ?: return ""
            val groupIdValue = when {
                body.has("group_id") && !body.isNull("group_id") -> body.opt("group_id")
                body.has("groupId") && !body.isNull("groupId") -> body.opt("groupId")
                else -> null
            } ?: return ""
            // Numeric ids are stringified, so 5 becomes "5", and surrounding whitespace is dropped
            // before the checks below.
            val groupId = groupIdValue.toString().trim()
            return if (groupId.isEmpty() || groupId == "0" || groupId == "null") "" else groupId
        }

        fun parseType(json: String): Int {
            return try {
                val root = JSONObject(json)
                // A missing key, a JSON null (which stringifies to "null"), non-numeric text or
                // malformed JSON all yield -1.
                val typeValue = root.opt("type") ?: return -1
                when (typeValue) {
                    is Number -> typeValue.toInt()
                    else -> typeValue.toString().toIntOrNull() ?: -1
                }
            } catch (e: Exception) {
                -1
            }
        }

        fun isAnonymousFriendType(type: Int): Boolean {
            return type == TIM_TYPE_ANONYMOUS_FRIEND_APPLY ||
                type == TIM_TYPE_ANONYMOUS_FRIEND_AGREE ||
                type == TIM_TYPE_ANONYMOUS_FRIEND_REJECT
        }
    }
}
