// Stand-in for RxHttp's Await.tryAwait extension: the result, or null when the request fails.
package rxhttp

import kotlinx.coroutines.CancellationException
import rxhttp.wrapper.coroutines.Await

suspend fun <T> Await<T>.tryAwait(): T? = try {
    await()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    null
}
