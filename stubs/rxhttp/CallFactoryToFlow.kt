// Stand-in for RxHttp's CallFactory.toDownloadFlow extension: downloads the response body to
// destPath and emits that path.
package rxhttp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.io.IOException

fun CallFactory.toDownloadFlow(destPath: String): Flow<String> = flow {
    val parser = Parser { response ->
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val body = response.body ?: throw IOException("no body from ${response.request.url}")
        val file = File(destPath)
        file.parentFile?.mkdirs()
        // This stub always overwrites destPath; RxHttp's own version can also append and report
        // progress.
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        destPath
    }
    emit(toAwait(parser).await())
}
