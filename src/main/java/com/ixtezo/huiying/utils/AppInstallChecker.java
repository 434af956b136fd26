/*
 * Reports whether a package name is installed. It scans the full installed-package list from the
 * PackageManager and compares names exactly.
 */
package com.ixtezo.huiying.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppInstallChecker {

    public static final AppInstallChecker INSTANCE = new AppInstallChecker();

    public final boolean isPackageInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // A null context, manager or list, or an empty list, yields false instead of throwing.
        PackageManager packageManager = context == null ? null : context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager == null ? null : packageManager.getInstalledPackages(0);
        if (installedPackages == null || installedPackages.isEmpty()) {
            return false;
        }

        int packageCount = installedPackages.size();
        for (int index = 0; index < packageCount; index++) {
            // areEqual is an exact, case-sensitive match, and the first hit returns true.
            if (Intrinsics.areEqual(packageName, installedPackages.get(index).packageName)) {
                return true;
            }
        }
        return false;
    }
}
