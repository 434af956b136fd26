package logging

/**
 * 日志适配器：shouldIntercept 返回 true 的日志不再输出
 */
abstract class LogAdapter {
    open fun shouldIntercept(priority: Int, message: String): Boolean = false
}
