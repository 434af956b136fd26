/*
 * Reports whether the device's active network both offers internet access and has been validated
 * by the system, reading the connectivity service through the application context.
 */
package com.flyjingfish.android_aop_core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.flyjingfish.android_aop_core.AndroidAopContentProvider

object ValidatedNetworkChecker {
    /** True when the active network offers internet access that the system has validated. */
    fun isNetworkValidated(): Boolean {
        val context = AndroidAopContentProvider.appContext
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capability record yields false rather than an exception.
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // Both capabilities are required, so a network that only claims internet access still
        // gives false.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
