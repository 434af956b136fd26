/*
 * Hands the Application's base context straight to MultiDex.install.
 */
package boot

import android.content.Context
import androidx.multidex.MultiDex

/**
 * 在 Application.attachBaseContext 中安装分包（MultiDex）
 */
object ContextInstaller {
    fun install(base: Context) = MultiDex.install(base)
}
