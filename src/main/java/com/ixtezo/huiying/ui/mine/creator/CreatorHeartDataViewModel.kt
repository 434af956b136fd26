/*
 * Loads three kinds of creator heart statistics for a time range and publishes each into its own
 * ListLiveData holder. Overview and source stats are awaited through awaitExt and stored as
 * returned. On an error or failure callback the holder gets null. Top posts go through
 * tryAwaitNoIndex, then the raw result is turned into a JsonElement, split into paging fields and
 * a post array, and rebuilt field by field into a PagerBean. Each request launches a separate
 * coroutine in viewModelScope, so overlapping calls can finish in any order and the last to finish
 * sets the value.
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CreatorHeartOverviewBean
import com.ixtezo.huiying.bean.CreatorHeartTopPostBean
import com.ixtezo.huiying.bean.CreatorWorkSourceStatBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitExt
import com.ixtezo.huiying.http.tryAwaitNoIndex
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import livedata.ListLiveData

class CreatorHeartDataViewModel : BaseViewModel() {
    companion object {
        /**
         * Shared instance, used only to turn results that are neither JsonElement nor String into
         * a JSON tree.
         */
        private val gson = Gson()
    }

    /**
     * The holders accept null so that a failed request can still be published to observers.
     */
    val overviewCache by lazy { ListLiveData.PagerStateBuilder<CreatorHeartOverviewBean?>().allowNullValue(true).build() }
    val sourceCache by lazy { ListLiveData.PagerStateBuilder<List<CreatorWorkSourceStatBean>?>().allowNullValue(true).build() }
    val topPostsCache by lazy { ListLiveData.PagerStateBuilder<PagerBean<CreatorHeartTopPostBean?>?>().allowNullValue(true).build() }

    fun requestOverview(timeType: Int) {
        viewModelScope.launch {
            val result = awaitExt(
                ApiRequests.getCreatorHeartOverview(timeType),
                onError = { overviewCache.setValue(null) },
                onFailure = { overviewCache.setValue(null) },
                false
            )
            // A null result is not published on this path; the holder receives null only from the
            // error and failure callbacks.
            if (result != null) overviewCache.setValue(result)
        }
    }

    fun requestSource(timeType: Int) {
        viewModelScope.launch {
            val result = awaitExt(
                ApiRequests.getCreatorHeartSourceStats(timeType),
                onError = { sourceCache.setValue(null) },
                onFailure = { sourceCache.setValue(null) },
                false
            )
            if (result != null) sourceCache.setValue(result)
        }
    }

    fun requestTopPosts(timeType: Int= 1, page: Int = 1, pageSize: Int = 20) {
        viewModelScope.launch {
            val result = tryAwaitNoIndex(
                ApiRequests.getCreatorHeartTopPosts(timeType, page, pageSize),
                page,
                onError = { topPostsCache.setValue(null) },
                onFailure = { topPostsCache.setValue(null) }
            )
            if (result != null) {
                // The result's type is not fixed, so it is first turned into a JsonElement and
                // then rebuilt into a typed page.
                topPostsCache.setValue(parsePagerBean(parseJsonElement(result)))
            }
        }
    }

    /**
     * Blank text, the literal text "null", or input that cannot be parsed or serialized yields
     * null instead of throwing.
     */
    private fun parseJsonElement(raw: Any?): JsonElement? {
        if (raw == null) return null
        if (raw is JsonElement) return raw
        if (raw is String) {
            val text = raw.trim()
            if (text.isEmpty() || text == "null") return null
            return runCatching { JsonParser.parseString(text) }.getOrNull()
        }
        return runCatching { gson.toJsonTree(raw) }.getOrNull()
    }

    /**
     * Missing paging fields fall back to page 1 of 1 with 20 per page, and total falls back to the
     * number of parsed posts. For example, a bare array of three valid posts gives current_page 1,
     * last_page 1, per_page 20 and total 3. Any exception while building returns null for the
     * whole page.
     */
    private fun parsePagerBean(element: JsonElement?): PagerBean<CreatorHeartTopPostBean?>? {
        if (element == null || element.isJsonNull) return null
        return runCatching {
            val (pagerObject, rawContentElement) = splitPayload(element)
            val posts = parseTopPosts(rawContentElement)
            PagerBean<CreatorHeartTopPostBean?>().apply {
                current_page = pagerObject?.optInt("current_page", 1) ?: 1
                last_page = pagerObject?.optInt("last_page", 1) ?: 1
                per_page = pagerObject?.optInt("per_page", 20) ?: 20
                total = pagerObject?.optInt("total", posts.size) ?: posts.size
                data = posts
            }
        }.getOrNull()
    }

    // Splits a response into the object holding the paging fields and the element holding the posts.
    private fun splitPayload(element: JsonElement): Pair<JsonObject?, JsonElement?> {
        // A bare array carries no paging fields, so only the posts are returned.
        if (element.isJsonArray) {
            return null to element
        }
        if (!element.isJsonObject) {
            return null to null
        }
        val obj = element.asJsonObject
        val nestedData = obj.get("data")
        // Inside a "code" envelope, an array under data takes its paging fields from the envelope
        // itself. An object under data supplies the paging fields and its own "data" or "list"
        // array. If data is a primitive, the checks below run on the envelope.
        if (obj.has("code")) {
            if (nestedData == null || nestedData.isJsonNull) {
                return null to null
            }
            if (nestedData.isJsonArray) {
                return obj to nestedData
            }
            if (nestedData.isJsonObject) {
                val nestedObject = nestedData.asJsonObject
                val nestedArray = findDataArray(nestedObject, "data", "list")
                return if (nestedArray != null) nestedObject to nestedArray else nestedObject to null
            }
        }
        val directArray = findDataArray(obj, "data", "list")
        if (directArray != null) {
            return obj to directArray
        }
        // An object that looks like a single post is wrapped as a one-element list with no paging
        // fields.
        if (obj.has("id") || obj.has("content_id") || obj.has("images") || obj.has("file")) {
            return null to JsonArray().apply { add(obj) }
        }
        // Paging fields are kept, but there are no posts.
        return obj to null
    }

    /**
     * The keys are checked in the order given, so a "data" array is chosen over a "list" array.
     */
    private fun findDataArray(obj: JsonObject, vararg keys: String): JsonArray? {
        keys.forEach { key ->
            val value = obj.get(key)
            if (value?.isJsonArray == true) {
                return value.asJsonArray
            }
        }
        return null
    }

    /**
     * Array items that are not objects, or that are rejected, are dropped. A lone object is
     * wrapped as is, so a rejected lone object leaves a null entry.
     */
    private fun parseTopPosts(element: JsonElement?): List<CreatorHeartTopPostBean?> {
        if (element == null || element.isJsonNull) return emptyList()
        if (element.isJsonObject) {
            return listOf(parseTopPostBean(element.asJsonObject))
        }
        if (!element.isJsonArray) return emptyList()
        return element.asJsonArray.mapNotNull { item ->
            item?.takeIf { it.isJsonObject }?.asJsonObject?.let { parseTopPostBean(it) }
        }
    }

    private fun parseTopPostBean(obj: JsonObject): CreatorHeartTopPostBean? {
        val bean = CreatorHeartTopPostBean().apply {
            id = obj.optInt("id", 0)
            contentId = obj.optInt("content_id", 0)
            content = obj.optString("content")
            title = obj.optString("title")
            images = obj.optString("images")
            file = obj.optString("file")
            type = obj.optInt("type", 0)
            width = obj.optInt("width", 0)
            height = obj.optInt("height", 0)
            newHeartCount = obj.optInt("new_heart_count", 0)
        }
        // Both workId and coverUrl are read from the bean after the fields above are assigned; a
        // post is kept only if one of them is usable.
        return bean.takeIf { it.workId > 0 || !it.coverUrl.isNullOrBlank() }
    }

    /**
     * Numeric strings go through Double and are truncated, so "12.7" gives 12. Booleans, arrays,
     * objects, unparsable strings and any exception during conversion give the default.
     */
    private fun JsonObject.optInt(key: String, default: Int): Int {
        val element = get(key) ?: return default
        return runCatching {
            when {
                element.isJsonNull -> default
                element.isJsonPrimitive && element.asJsonPrimitive.isNumber -> element.asInt
                element.isJsonPrimitive && element.asJsonPrimitive.isString -> element.asString.toDoubleOrNull()?.toInt() ?: default
                else -> default
            }
        }.getOrDefault(default)
    }

    /**
     * Primitives, including numbers and booleans, become their text; blank text or "null" becomes
     * null. Primitive array items are trimmed, blanks are dropped and the rest are joined with
     * commas, so ["a.jpg", " ", "b.jpg"] gives "a.jpg,b.jpg". Objects give null.
     */
    private fun JsonObject.optString(key: String): String? {
        val element = get(key) ?: return null
        if (element.isJsonNull) return null
        if (element.isJsonPrimitive) return element.asString.takeIf { it.isNotBlank() && it != "null" }
        if (!element.isJsonArray) return null
        return element.asJsonArray
            .mapNotNull { item -> item.asPrimitiveString()?.trim()?.takeIf { it.isNotBlank() } }
            .joinToString(",")
            .takeIf { it.isNotBlank() }
    }

    /**
     * Returns null for nested objects, arrays and JSON null, so array joins skip them.
     */
    private fun JsonElement.asPrimitiveString(): String? {
        return if (isJsonPrimitive) asString else null
    }
}
