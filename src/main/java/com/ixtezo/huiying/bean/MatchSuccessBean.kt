package com.ixtezo.huiying.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

/**
 * 配对成功bean
 */
@Parcelize
data class MatchSuccessBean(
    var wo: UserBean? = null, //我方用户
    var ta: UserBean? = null, //对方用户
    var groupId: String? = null, //群组 id
) : Parcelable {
    /**
     * Derived on each read from groupId, so a blank, "0" or "null" value comes back as an empty
     * string rather than null.
     */
    val resolvedGroupId: String
        get() = normalizeGroupId(groupId)

    @Parcelize
    data class UserBean(
        var avatar: String? = null, //头像
        var nickname: String? = null, //昵称
        @SerializedName("user_id")
        var userId: Int = 0
    ) : Parcelable

    companion object {
        /**
         * Trims first, so " 0 " also maps to ""; any other text, such as " 12", is returned
         * trimmed as "12".
         */
        fun normalizeGroupId(value: String?): String {
            val normalized = value?.trim().orEmpty()
            return when {
                normalized.isEmpty() -> ""
                normalized == "0" -> ""
                normalized == "null" -> ""
                else -> normalized
            }
        }

        /**
         * Tries the sources in argument order and returns the first non-empty id, so (null,
         * "{\"group_id\":7}") gives "7"; "" if none yields one.
         */
        fun parseGroupId(vararg jsonSources: String?): String {
            jsonSources.forEach { source ->
                val groupId = extractGroupId(source)
                if (groupId.isNotEmpty()) {
                    return groupId
                }
            }
            return ""
        }

        // 依次在根节点、body、ta、wo 中查找 group_id
        private fun extractGroupId(json: String?): String {
            if (json.isNullOrEmpty()) return ""
            // Malformed JSON makes the JSONObject constructor throw, and runCatching turns that
            // into "" so parseGroupId moves on to the next source.
            return runCatching {
                val root = JSONObject(json)
                // An empty normalized id is skipped, so a node holding "0" does not end the search
                // before later nodes.
                sequenceOf(root, root.optJSONObject("body"), root.optJSONObject("ta"), root.optJSONObject("wo"))
                    .mapNotNull { jsonObject -> readGroupId(jsonObject) }
                    .firstOrNull { it.isNotEmpty() }
                    .orEmpty()
            }.getOrDefault("")
        }

        private fun readGroupId(source: JSONObject?): String? {
            // Returning null for an absent or JSON-null key lets mapNotNull drop that node.
            if (source == null || !source.has("group_id") || source.isNull("group_id")) return null
            // toString lets a numeric group_id such as 7 be read as "7".
            val value = source.opt("group_id")?.toString()
            return normalizeGroupId(value)
        }
    }
}
