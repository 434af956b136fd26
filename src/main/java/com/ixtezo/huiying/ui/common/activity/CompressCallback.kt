/*
 * Adapts Luban's compression listener to a suspended coroutine. Success resumes it with the
 * compressed file's absolute path, and an error resumes it with the source path given at
 * construction.
 */
package com.ixtezo.huiying.ui.common.activity

import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import top.zibin.luban.OnNewCompressListener

internal class CompressCallback(
    private val continuation: CancellableContinuation<String>,
    private val sourcePath: String
) : OnNewCompressListener {
    override fun onStart() {}

    override fun onSuccess(source: String?, compressFile: File) {
        // isActive turns false once the continuation is resumed or cancelled, so a late callback
        // cannot resume it twice.
        if (continuation.isActive) {
            continuation.resume(compressFile.absolutePath)
        }
    }

    // On failure the original path is used instead of the compressed file
    override fun onError(source: String, e: Throwable) {
        if (continuation.isActive) {
            continuation.resume(this.sourcePath)
        }
    }
}
