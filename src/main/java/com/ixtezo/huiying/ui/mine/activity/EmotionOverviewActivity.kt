/*
 * Shows the user's emotion overview and opens a download screen for it. initView binds the content
 * once with no data. initData fetches the overview, keeps it in bean and binds it again. The title
 * bar's right icon leads to onRightClick, which passes that bean on as a Parcelable extra named
 * "bean", and only once the fetch has produced one.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.redirectSelfProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.EmotionOverviewBean
import com.ixtezo.huiying.databinding.ActivityEmotionOverviewBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.ThemeManager
import kotlinx.coroutines.launch

class EmotionOverviewActivity : BaseActivity<ActivityEmotionOverviewBinding>() {

    /**
     * Set only by initData. It stays null while the request runs or if it returns no value, and
     * onRightClick refuses to navigate in that case.
     */
    private var bean: EmotionOverviewBean? = null

    @SingleClick
    override fun onRightClick() {
        val current = bean
        if (current == null) {
            showToast("情绪总览加载中，请稍后再试")
            return
        }
        val bundle = bundleOf("bean" to current)
        // redirectSelfProfile is tried first. Only when it returns false is the screen started
        // here, from the found activity or from this one.
        if (!redirectSelfProfile(this, EmotionOverviewDownloadActivity::class.java, bundle)) {
            val found = findActivity(this)
            val activity = found ?: this
            val intent = Intent(activity, EmotionOverviewDownloadActivity::class.java)
            intent.putExtras(bundle)
            // Without an activity context the launch needs its own task
            if (found == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // The finally block dismisses the dialog even if the request throws or lifecycleScope
            // cancels the coroutine.
            showLoadingDialog()
            try {
                val result = ApiRequests.getEmotionOverview().tryAwaitExt()
                bean = result
                EmotionOverviewBinder.bindOverview(binding.overviewContent, binding, bean)
            } finally {
                dismissLoadingDialog()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(
            titleBar = binding.titleBar,
            title = "",
            titleColorResId = com.ixtezo.huiying.R.color.theme_text_primary,
            rightIconResId = com.ixtezo.huiying.R.drawable.ic_emotion_overview_download,
            backgroundColorResId = 0,
        )
        setupImmersionBar(binding.titleBar.root) {
            statusBarDarkFont(!ThemeManager.isDarkMode(this@EmotionOverviewActivity))
        }
        binding.titleBar.ivBack.imageTintList =
            android.content.res.ColorStateList.valueOf(getColor(this, com.ixtezo.huiying.R.color.theme_text_primary))
        binding.titleBar.ivRightImg.imageTintList =
            android.content.res.ColorStateList.valueOf(getColor(this, com.ixtezo.huiying.R.color.theme_text_primary))

        // Binds with null so the content is set up before the fetch finishes; initData rebinds it
        // with the loaded bean.
        EmotionOverviewBinder.bindOverview(binding.overviewContent, binding, null)
    }
}
