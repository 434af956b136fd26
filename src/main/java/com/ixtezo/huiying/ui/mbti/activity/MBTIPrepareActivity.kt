/*
 * Intro screen of the MBTI test that loads the question list through MBTIViewModel and opens
 * MBTITestActivity with it under the "list" key. If the list is already cached when the start
 * image is tapped, navigation happens at once. Otherwise pendingNavigation is set and the list is
 * requested again, and the LiveData observer navigates once a non-empty result arrives. Both paths
 * finish this screen after the test screen is started or the start is intercepted.
 */
package com.ixtezo.huiying.ui.mbti.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.interceptStartActivity
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityMbtiPrepareBinding
import com.ixtezo.huiying.ui.mbti.viewmodel.MBTIViewModel
import com.ixtezo.huiying.utils.ThemeManager

class MBTIPrepareActivity : BaseVMActivity<ActivityMbtiPrepareBinding, MBTIViewModel>() {

    // Set when the user tapped start before the question list was loaded
    private var pendingNavigation = false

    override fun initData() {
        viewModel.requestQuestionList()
    }

    override fun initObservers() {
        viewModel.questionLiveData.observe(this) { data ->
            if (pendingNavigation && !data.result.isNullOrEmpty()) {
                pendingNavigation = false
                var context: Context = this
                val bundle: Bundle? = bundleOf("list" to data.result)
                // A true result from interceptStartActivity means the start was handled there, so
                // no intent is built here.
                if (!interceptStartActivity(context, MBTITestActivity::class.java, bundle)) {
                    val activityContext = findActivity(context)
                    if (activityContext != null) {
                        context = activityContext
                    }
                    val intent = Intent(context, MBTITestActivity::class.java)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // context that is not an Activity.
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                // Runs whether the start was intercepted or not, so the prepare screen never stays
                // on the back stack.
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(
            binding.titleBar,
            "MBTI人格测试",
            titleColor = R.color.theme_text_primary,
            backgroundColor = 0
        )
        immersionBar(binding.titleBar.root) {
            // Dark status bar icons are used only in the light theme.
            statusBarDarkFont(!ThemeManager.isDarkMode(this@MBTIPrepareActivity))
        }
        // Tints the back icon with the theme's primary text color so it matches the title.
        binding.titleBar.ivBack.setImageTintList(ColorStateList.valueOf(getColor(this, R.color.theme_text_primary)))
        binding.activity = this
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_prepare -> {
                // Reuses the list loaded in initData instead of waiting for another request.
                val cached = viewModel.questionLiveData.value?.result
                if (!cached.isNullOrEmpty()) {
                    val bundle: Bundle? = bundleOf("list" to cached)
                    if (!interceptStartActivity(this, MBTITestActivity::class.java, bundle)) {
                        val activityContext = findActivity(this)
                        val context: Context = activityContext ?: this
                        val intent = Intent(context, MBTITestActivity::class.java)
                        if (bundle != null) {
                            intent.putExtras(bundle)
                        }
                        if (activityContext == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                    finish()
                    return
                }

                // The observer performs the navigation once this new request delivers a non-empty
                // list.
                pendingNavigation = true
                viewModel.requestQuestionList()
            }
        }
    }
}
