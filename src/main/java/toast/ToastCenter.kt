/*
 * Keeps process-wide toast settings in one object: the application passed to init, a debug flag
 * and an interceptor, each replaced by the latest call to its setter.
 */
package toast

import android.app.Application

/**
 * 提示的统一入口：设置的拦截器先处理每条提示，返回 true 表示已处理。
 */
object ToastCenter {
    private var application: Application? = null
    private var debug = false
    private var interceptor: ((ToastRequest) -> Boolean)? = null

    fun init(app: Application) {
        application = app
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun setInterceptor(interceptor: (ToastRequest) -> Boolean) {
        this.interceptor = interceptor
    }
}
