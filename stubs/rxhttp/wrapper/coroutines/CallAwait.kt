// Stand-in for RxHttp's rxhttp.wrapper.coroutines.CallAwait: runs the OkHttp call of a request
// and parses its response with the given Parser; cancelling the coroutine cancels the call.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallAwait<T>(private val callFactory: CallFactory, private val parser: Parser<T>) : Await<T> {

    override suspend fun await(): T {
        val call = callFactory.newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    RxHttpPlugins.log("${response.code} ${call.request().url}")
                    val result = runCatching { response.use { parser.onParse(it) } }
                    result.onSuccess { continuation.resume(it) }
                        .onFailure { continuation.resumeWithException(it) }
                }
            })
        }
    }
}
