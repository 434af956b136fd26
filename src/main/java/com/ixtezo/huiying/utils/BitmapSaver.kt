/*
 * Every public entry point ends in insert, which creates a MediaStore image row, writes the PNG
 * through that row's output stream and returns the row's Uri. The overloads differ only in naming
 * and result: an automatic name from the current millisecond clock, a Uri or a Boolean, and a null
 * bitmap giving null.
 */
package com.ixtezo.huiying.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * 把 Bitmap 以 PNG 保存到系统相册（Pictures 目录）。失败时返回 null / false。
 */
object BitmapSaver {

    fun save(context: Context, bitmap: Bitmap): Uri? = saveBitmap(context, bitmap)

    fun save(context: Context, bitmap: Bitmap, fileName: String): Boolean = insert(context, bitmap, fileName) != null

    fun saveBitmap(context: Context, bitmap: Bitmap): Uri? = insert(context, bitmap, "IMG_${System.currentTimeMillis()}.png")

    fun saveToAlbum(context: Context, bitmap: Bitmap?): Uri? = bitmap?.let { saveBitmap(context, it) }

    private fun insert(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        // A thrown exception and a null Uri both end the save with null.
        val uri = runCatching { resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) }.getOrNull()
            ?: return null
        val written = runCatching {
            // The == true check makes a null stream count as not written.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        }.getOrDefault(false)
        if (!written) {
            // Removes the empty row so that a failed save leaves no blank image behind.
            runCatching { resolver.delete(uri, null, null) }
            return null
        }
        return uri
    }
}
