/*
 * Exposes PermissionGroups' arrays under several names and wraps ContextCompat's grant check and
 * PermissionRequester's request flow. Each alias returns the same array as the group function it
 * calls.
 */
package com.ixtezo.huiying.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * 常用的权限组合与授权检查
 */
object PermissionUtils {

    /**
     * The property's getter compiles to getCameraPermissions, so it can sit beside the
     * cameraPermissions() function without a clash.
     */
    val cameraPermissions: Array<String> get() = PermissionGroups.cameraPermissions()

    fun cameraPermissions(): Array<String> = PermissionGroups.cameraPermissions()

    fun getImagePermissions(): Array<String> = PermissionGroups.imagePermissions()

    /** 选择图片（相册）所需的权限 */
    fun pickPermissions(): Array<String> = PermissionGroups.imagePermissions()

    /**
     * Image permissions only, the same as getImagePermissions.
     */
    fun requiredPermissions(): Array<String> = PermissionGroups.imagePermissions()

    /** 选择图片和视频所需的权限 */
    fun getMediaPermissions(): Array<String> = PermissionGroups.mediaPermissions(true)

    fun mediaPermissions(): Array<String> = getMediaPermissions()

    fun media(): Array<String> = getMediaPermissions()

    /**
     * Checks a single permission; PermissionTipDelegate calls it for each pending entry.
     */
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** 先经说明弹窗再申请权限（PermissionRequester），全部授予时回调 onGranted，否则 onDenied */
    fun request(activity: FragmentActivity, permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) =
        PermissionRequester.requestWithCallbacks(activity, permissions, onGranted, onDenied, null)
}
