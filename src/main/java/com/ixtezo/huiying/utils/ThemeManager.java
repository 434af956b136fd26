/*
 * Stores the theme choice under the "theme" preference and maps it to AppCompat's process-wide
 * night mode; saveTheme both stores and applies, while applyTheme alone leaves the stored value
 * unchanged.
 */
package com.ixtezo.huiying.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * 简单暗色模式管理器
 *
 * 主题偏好：PrefsHelper 的 int 键 "theme"
 *   - 0（默认）暗色
 *   - 1        亮色
 *   - 其他     跟随系统
 */
public final class ThemeManager {

    public static final ThemeManager INSTANCE = new ThemeManager();
    
    
    public static int getSavedTheme() {
        // A missing value reads as 0, so a fresh install starts dark.
        return PrefsHelper.INSTANCE.getInt("theme", 0);
    }
    
    /**
     * 保存主题偏好并立即应用
     */
    public static void saveTheme(Context context, int mode) {
        PrefsHelper.INSTANCE.putInt("theme", mode);
        applyTheme(context, mode);
    }
    
    
    /**
     * 应用参数指定的主题偏好
     */
    public static void applyTheme(Context context, int mode) {
        // context is unused here; setDefaultNightMode affects the whole app and recreates running
        // AppCompat activities whose mode changes.
        switch (mode) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            // Any other value follows the system dark mode setting, including later changes.
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                
                break;
                
        }
    }
    
    /**
     * 返回当前主题是否为暗色
     */
    public static boolean isDarkMode(Context context) {
        // Reads the night bits of the current configuration, e.g. uiMode 0x21 masks to 0x20, which
        // is UI_MODE_NIGHT_YES.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
