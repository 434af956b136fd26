/*
 * Theme picker with three rows. It marks the saved code (0 dark, 1 light, 2 follow system) by
 * showing only that row's check icon. A tap saves the chosen code through ThemeManager and
 * finishes, and SettingActivity then reads the same code again to relabel its theme row.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityThemeBinding
import com.ixtezo.huiying.utils.ThemeManager

/**
 * 主题切换 Activity
 */
class ThemeActivity : BaseActivity<ActivityThemeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(binding.titleBar, "设置")
        setupStatusBar(binding.titleBar.root)

        binding.activity = this
        
        // 设置选中状态
        val savedTheme = ThemeManager.getSavedTheme()
        // An unknown saved code hides all three icons.
        binding.ivDarkMode.visibility = if (savedTheme == 0) View.VISIBLE else View.GONE
        binding.ivLightMode.visibility = if (savedTheme == 1) View.VISIBLE else View.GONE
        binding.ivSystemMode.visibility = if (savedTheme == 2) View.VISIBLE else View.GONE
    }

    override fun initData() {

    }

    /**
     * Saves before finishing. SettingActivity reads the saved code for its label again on return.
     */
    private fun setThemeMode(mode: Int) {
        ThemeManager.saveTheme(this, mode)
        finish()
    }

    /**
     * SingleClick filters out rapid repeated taps, so one pick saves and finishes only once.
     */
    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.fl_dark_mode -> setThemeMode(0)
            R.id.fl_light_mode -> setThemeMode(1)
            R.id.fl_system_mode -> setThemeMode(2)
        }
    }
}
