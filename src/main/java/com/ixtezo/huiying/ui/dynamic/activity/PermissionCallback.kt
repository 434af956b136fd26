/*
 * Handles media permission results: a grant loads device media, and a denial still loads if the
 * activity reports access granted, otherwise it shows a toast asking for album access.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import com.hjq.permissions.OnPermissionCallback

class PermissionCallback(val activity: SelectProjectActivity) : OnPermissionCallback {
    override fun onDenied(permissions: List<String>, alwaysDenied: Boolean) {
        if (activity.isMediaPermissionGranted()) {
            activity.loadDeviceMedia()
        } else {
            activity.showToast("请允许访问相册")
        }
    }

    override fun onGranted(permissions: List<String>, alwaysDenied: Boolean) {
        activity.loadDeviceMedia()
    }
}
