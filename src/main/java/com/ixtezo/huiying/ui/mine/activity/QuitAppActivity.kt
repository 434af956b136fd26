/*
 * Shows text fetched from the server and lets the user quit the app. The submit button finishes
 * every activity and then exits. loadProtocolContent fills the count view asynchronously when the
 * screen opens.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityQuitAppBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.ThemeManager
import kotlinx.coroutines.launch

class QuitAppActivity : BaseActivity<ActivityQuitAppBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        immersionBar { statusBarDarkFont(!ThemeManager.isDarkMode(this@QuitAppActivity)) }
        mBinding.tvSubmit.setOnClickListener { onClearClick(it) }
        loadProtocolContent()// 加载协议内容
    }

    override fun initData() {
    }

    private fun onClearClick(v: View) {
        // Every activity is finished first, which clears the back stack before exitApp runs.
        ActivityUtils.finishAllActivities()
        AppUtils.exitApp()
    }

    // 加载协议内容
    fun loadProtocolContent() {
        // The coroutine is tied to the activity lifecycle, so it is cancelled if the screen is
        // destroyed before the request returns.
        lifecycleScope.launch {
            val content = ApiRequests.getAppText(8).tryAwaitExt()
            // A null result leaves the count view's text unchanged.
            content?.let {
                mBinding.count.text = content
            }
        }
    }

}
