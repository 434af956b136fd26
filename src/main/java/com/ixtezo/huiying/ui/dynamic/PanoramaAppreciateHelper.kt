/*
 * Resolves a feed item's statement text and opens the appreciate popup for the item's owner.
 * ensureStatements fetches the statement list once on the main dispatcher, fills the id-to-name
 * cache through cacheShengming, and then runs the queued callbacks. Later, resolveShengming reads
 * that cache when an item carries only a numeric id. A purely numeric statement value is treated
 * as an id, never as display text.
 */
package com.ixtezo.huiying.ui.dynamic

import android.content.Context
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.AppreciateDialogHelper
import com.ixtezo.huiying.utils.AppreciateStatusHelper
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt.getOwnerId
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt.getRelationType
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt.isAppreciatedByThem
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 「欣赏」Popup 与形象宣言缓存的辅助对象。
 */
object PanoramaAppreciateHelper {

    /** 形象宣言缓存：用于 shengming_id -> name，避免重复请求与 id 被当作文字展示 */
    private val statementCache = ConcurrentHashMap<Int, String>()
    /**
     * Callbacks that wait for a load are queued here. They are all run in one batch when the
     * request ends, whether it succeeded or failed.
     */
    private val pendingCallbacks = CopyOnWriteArrayList<() -> Unit>()
    @Volatile private var statementsLoading = false
    @Volatile private var statementsLoaded = false
    /**
     * Main.immediate makes the coroutine resume on the main thread, so queued callbacks run there.
     * SupervisorJob keeps one failed launch from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** 确保形象宣言列表已加载，加载完成后执行 onReady */
    fun ensureStatements(onReady: () -> Unit) {
        if (statementsLoaded) {
            onReady()
            return
        }
        pendingCallbacks.add(onReady)
        // A caller that arrives while a load is running only queues its callback, so it shares the
        // request already in flight.
        if (statementsLoading) return
        statementsLoading = true
        scope.launch {
            val list = ApiRequests.getShengMingList().tryAwaitExt(
                { },
                { },
                false
            )
            // A failed request yields null and leaves the cache empty; the list is then not
            // marked loaded below, so a later call requests it again.
            list.orEmpty().forEach { shengMingBean ->
                cacheShengming(shengMingBean.id, shengMingBean.name)
            }
            statementsLoaded = list != null
            statementsLoading = false
            // The queue is copied and cleared before the callbacks run. A callback that calls
            // ensureStatements again after a failure therefore starts a new load instead of being
            // re-run by this loop.
            pendingCallbacks.toList().also { pendingCallbacks.clear() }.forEach { it() }
        }
    }

    /**
     * 显示欣赏/取消欣赏 Popup。
     * @param context Activity/Context
     * @param item 当前要欣赏的动态
     * @param onToggle 关系变更回调 (ownerId, relationType, previouslyActive)；传 0 表示取消
     */
    fun showAppreciateDialog(
        context: Context,
        item: DynamicListBean,
        onToggle: (ownerId: Int, relationType: Int, previouslyActive: Boolean) -> Unit
    ) {
        val ownerId = getOwnerId(item)
        val targetType = getRelationType(item)
        val isAppreciated = isAppreciatedByThem(item)
        // This state is read before the popup opens, and both actions report it as
        // previouslyActive.
        val alreadyAppreciated = AppreciateStatusHelper.INSTANCE.isAppreciatedStatus(targetType, isAppreciated)
        val name = item.user?.nickname
        val avatar = item.user?.avatar
        val huiyingNo = item.user?.huiying_no
        // The first action confirms appreciation with the item's relation type. The second cancels
        // it by passing 0.
        AppreciateDialogHelper.INSTANCE.showAppreciatePopup(
            context,
            ownerId,
            targetType,
            name,
            avatar,
            huiyingNo,
            { onToggle(ownerId, targetType, alreadyAppreciated) },
            // 取消欣赏：关系类型传 0
            { onToggle(ownerId, 0, alreadyAppreciated) },
            null, null, null, null
        )
    }

    fun hasShengming(item: DynamicListBean?): Boolean {
        if (item == null) return false
        // A positive id counts even when its name is not yet cached.
        if (getShengmingId(item) > 0) return true
        return getValidShengming(item).isNotEmpty()
    }

    fun cacheShengming(id: Int, name: String?) {
        val trimmedName = name?.trim().orEmpty()
        // Numeric names are rejected, so an id is never cached as text. For example, " 12 " trims
        // to "12", parses as a number and is skipped.
        if (id > 0 && trimmedName.isNotEmpty() && trimmedName.toIntOrNull() == null) {
            statementCache[id] = trimmedName
        }
    }

    fun getShengmingId(item: DynamicListBean): Int {
        val idFromField = item.shengming_id
        if (idFromField > 0) return idFromField
        // A numeric statement string stands in for a missing field. For example, shengming_id 0
        // with shengming "7" gives 7.
        val idFromStatement = getRawShengming(item).toIntOrNull()
        if (idFromStatement != null && idFromStatement > 0) return idFromStatement
        return 0
    }

    fun resolveShengming(item: DynamicListBean?): String? {
        if (item == null) return null
        val directValue = getValidShengming(item)
        val shengmingId = getShengmingId(item)
        if (directValue.isNotEmpty()) {
            if (shengmingId > 0) {
                // Text found directly on the item overwrites the cached name for its id.
                statementCache[shengmingId] = directValue
            }
            return directValue
        }
        if (shengmingId > 0) {
            val cached = statementCache[shengmingId]
            // Returns null when there is neither text nor a cached name. For example, raw "7"
            // stays null until ensureStatements fills the cache.
            if (!cached.isNullOrEmpty()) return cached
        }
        return null
    }

    fun getValidShengming(item: DynamicListBean): String {
        val value = getRawShengming(item)
        // For example, "15" gives "" and "Hello" is returned unchanged.
        return if (value.toIntOrNull() == null) value else ""
    }

    fun getRawShengming(item: DynamicListBean): String {
        val dynamicShengming = item.shengming?.trim().orEmpty()
        // shengming wins whenever it is non-blank after trimming. Otherwise shengming_name is
        // used, or "" if both are null or blank.
        return if (dynamicShengming.isNotEmpty()) dynamicShengming else item.shengming_name?.trim().orEmpty()
    }
}
