/*
 * show uses the stored application context, or Utils.getApp if init has not run, and makes a short
 * toast on the main looper, posting it there when called from another thread. The other show
 * methods all produce the same plain toast.
 */
package com.ixtezo.huiying.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * 全局提示。可在任意线程调用，提示在主线程显示；空文本不显示。
 */
object ToastUtils {

    /** 提示类型，AppToastPopup 按它选择图标 */
    enum class ToastType { SUCCESS, WARNING, ERROR }

    /**
     * Only the application context is stored, so this static field never holds an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        val context = appContext ?: Utils.getApp()
        val text = msg.toString()
        // Already on the main thread, so the toast is shown at once instead of being posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun showToast(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showSuccess(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showWarning(msg: CharSequence?) = show(msg)
}

/** BaseActivity.showToast 的入口 */
fun show(msg: CharSequence?) = ToastUtils.show(msg)
