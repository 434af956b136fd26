/*
 * Returns runtime permission arrays for each feature. Each call builds a new array, so a caller
 * may change its copy.
 */
package com.ixtezo.huiying.utils

import android.Manifest
import android.os.Build

/**
 * 按功能分组的运行时权限；相册类权限随系统版本不同（Android 13 起为 READ_MEDIA_*）
 */
object PermissionGroups {

    fun cameraPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    fun imagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * From API 33, video access is a separate permission from image access.
     */
    fun videoPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** 图片权限；includeVideo 时再加视频权限（低版本两者同为存储权限，只列一次） */
    fun mediaPermissions(includeVideo: Boolean): Array<String> =
        if (includeVideo) (imagePermissions() + videoPermissions()).distinct().toTypedArray() else imagePermissions()

    /**
     * Same as imagePermissions; album picking asks only for images.
     */
    fun albumPermissions(): Array<String> = imagePermissions()

    fun recordAudio(): Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Returns the recordAudio array under another name.
     */
    fun getRecordPermissions(): Array<String> = recordAudio()
}
