/*
 * Holds session values behind one object. Persisted fields read and write the user_session
 * preferences file on every access and keep no cached copy. In-memory flags start again at their
 * initial values when the process restarts. Many getters and setters are alternate names for the
 * same property or preference key.
 */
package com.ixtezo.huiying.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 当前登录用户的会话：token、用户ID、隐私同意、引导、匹配与树洞状态、搜索历史等。
 * 需要跨进程重启保留的值写入 SharedPreferences，其余只在本次运行内有效。
 */
object UserSession {

    /** Java 侧以 UserSession.instance 访问 */
    @JvmField
    val instance: UserSession = this

    private val sp: SPUtils get() = SPUtils.getInstance("user_session")

    // ---- 登录信息 ----

    var token: String
        /**
         * JvmName renames these accessors because a property named token would otherwise compile
         * to getToken and setToken, clashing with the explicit functions below. userId, idcardName
         * and idcardNo do the same.
         */
        @JvmName("tokenValue") get() = sp.getString("token", "")
        @JvmName("tokenValue") set(value) = sp.put("token", value)

    fun getToken(): String = token

    fun setToken(value: String) {
        token = value
    }

    fun updateToken(value: String) = setToken(value)

    var userId: Int
        @JvmName("userIdValue") get() = sp.getInt("user_id", 0)
        @JvmName("userIdValue") set(value) = sp.put("user_id", value)

    /**
     * getUserId, currentUserId, getLoginId and getId all read the same user_id key, which is 0
     * when unset.
     */
    fun getUserId(): Int = userId

    fun setUserId(value: Int) {
        userId = value
    }

    fun currentUserId(): Int = userId

    fun getLoginId(): Int = userId

    fun getId(): Int = userId

    /** 有 token 即视为已登录 */
    fun isLoggedIn(): Boolean = token.isNotEmpty()

    private var loginType: Int
        get() = sp.getInt("login_type", 0)
        set(value) = sp.put("login_type", value)

    fun updateLoginType(type: Int) {
        loginType = type
    }

    private var state = 0

    fun updateState(value: Int) {
        state = value
    }

    /**
     * Declared nullable, yet writing null stores an empty string, so reads give "" rather than
     * null.
     */
    var idcardName: String?
        @JvmName("idcardNameValue") get() = sp.getString("idcard_name", "")
        @JvmName("idcardNameValue") set(value) = sp.put("idcard_name", value ?: "")

    fun setIdcardName(value: String?) {
        idcardName = value
    }

    var idcardNo: String?
        @JvmName("idcardNoValue") get() = sp.getString("idcard_no", "")
        @JvmName("idcardNoValue") set(value) = sp.put("idcard_no", value ?: "")

    fun setIdcardNo(value: String?) {
        idcardNo = value
    }

    // ---- 隐私、引导与偏好 ----

    fun isPrivacyAgreed(): Boolean = sp.getBoolean("privacy_agreed", false)

    fun setPrivacyAgreed(agreed: Boolean) = sp.put("privacy_agreed", agreed)

    fun isGuideShown(): Boolean = sp.getBoolean("guide_shown", false)

    fun setGuideShown(shown: Boolean) = sp.put("guide_shown", shown)

    /**
     * Defaults to true, so the guide counts as needed until setHoleGuideNeeded(false) has been
     * stored.
     */
    fun isHoleGuideNeeded(): Boolean = sp.getBoolean("hole_guide_needed", true)

    fun setHoleGuideNeeded(needed: Boolean) = sp.put("hole_guide_needed", needed)

    /**
     * Empty until a date is stored; the format is whatever the caller writes.
     */
    fun getDailyPromptDate(): String = sp.getString("daily_prompt_date", "")

    fun setDailyPromptDate(date: String) = sp.put("daily_prompt_date", date)

    /**
     * This and the next two properties persist across restarts and are read with defaults of
     * false, 0 and an empty string.
     */
    var onboardingDone: Boolean
        get() = sp.getBoolean("onboarding_done", false)
        set(value) = sp.put("onboarding_done", value)

    var onboardingCount: Int
        get() = sp.getInt("onboarding_count", 0)
        set(value) = sp.put("onboarding_count", value)

    var contentTags: String
        get() = sp.getString("content_tags", "")
        set(value) = sp.put("content_tags", value)

    private var recommendShowType = 0

    fun setRecommendShowType(type: Int) {
        recommendShowType = type
    }

    /** 搜索历史，以逗号分隔保存 */
    fun getSearchHistory(): String = sp.getString("search_history", "")

    /**
     * Replaces the whole stored history string; the caller builds the joined text.
     */
    fun saveSearchHistory(history: String) = sp.put("search_history", history)

    // ---- 本次运行内的状态 ----

    private var matching = false

    fun setMatching(value: Boolean) {
        matching = value
    }

    /** 匹配窗口是否已最小化（首页、树洞的悬浮入口） */
    private var matchMinimized = false

    /**
     * Held in memory only, so after a restart the match window counts as not minimized.
     */
    fun setMatchMinimized(value: Boolean) {
        matchMinimized = value
    }

    fun isMatchMinimized(): Boolean = matchMinimized

    /**
     * Another name for setMatchMinimized; the value is stored as the minimized flag.
     */
    fun setMinMatchVisible(value: Boolean) = setMatchMinimized(value)

    private var lastMatchType = 0

    fun setLastMatchType(type: Int) {
        lastMatchType = type
    }

    /**
     * Returns the last value given to setLastMatchType, or 0 if none has been given.
     */
    fun getMatchType(): Int = lastMatchType

    private var holeOpen = false

    fun setHoleOpen(open: Boolean) {
        holeOpen = open
    }

    /**
     * False after each process start until setHoleOpen(true) is called.
     */
    fun isHoleOpen(): Boolean = holeOpen

    private var pendingAction: String? = null

    fun setPendingAction(action: String?) {
        pendingAction = action
    }

    /**
     * Held until it is replaced or set to null; reading it does not clear it.
     */
    fun getPendingAction(): String? = pendingAction

    /** 待切换到的“我的”页标签，-1 表示无 */
    var pendingTab = -1

    private var foreground = false

    fun setForeground(value: Boolean) {
        foreground = value
    }
}
