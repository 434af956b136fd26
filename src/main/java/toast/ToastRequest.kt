package toast

/** 一条待显示的提示，交给 ToastCenter 的拦截器 */
class ToastRequest(val text: CharSequence)
