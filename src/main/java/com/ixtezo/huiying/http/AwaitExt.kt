/*
 * Awaits RxHttp requests and turns every failure into a null result plus side effects, so callers
 * only need to test for null. tryAwaitExt can show a loading dialog, then awaits the request. If
 * that throws, it picks a toast message by exception type and code. Some codes log out, or clear
 * the token and open an activity. Others go to the caller's onError or onFailure, and the rest
 * fall back to a server or mapped message. The dialog is closed in finally before the toast
 * appears, and the remaining functions forward to tryAwaitExt under other names and argument
 * orders.
 */
package com.ixtezo.huiying.http

import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialog
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.blankj.utilcode.util.ActivityUtils
import com.ixtezo.huiying.bean.CheckTextBean
import com.ixtezo.huiying.ui.mine.activity.LoginVerifiedActivity
import com.ixtezo.huiying.ui.mine.activity.QuitAppActivity
import com.ixtezo.huiying.ui.mine.activity.VerifiedActivity
import com.ixtezo.huiying.utils.LoadingDialogManager
import com.ixtezo.huiying.utils.LoginExpiryHandler
import com.ixtezo.huiying.utils.ToastUtils
import com.ixtezo.huiying.utils.UserSession
import exception.ApiCodeException
import exception.ApiException
import logging.LogUtils
import rxhttp.wrapper.coroutines.Await

/**
 * Returns null for a null or blank message, so " " gives null and " ok " gives "ok".
 */
fun ApiException.trimmedMessage(): String? = message?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Supplying onFailure takes over the error: it is invoked and null is returned, so no toast
 * follows; without it the message comes from ApiErrorMapper.
 */
fun handleError(
    e: Throwable,
    onFailure: ((Throwable) -> Unit)?
): CharSequence? {
    val result = if (onFailure != null) {
        onFailure(e)
        null
    } else {
        ApiErrorMapper.INSTANCE.getErrorMessage(e)
    }
    return result
}

/**
 * Called for code 401 in either exception type handled by tryAwaitExt.
 */
fun logout() {
    LoginExpiryHandler.instance.checkLoginExpired()
}

fun showToast(message: CharSequence?) {
    ToastUtils.show(message)
}


/**
 * 不显示加载框的 tryAwaitExt，index 参数未使用
 */
suspend fun <T : Any> Await<T>.tryAwaitExtNoIndex(
    index: Int,
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null
): T? {
    // Passing false turns off the loading dialog for every caller of this variant, while onError
    // and onFailure keep their usual role.
    return tryAwaitExt(onError, onFailure,false)
}

/**
 * Returns the awaited value, or null whenever await throws. showErrorToast only gates the loading
 * dialog; the closing toast is shown whenever a message was chosen, e.g. an ApiException with an
 * unlisted code and no onError toasts its trimmed message even with the flag false.
 */
suspend fun <T : Any> Await<T>.tryAwaitExt(
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? {
    if(showErrorToast){
        LoadingDialogManager.showLoading("", false)
    }
    // Assigned only inside catch, so on success it stays null and the final showToast receives
    // null.
    var toastMessage: CharSequence? = null
    val result = try {
        this.await()
    } catch (e: Throwable) {
        Log.e("RxHttp", "tryAwaitExt error", e)

        LogUtils.logError("error ==>> ${e.message}")
        // The when yields the toast text: null for every branch that redirects, logs out or hands
        // the error to a callback.
        toastMessage = when (e) {
            is ApiException -> {
                // ApiException codes are strings and are compared as-is.
                when (e.code) {
                    "401" -> {
                        logout()
                        null
                    }

                    "-10" -> {
                        // The dialog needs a FragmentActivity on top; otherwise none is shown, but
                        // onError is still called below.
                        val activity = ActivityUtils.getTopActivity()
                        if (activity is FragmentActivity) {
                                MessageDialog.newInstance().setMessage(
                                        "此功能需要实名认证，是否实名认证"
                                    )
                                    .setCallback(object : MessageDialog.ButtonListener {
                                        // findActivity may give null; then the top activity itself
                                        // starts VerifiedActivity, with NEW_TASK added.
                                        override fun onConfirm() {
                                            // 若未跳转，则直接启动实名制Activity
                                            if (!redirectSelfProfile(
                                                    activity,
                                                    VerifiedActivity::class.java,
                                                    null
                                                )
                                            ) {
                                                val act = findActivity(activity)
                                                ( act ?: activity).startActivity(
                                                    Intent(act ?: activity, VerifiedActivity::class.java).apply {
                                                        // 若是非Activity，则需要加上以下标记
                                                        if (act == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    }
                                                )
                                            }
                                        }

                                    })
                                    .showInActivityDefault((activity))
                        }
                        // Unlike -11 and -12, this code also reports to onError; the result stays
                        // null, so no toast.
                        onError?.invoke(e)
                        null
                    }

                    "-11" -> {
                        // The stored token is set to an empty string before LoginVerifiedActivity
                        // is opened, through redirectSelfProfile or, if that returns false,
                        // directly.
                        UserSession.setToken("")
                        val activity = ActivityUtils.getTopActivity()
                        if (!redirectSelfProfile(
                                activity,
                                LoginVerifiedActivity::class.java,
                                null
                            )
                        ) {
                            val act = findActivity(activity)

                            (act ?: activity).startActivity(
                                Intent(act ?: activity, LoginVerifiedActivity::class.java).apply {
                                    if (act == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            )
                        }
                         null
                    }

                    "-12" -> {
                        // Same steps as -11, but the target is QuitAppActivity.
                        UserSession.setToken("")
                        val activity = ActivityUtils.getTopActivity()
                        if (!redirectSelfProfile(activity, QuitAppActivity::class.java, null)) {
                            val act = findActivity(activity)
                            (act ?: activity).startActivity(
                                Intent(act ?: activity, QuitAppActivity::class.java).apply {
                                    if (act == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            )
                        }
                        null
                    }

                    else -> {
                        // A caller's onError suppresses the toast; without one, a blank message
                        // also yields no toast.
                        if (onError != null) {
                            onError(e)
                            null
                        } else {
                            e.trimmedMessage()
                        }
                    }
                }
            }

            is ApiCodeException -> {
                // ApiCodeException carries an Int code, hence the toInt conversions; a -10 here
                // reaches handleError like any other unlisted code, as does every non-API
                // Throwable.
                when (e.code) {

                    "401".toInt() -> {
                        logout()
                        null
                    }

                    "-11".toInt() -> {
                        // Matches the ApiException -11 branch, including not calling onError.
                        UserSession.setToken("")
                        val activity = ActivityUtils.getTopActivity()
                        if (!redirectSelfProfile(
                                activity,
                                LoginVerifiedActivity::class.java,
                                null
                            )
                        ) {
                            val act = findActivity(activity)
                            (act ?: activity).startActivity(
                                Intent(act ?: activity, LoginVerifiedActivity::class.java).apply {
                                    if (act == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            )
                        }
                        null
                    }

                    "-12".toInt() -> {
                        UserSession.setToken("")
                        val activity = ActivityUtils.getTopActivity()
                        if (!redirectSelfProfile(activity, QuitAppActivity::class.java, null)) {
                            val act = findActivity(activity)
                            (act ?: activity).startActivity(
                                Intent(act ?: activity, QuitAppActivity::class.java).apply {
                                    if (act == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            )
                        }
                        null
                    }

                    else -> handleError(e, onFailure)
                }
            }

            else -> handleError(e, onFailure)
        }
        // The catch block ends with null, so any thrown error makes result null.
        null
    } finally {

        // Runs on success, failure or cancellation alike, pairing with showLoading under the same
        // flag.
        if(showErrorToast){
            LoadingDialogManager.endLoading()
        }
    }
    // Shown only after finally has closed the loading dialog.
    showToast(toastMessage)
    return result
}

// Variants of tryAwaitExt under the names and parameter names their callers use; each routes
// errors exactly as tryAwaitExt does.

suspend fun <T : Any> Await<T>.awaitOrNull(
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? = tryAwaitExt(onError, onFailure, showErrorToast)

suspend fun <T : Any> Await<T>.awaitResult(
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? = tryAwaitExt(onError, onFailure, showErrorToast)

suspend fun <T : Any> Await<T>.awaitWithHandlers(
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? = tryAwaitExt(onError, onFailure, showErrorToast)

suspend fun <T : Any> Await<T>.tryAwaitWithCallbacks(
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? = tryAwaitExt(onError, onFailure, showErrorToast)

/**
 * Only the parameter names differ: onHttpException receives the ApiException cases and onException
 * the rest.
 */
suspend fun <T : Any> Await<T>.tryAwaitExtCatching(
    onHttpException: ((ApiException) -> Unit)? = null,
    onException: ((Throwable) -> Unit)? = null,
    showToast: Boolean = true,
): T? = tryAwaitExt(onHttpException, onException, showToast)

/**
 * Here finally is the ApiException handler and error the Throwable one, passed in that order.
 */
suspend fun <T : Any> Await<T>.tryAwaitList(
    finally: ((ApiException) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? = tryAwaitExt(finally, error, showErrorToast)

/**
 * With no handlers, every error that is not redirected or logged out produces a toast.
 */
suspend fun <T : Any> Await<T>.awaitQuietly(showToast: Boolean = true): T? =
    tryAwaitExt(null, null, showToast)

suspend fun <T : Any> Await<T>.awaitSafely(showError: Boolean = true): T? =
    tryAwaitExt(null, null, showError)

/**
 * Uses all defaults, so the loading dialog is shown.
 */
suspend fun <T : Any> tryAwaitList(await: Await<T>): T? = await.tryAwaitExt()

suspend fun <T : Any> awaitExt(
    await: Await<T>,
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? = await.tryAwaitExt(onError, onFailure, showErrorToast)

/**
 * Without the JvmName this would share its JVM signature with the extension tryAwaitExt, whose
 * receiver becomes the first parameter: (Await, Function1, Function1, boolean).
 */
@JvmName("tryAwaitExtOf")
suspend fun <T : Any> tryAwaitExt(
    await: Await<T>,
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? = await.tryAwaitExt(onError, onFailure, showErrorToast)

/**
 * Renamed for the same reason: its JVM parameters (Await, int, Function1, Function1) equal those
 * of the extension tryAwaitExtNoIndex.
 */
@JvmName("tryAwaitExtNoIndexOf")
suspend fun <T : Any> tryAwaitExtNoIndex(
    await: Await<T>,
    page: Int,
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
): T? = await.tryAwaitExtNoIndex(page, onError, onFailure)

// tryAwaitExt for the callers that name the flag showToast; the flag comes first so these never
// compete with the positional (onError, onFailure, showErrorToast) form.
suspend fun <T : Any> Await<T>.tryAwaitExt(
    showToast: Boolean,
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
): T? = tryAwaitExt(onError, onFailure, showToast)

/**
 * The JvmName keeps it apart from the showToast-first extension, which compiles to (Await,
 * boolean, Function1, Function1). It can share tryAwaitExtOf with the earlier function because the
 * boolean sits in a different position there.
 */
@JvmName("tryAwaitExtOf")
suspend fun <T : Any> tryAwaitExt(
    await: Await<T>,
    showToast: Boolean,
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
): T? = await.tryAwaitExt(onError, onFailure, showToast)

suspend fun <T : Any> tryAwaitNoIndex(
    await: Await<T>,
    index: Int,
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
): T? = await.tryAwaitExtNoIndex(index, onError, onFailure)

suspend fun <T : Any> awaitWithCallbacks(
    await: Await<T>,
    onError: ((ApiException) -> Unit)? = null,
    onFailure: ((Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
): T? = await.tryAwaitExt(onError, onFailure, showErrorToast)

/**
 * 检测发布文本，返回非null才算合法
 */
suspend fun checkPublishText(title: String?, content: String?): Boolean {
    // Any failure, including a 401 or a network error, returns false, with the default loading
    // dialog and toast applying; the returned CheckTextBean is not inspected.
    val result = ApiRequests.checkText(title, content).tryAwaitExt<CheckTextBean>()
    return result != null
}
