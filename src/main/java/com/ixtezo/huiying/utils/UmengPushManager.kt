/*
 * Sets up the push SDK after privacy consent, registers the device, and reports its device token
 * to the server together with the user id. preInit and init guard themselves with volatile flags,
 * so repeated calls do not repeat setup. The token arrives asynchronously in the register
 * callback, which then calls reportIfPossible. Reporting is deduplicated by remembering the last
 * token and user id sent, and forceReport bypasses that check.
 */
package com.ixtezo.huiying.utils

import android.content.Context
import android.os.Build
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.LogUtils

object UmengPushManager {

    private const val UMENG_APPKEY = "YOUR_UMENG_APPKEY"
    private const val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    private const val UMENG_CHANNEL = "huawei_store"

    @Volatile
    private var preInitDone = false

    @Volatile
    private var initDone = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Volatile
    private var deviceToken: String = ""

    /** 上次上报的 deviceToken + userId */
    @Volatile
    private var reportedToken: String = ""

    @Volatile
    private var reportedUserId: Int = -1

    fun preInit(context: Context) {
        if (!UserSession.isPrivacyAgreed()) return
        // A blank key or a finished pre-init returns early, so the SDK pre-init runs at most once
        // for this object.
        if (UMENG_APPKEY.isBlank() || preInitDone) return
        preInitDone = true
        UMConfigure.setLogEnabled(false)
        disableIdentifierCollection()
        UMConfigure.preInit(
            context.applicationContext,
            UMENG_APPKEY,
            UMENG_CHANNEL
        )
    }

    /**
     * - 未初始化：初始化 Umeng 并注册
     * - 已初始化：直接上报当前 deviceToken（若已持有）
     */
    fun init(context: Context) {
        if (!UserSession.isPrivacyAgreed()) return
        if (UMENG_APPKEY.isBlank() || UMENG_MESSAGE_SECRET.isBlank()) {
            LogUtils.warn("Umeng push skipped: missing UMENG_APPKEY / UMENG_MESSAGE_SECRET")
            return
        }

        val app = context.applicationContext
        disableIdentifierCollection()
        // Consent is submitted to the SDK before preInit, which rechecks consent itself and runs
        // only once.
        UMConfigure.submitPolicyGrantResult(app, true)
        preInit(app)

        // The flag is set before the SDK calls, so a later init call only retries the report, even
        // when the first registration failed and no token is held.
        if (!initDone) {
            initDone = true
            UMConfigure.init(
                app,
                UMENG_APPKEY,
                UMENG_CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE,
                UMENG_MESSAGE_SECRET
            )
            PushAgent.getInstance(app).register(object : UPushRegisterCallback {
                override fun onSuccess(token: String?) {
                    deviceToken = token ?: ""
                    LogUtils.info("umeng device_token ==>> $deviceToken")
                    reportIfPossible()
                }

                override fun onFailure(errorCode: String?, errorDesc: String?) {
                    LogUtils.error("umeng register failed: $errorCode $errorDesc")
                }
            })
        } else {
            reportIfPossible()
        }
    }

    /** 强制上报 */
    fun forceReport() {
        reportIfPossible(force = true)
    }

    private fun reportIfPossible(force: Boolean = false) {
        if (!UserSession.isPrivacyAgreed()) return
        val token = deviceToken
        if (token.isBlank()) return
        // Reporting waits for both a device token and a logged-in session token; if either is
        // blank, it returns without sending anything.
        if (UserSession.getToken().isBlank()) return

        val userId = UserSession.getUserId()
        // For example, the same token and the same user id as last time skip the request, while a
        // login with a different user id sends it again.
        if (!force && token == reportedToken && userId == reportedUserId) {
            return
        }

        // The pair is recorded before the request so overlapping calls do not send duplicates; a
        // failed request clears it below so the next call retries.
        reportedToken = token
        reportedUserId = userId

        scope.launch {
            val result = ApiRequests.reportUmengToken(token, Build.MODEL, UMENG_CHANNEL).tryAwaitExt(
                { LogUtils.error("umeng report token business failed: ${it.message}") },
                { LogUtils.error("umeng report token error: ${it.message}") },
                false
            )
            if (result == null) {
                // 失败时清空缓存，下次可重试
                reportedToken = ""
                reportedUserId = -1
            } else {
                LogUtils.info("umeng report token success")
            }
        }
    }

    private fun disableIdentifierCollection() {
        UMConfigure.enableWiFiMacCollection(false)
        UMConfigure.enableImeiCollection(false)
        UMConfigure.enableImsiCollection(false)
        UMConfigure.enableIccidCollection(false)
    }
}
