/*
 * Tracks one anonymous chat session and a ten-second countdown started by markLeave; when it runs
 * out, the session ends locally and the server is told to close it. State lives in volatile fields
 * and is mirrored to preferences by persistState, so restoreState can rebuild the countdown from
 * the saved wall-clock time once the in-memory fields are gone. While the app runs,
 * elapsedRealtime drives the countdown, and a main-thread Handler fires finishLeave at expiry.
 * Calls go startSession, then markLeave, with resolveLeave or finishIfExpired checking on return,
 * and resetAll clearing everything.
 */
package com.ixtezo.huiying.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 离开倒计时由 APP 本地计时。
 * 超时则本地结束会话并断开匹配房间。
 */
object AnonymousChatLeaveManager {

    /**
     * Countdown length in milliseconds, shared by the monotonic checks and the wall-clock checks.
     */
    const val LEAVE_TIMEOUT_MS = 10_000L

    private const val KEY_SESSION_ACTIVE = "anonymous_chat_session_active"
    private const val KEY_ENDED_BY_LEAVE = "anonymous_chat_ended_by_leave"
    private const val KEY_LEAVE_AT = "anonymous_chat_leave_at"

    private val mainHandler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Kept as a single Runnable instance so removeCallbacks cancels exactly the pending timeout
     * before anything reschedules or finishes.
     */
    private val timeoutTask = Runnable { finishLeave() }

    @Volatile
    private var sessionActive = false

    @Volatile
    private var endedByLeave = false

    @Volatile
    private var closingRemote = false

    /**
     * Set once a remote close succeeds, or restored from the persisted ended-by-leave flag;
     * closeRemote skips while it is true, and closingRemote blocks overlapping close attempts.
     */
    @Volatile
    private var endedLocally = false

    /**
     * Monotonic start of the countdown in elapsedRealtime milliseconds; 0 means no in-memory
     * countdown, and the helpers then consult the persisted wall-clock timestamp instead.
     */
    @Volatile
    private var leaveStartedAt = 0L

    /** 已确认离开，不再提示朋友离开 */
    @Volatile
    private var leaveAcknowledged = false

    /** 抑制离开弹窗与本地倒计时 */
    @Volatile
    private var leaveSuppressed = false

    val isEndedByLeave: Boolean get() = endedByLeave

    /**
     * True only while a countdown exists and has not reached ten seconds, e.g. four seconds after
     * markLeave it is true, and at ten seconds it is false.
     */
    val isLeaveInProgress: Boolean
        get() = sessionActive && !endedByLeave && hasLeaveRecord() && !isLeaveExpired()

    fun startSession() {
        mainHandler.removeCallbacks(timeoutTask)
        sessionActive = true
        endedByLeave = false
        closingRemote = false
        endedLocally = false
        leaveStartedAt = 0L
        leaveAcknowledged = false
        persistState(0L)
    }

    /**
     * Ignored when no session is active, the session has already ended by leave, or a leave is
     * already being counted down, so a repeat call does not restart the countdown.
     */
    fun markLeave() {
        if (!sessionActive || endedByLeave || hasLeaveRecord()) return
        // The monotonic value keeps the in-memory countdown unaffected by wall-clock changes,
        // while the wall-clock value is what gets persisted for restoreState.
        leaveStartedAt = SystemClock.elapsedRealtime()
        val wallAt = System.currentTimeMillis()
        persistState(wallAt)
        scheduleTimeout(LEAVE_TIMEOUT_MS)
    }

    fun suppressLeave() {
        leaveSuppressed = true
    }

    fun unsuppressLeave() {
        leaveSuppressed = false
    }

    /**
     * @return true 表示应弹出「朋友已离开」
     */
    fun resolveLeave(): Boolean {
        // Any pending timeout is cancelled first, and each branch below then finishes, clears or
        // reposts it. For example, three seconds after markLeave with no suppression, remaining is
        // 7000 and the timeout is reposted for seven seconds.
        mainHandler.removeCallbacks(timeoutTask)
        if (!sessionActive && !endedByLeave) {
            leaveStartedAt = 0L
            persistState(0L)
            return false
        }

        val expired = isLeaveExpired()
        if (endedByLeave || expired) {
            finishLeave()
            // Returns true until acknowledgeLeave is called, so the left dialog keeps being
            // requested only until it is confirmed.
            return !leaveAcknowledged
        }
        if (leaveSuppressed) {
            // 抑制期间清除离开计时，不弹窗
            leaveStartedAt = 0L
            persistState(0L)
            return false
        }
        if (!hasLeaveRecord()) return false

        val remaining = remainingTimeout()
        if (remaining <= 0L) {
            finishLeave()
            return !leaveAcknowledged
        }
        scheduleTimeout(remaining)
        return false
    }

    fun restoreState() {
        sessionActive = SpUtils.getBoolean(KEY_SESSION_ACTIVE)
        endedByLeave = SpUtils.getBoolean(KEY_ENDED_BY_LEAVE)
        closingRemote = false
        // A session already ended by leave counts as closed locally, so finishLeave below returns
        // from closeRemote without calling the server again.
        endedLocally = endedByLeave
        leaveSuppressed = false
        val wallAt = SpUtils.getLong(KEY_LEAVE_AT)
        if (!sessionActive) {
            leaveStartedAt = 0L
            return
        }
        if (endedByLeave || isTimestampExpired(wallAt)) {
            finishLeave()
            return
        }
        if (wallAt > 0L) {
            val remaining = remainingDelay(wallAt)
            // Rebuilds a monotonic start from the wall-clock remainder: with 6000 ms left,
            // leaveStartedAt becomes now minus 4000, so isLeaveExpired and remainingTimeout agree
            // with the saved time; a remainder of the full timeout or more starts the count from
            // now.
            leaveStartedAt = if (remaining < LEAVE_TIMEOUT_MS) {
                SystemClock.elapsedRealtime() - (LEAVE_TIMEOUT_MS - remaining)
            } else {
                SystemClock.elapsedRealtime()
            }
            scheduleTimeout(remaining)
        } else {
            leaveStartedAt = 0L
        }
    }

    fun finishIfExpired() {
        if (endedByLeave || isLeaveExpired()) {
            finishLeave()
        }
    }

    fun finishIfExpiredAfterStop() {
        if (endedByLeave || isLeaveExpired()) {
            finishLeave()
        }
    }

    /** 因离开而结束且尚未确认 */
    val isEndedRemotely: Boolean
        get() = endedByLeave && !leaveAcknowledged

    fun acknowledgeLeave() {
        leaveAcknowledged = true
    }

    fun resetAll() {
        mainHandler.removeCallbacks(timeoutTask)
        sessionActive = false
        endedByLeave = false
        closingRemote = false
        endedLocally = false
        leaveStartedAt = 0L
        leaveAcknowledged = false
        persistState(0L)
    }

    private fun hasLeaveRecord(): Boolean {
        // Checks the preference as well, so a countdown that was only saved, not held in memory,
        // still counts as a leave record.
        return leaveStartedAt > 0L || SpUtils.getLong(KEY_LEAVE_AT) > 0L
    }

    private fun isLeaveExpired(): Boolean {
        if (leaveStartedAt > 0L) {
            return SystemClock.elapsedRealtime() - leaveStartedAt >= LEAVE_TIMEOUT_MS
        }
        return isTimestampExpired(SpUtils.getLong(KEY_LEAVE_AT))
    }

    private fun remainingTimeout(): Long {
        if (leaveStartedAt > 0L) {
            val elapsed = SystemClock.elapsedRealtime() - leaveStartedAt
            return (LEAVE_TIMEOUT_MS - elapsed).coerceAtLeast(0L)
        }
        return remainingDelay(SpUtils.getLong(KEY_LEAVE_AT))
    }

    private fun finishLeave() {
        mainHandler.removeCallbacks(timeoutTask)
        endedByLeave = true
        sessionActive = false
        leaveStartedAt = 0L
        persistState(0L)
        closeRemote()
    }

    private fun closeRemote() {
        if (endedLocally || closingRemote) return
        closingRemote = true
        // The two requests run in sequence; if either one succeeds, the remote side is marked
        // closed, and otherwise endedLocally stays false so a later finishLeave can try again.
        scope.launch {
            val closeResult = ApiRequests.closeNoFriendSession().tryAwaitExt(showErrorToast = false)
            val endSessionOk = closeResult != null
            val leaveResult = ApiRequests.leaveMatchTalk().tryAwaitExt(showErrorToast = false)
            if (endSessionOk || leaveResult != null) {
                endedLocally = true
            }
            closingRemote = false
        }
    }

    private fun persistState(leaveTimestamp: Long) {
        SpUtils.put(KEY_SESSION_ACTIVE, sessionActive)
        SpUtils.put(KEY_ENDED_BY_LEAVE, endedByLeave)
        SpUtils.put(KEY_LEAVE_AT, leaveTimestamp)
    }

    private fun isTimestampExpired(leaveTimestamp: Long): Boolean {
        return leaveTimestamp > 0L &&
            System.currentTimeMillis() - leaveTimestamp >= LEAVE_TIMEOUT_MS
    }

    private fun remainingDelay(leaveTimestamp: Long): Long {
        if (leaveTimestamp <= 0L) {
            // With no saved timestamp, an in-memory countdown is treated as already due (0), while
            // no countdown at all yields the full ten seconds.
            return if (leaveStartedAt > 0L) 0L else LEAVE_TIMEOUT_MS
        }
        return (LEAVE_TIMEOUT_MS - (System.currentTimeMillis() - leaveTimestamp)).coerceAtLeast(0L)
    }

    private fun scheduleTimeout(delayMs: Long) {
        mainHandler.removeCallbacks(timeoutTask)
        // A zero or negative delay finishes at once instead of posting the task.
        if (delayMs <= 0L) {
            finishLeave()
            return
        }
        mainHandler.postDelayed(timeoutTask, delayMs)
    }
}
