/*
 * Routes every log call through output: each alias maps to debug, info, warn or error. Adapters
 * are asked in the order they were added, and the first one that intercepts drops the message
 * without consulting the rest. Otherwise the message is written to Logcat under one fixed tag, and
 * with no adapters every message is printed.
 */
package logging

import android.util.Log

/**
 * 应用日志，输出到 Logcat（标签 huiying）；已添加的适配器可拦截单条日志。
 */
object LogUtils {
    private const val TAG = "huiying"
    private val adapters = mutableListOf<LogAdapter>()

    @JvmStatic
    fun addAdapter(adapter: LogAdapter) {
        adapters.add(adapter)
    }

    @JvmStatic
    fun clearAdapters() = adapters.clear()

    private fun output(priority: Int, message: String) {
        if (adapters.any { it.shouldIntercept(priority, message) }) return
        Log.println(priority, TAG, message)
    }

    @JvmStatic
    fun debug(message: String) = output(Log.DEBUG, message)

    @JvmStatic
    fun d(message: String) = debug(message)

    @JvmStatic
    fun print(message: String) = debug(message)

    @JvmStatic
    fun info(message: String) = output(Log.INFO, message)

    @JvmStatic
    fun log(message: String) = info(message)

    @JvmStatic
    fun warn(message: String) = output(Log.WARN, message)

    @JvmStatic
    fun error(message: String) = output(Log.ERROR, message)

    @JvmStatic
    fun e(message: String) = error(message)

    @JvmStatic
    fun logError(message: String) = error(message)
}
