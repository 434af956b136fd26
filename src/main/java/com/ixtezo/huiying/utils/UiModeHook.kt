/*
 * Both hooks read the saved theme through nightBits. When the theme is fixed to dark or light,
 * patch rewrites only the night bits of a Resources configuration.
 */
package com.ixtezo.huiying.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

/**
 * 让各层 Context 的资源配置与应用内选择的主题（ThemeManager：0 暗色，1 亮色，其他跟随系统）一致：
 * 逐层修正 Context 链上资源的 uiMode 夜间位；跟随系统时不做修改。
 */
object UiModeHook {

    @SuppressLint("StaticFieldLeak")
    private var application: Application? = null

    /** 在 Application.attachBaseContext 中调用；此时偏好尚不可读，只记下 Application */
    fun install(app: Application) {
        application = app
    }

    /** 逐层修正 context 及其 baseContext 的资源配置 */
    fun patchContextChain(context: Context?) {
        // nightBits is null when the theme follows the system, so no context is walked.
        val night = nightBits() ?: return
        var current = context
        while (current != null) {
            patch(current.resources, night)
            // A context that is not a wrapper ends the walk after it has been patched itself.
            current = (current as? ContextWrapper)?.baseContext
        }
    }

    /** 取得 uimode 服务时同步修正 Application 的资源配置，读取方看到的夜间模式与应用一致 */
    fun onSystemServiceObtained(name: String, service: Any?) {
        if (name != Context.UI_MODE_SERVICE || service == null) return
        val app = application ?: return
        val night = nightBits() ?: return
        patch(app.resources, night)
    }

    private fun nightBits(): Int? = when (ThemeManager.getSavedTheme()) {
        0 -> Configuration.UI_MODE_NIGHT_YES
        1 -> Configuration.UI_MODE_NIGHT_NO
        else -> null
    }

    @Suppress("DEPRECATION")
    private fun patch(resources: Resources?, night: Int) {
        val config = resources?.configuration ?: return
        // Skips updateConfiguration when the night bits already match.
        if (config.uiMode and Configuration.UI_MODE_NIGHT_MASK == night) return
        val updated = Configuration(config)
        // Clears only the night bits and keeps the rest. For example, 0x11 (normal type, night no)
        // with night yes becomes 0x01 | 0x20 = 0x21.
        updated.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or night
        resources.updateConfiguration(updated, resources.displayMetrics)
    }
}
