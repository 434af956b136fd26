/*
 * Caches verification info in memory per resolved user ID and fetches it over the network on
 * demand. fetch returns a cached value, joins a request already running for the same ID, or starts
 * one in fetchScope. That request stores a non-null result and posts the user ID on verifyStatus
 * so observers can re-read it through getCached. request and requestAll launch fetch in the
 * caller's scope and discard the result. Null results are never cached, so the next call fetches
 * again.
 */
package com.ixtezo.huiying.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtezo.huiying.bean.UserVerifyBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// 用户认证信息的懒加载与缓存
object UserVerifyStore {
    private val verifyCache = ConcurrentHashMap<Int, UserVerifyBean?>()
    /**
     * Holds one in-flight request per user ID and is cleared when the caller that started it
     * finishes awaiting.
     */
    private val fetchJobs = ConcurrentHashMap<Int, Deferred<UserVerifyBean?>>()
    /**
     * SupervisorJob keeps one failed request from cancelling the others.
     */
    private val fetchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * postValue can be called from the IO thread, and rapid posts may be merged so observers see
     * only the latest ID.
     */
    private val verifyUpdates = MutableLiveData<Int>()

    val verifyStatus: LiveData<Int> = verifyUpdates

    // 规范化用户ID，0 或负数时视为当前登录用户
    fun resolveUserId(userId: Int): Int {
        // A value of 0 or below means the logged-in user.
        return if (userId > 0) userId else UserSession.currentUserId()
    }

    // 拉取用户认证信息，支持缓存与强制刷新
    suspend fun fetch(userId: Int? = null, force: Boolean = false): UserVerifyBean? {
        // 1. 解析目标用户ID
        val targetId = resolveUserId(userId ?: 0)
        if (targetId <= 0) return null

        // 2. 非强制刷新时优先读缓存
        if (!force) {
            verifyCache[targetId]?.let { return it }
        }

        // 3. 若已有进行中的请求，复用该请求
        val existing = fetchJobs[targetId]
        if (existing != null) {
            // Even with force set, a running request is joined instead of starting a second one.
            return existing.await()
        }

        // 4. 创建新的请求并加入并发表
        return coroutineScope {
            // The request runs in fetchScope, not the caller's scope, so cancelling one caller
            // does not stop it for other waiters.
            val job = fetchScope.async {
                val requestId = targetId.takeIf { it > 0 }
                val response = ApiRequests.getUserVerify(requestId)
                // 5. 请求结束后更新缓存与通知
                val data = response.tryAwaitExt({}, {}, showErrorToast = false)
                if (data != null) {
                    verifyCache[targetId] = data
                    verifyUpdates.postValue(targetId)
                }
                data
            }

            fetchJobs[targetId] = job
            try {
                // 6. 等待请求完成并返回结果
                job.await()
            } finally {
                // 7. 清理并发表
                fetchJobs.remove(targetId, job)
            }
        }
    }

    // 获取缓存的用户认证信息
    fun getCached(userId: Int): UserVerifyBean? {
        val targetId = resolveUserId(userId)
        if (targetId <= 0) return null
        return verifyCache[targetId]
    }

    // 批量请求用户认证信息
    fun requestAll(scope: CoroutineScope, userIds: Collection<Int>, force: Boolean = false) {
        val resolved = userIds.map { resolveUserId(it) }
        // Resolving before distinct merges duplicates. With current user 5, the IDs [0, 5, 5]
        // produce one request.
        resolved.filter { it > 0 }.distinct().forEach { id ->
            request(scope, id, force)
        }
    }

    // 单个请求用户认证信息
    fun request(scope: CoroutineScope, userId: Int, force: Boolean = false) {
        val targetId = resolveUserId(userId)
        if (targetId <= 0) return
        // Main.immediate starts at once when the caller is already on the main thread.
        scope.launch(Dispatchers.Main.immediate) {
            fetch(targetId, force)
        }
    }
}
