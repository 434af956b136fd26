/*
 * Keeps each user's publish drafts as one JSON string in DraftStore under a per-user key. Reads
 * accept either a JSON array or a single JSON object, silently drop content that fails to parse,
 * and pass the result through fillDefaults, which fills in missing user IDs, draft IDs and update
 * times and writes the list back only when something changed. Writers read the current list, edit
 * it and save the whole list, and an empty list deletes the key. addDraft puts each new or
 * replaced draft at index 0.
 */
package com.ixtezo.huiying.utils

import com.ixtezo.huiying.bean.PublishDraftBean
import kotlin.math.max

// 发布草稿本地缓存工具
object PublishDraftCache {

    // 获取第一条草稿
    fun getFirstDraft(userId: Int = UserSession.currentUserId()): PublishDraftBean? {
        val drafts = getDrafts(userId)
        return drafts.firstOrNull()
    }

    // 读取本地草稿列表并补齐默认值
    fun getDrafts(userId: Int = UserSession.currentUserId()): List<PublishDraftBean> {
        // Non-positive user IDs give an empty list without touching storage.
        if (userId <= 0) return emptyList()
        val raw = DraftStore.getString(draftKey(userId))
        if (raw.isBlank()) return emptyList()
        val trimmed = raw.trim()
        // 兼容单条草稿与草稿列表两种格式
        val drafts = if (trimmed.startsWith("[")) {
            // A malformed array becomes an empty list, and fillDefaults does not save an empty
            // list, so the raw string stays stored until the next write.
            runCatching {
                GsonProvider.getGsonInstance().fromJson<List<PublishDraftBean>>(
                    trimmed,
                    ListParameterizedType(PublishDraftBean::class.java)
                )
            }.getOrNull() ?: emptyList()
        } else {
            // A single stored object becomes a one-element list, and it is rewritten as an array
            // only if fillDefaults changes it.
            listOfNotNull(
                runCatching {
                    GsonProvider.getGsonInstance().fromJson(trimmed, PublishDraftBean::class.java)
                }.getOrNull()
            )
        }
        return fillDefaults(drafts, userId)
    }

    // 根据草稿ID查找草稿
    fun findDraft(id: Long, userId: Int = UserSession.currentUserId()): PublishDraftBean? {
        if (id <= 0) return null
        return getDrafts(userId).firstOrNull { it.id == id }
    }

    // 组合草稿缓存Key
    fun draftKey(userId: Int): String {
        return "publish_draft_$userId"
    }

    // 计算下一个草稿ID，保证唯一递增
    fun nextDraftId(drafts: List<PublishDraftBean>, minId: Long): Long {
        // For example, IDs 5 and 9 with a minId of 1000 give max(1000, 10) = 1000, and a minId of
        // 3 would give 10.
        val maxId = drafts.maxOfOrNull { it.id } ?: 0L
        return max(minId, maxId + 1)
    }

    // 补齐用户ID、草稿ID与更新时间，并回写存储
    fun fillDefaults(drafts: List<PublishDraftBean>, userId: Int): List<PublishDraftBean> {
        if (drafts.isEmpty()) {
            return drafts
        }
        // Seeded from the clock, so two drafts lacking IDs in one pass get now and now+1.
        var nextId = nextDraftId(drafts, System.currentTimeMillis())
        var changed = false
        val normalized = drafts.map { draft ->
            var updated = draft
            if (updated.userId <= 0 && userId > 0) {
                updated = updated.copy(userId = userId)
                changed = true
            }
            if (updated.id <= 0) {
                updated = updated.copy(id = nextId)
                nextId += 1
                changed = true
            }
            // The ID is positive by this point, so a missing update time becomes the ID.
            if (updated.updateTime <= 0) {
                updated = updated.copy(
                    updateTime = if (updated.id > 0) updated.id else System.currentTimeMillis()
                )
                changed = true
            }
            updated
        }
        // Reads can trigger a write, but only when a draft actually needed a default.
        if (changed) {
            saveDrafts(userId, normalized)
        }
        return normalized
    }

    // 保存草稿列表到本地存储
    fun saveDrafts(userId: Int, drafts: List<PublishDraftBean>) {
        if (drafts.isEmpty()) {
            DraftStore.remove(draftKey(userId))
        } else {
            DraftStore.put(draftKey(userId), GsonProvider.getGsonInstance().toJson(drafts))
        }
    }

    // 删除指定草稿
    fun removeDraft(id: Long, userId: Int = UserSession.currentUserId()) {
        if (id <= 0) return
        // The list is saved even if no draft matched, and removing the last draft deletes the key.
        val drafts = getDrafts(userId).filterNot { it.id == id }
        saveDrafts(userId, drafts)
    }

    // 新增草稿并返回最终写入的草稿对象
    fun addDraft(draft: PublishDraftBean): PublishDraftBean {
        val userId = if (draft.userId > 0) draft.userId else UserSession.currentUserId()
        val drafts = getDrafts(userId).toMutableList()
        val now = System.currentTimeMillis()
        // With no ID given, the result is at least the current time, or one past the largest
        // stored ID if that is higher.
        val id = if (draft.id > 0) draft.id else nextDraftId(drafts, now)
        val updateTime = if (draft.updateTime > 0) draft.updateTime else now
        val updated = draft.copy(userId = userId, id = id, updateTime = updateTime)
        // A draft with the same ID is dropped first, so saving an existing draft replaces it and
        // moves it to the front.
        drafts.removeAll { it.id == updated.id }
        drafts.add(0, updated)
        saveDrafts(userId, drafts)
        return updated
    }
}
