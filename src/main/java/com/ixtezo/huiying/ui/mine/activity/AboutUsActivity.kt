/*
 * Shows the app's version on an about screen, checks a remote endpoint for a newer build, and
 * sends the user to an app store page or to the feedback screen. initData starts the version
 * request, which stores its result in latestVersion and sets the update marker. The check-version
 * click only acts on that stored result, so a tap before a non-null result has arrived is ignored.
 * initView fills the version labels and sets the binding's activity variable.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.CheckVersionBean
import com.ixtezo.huiying.databinding.ActivityAboutUsBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import kotlinx.coroutines.launch

public class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    /**
     * Last version-check result; it stays null until a request returns non-null, and checkVersion
     * clicks do nothing while it is null.
     */
    private var latestVersion: CheckVersionBean? = null

    /**
     * Opens this package's store page through a market: URI; if starting the activity throws, for
     * example when no app handles the scheme, it shows a toast and returns false.
     */
    private fun openMarket(): Boolean {
        return try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            true
        } catch (e: Exception) {
            showToast("您的手机没有安装Android应用市场")
            false
        }
    }

    /**
     * Runs in lifecycleScope so the request is tied to this activity's lifecycle; a null result
     * leaves latestVersion and the marker unchanged.
     */
    private fun requestCheckVersion() {
        lifecycleScope.launch {
            val result = ApiRequests.checkVersionUpdate().tryAwaitExt()
            if (result != null) {
                latestVersion = result
                // The update marker is only shown while a newer version exists
                getBinding().ivCheckVersionImg.visibility = if (result.is_latest != 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Only is_latest 1 counts as up to date; any other value, not just 0, opens the store.
     */
    private fun handleVersionResult(result: CheckVersionBean) {
        if (result.is_latest == 1) {
            showToast("已是最新版本")
        } else {
            openMarket()
        }
    }

    override fun initData() {
        requestCheckVersion()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(this.getBinding().layoutTitleBar, "关于我们")

        immersionBar(this.getBinding().layoutTitleBar.root)

        this.getBinding().activity = this

        // Both labels use the installed version name, e.g. 1.2.3 gives "Version 1.2.3" and
        // "V1.2.3".
        getBinding().tvVersion.text = String.format("Version %s", AppUtils.getAppVersionName())
        getBinding().tvCheckVersionName.text = String.format("V%s", AppUtils.getAppVersionName())
        // Hidden until requestCheckVersion reports that a newer version exists.
        getBinding().ivCheckVersionImg.visibility = View.GONE
    }

    @SingleClick
    override fun onClickView(v: View) {
        when(v.id) {
            R.id.tv_eval -> {
                try {
                    // Builds the same store intent as openMarket.
                    val uri = "market://details?id=${packageName}".toUri()
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    showToast("您的手机没有安装Android应用市场")
                }
            }
            R.id.tv_feedback -> {
                // FeedbackActivity is started here only when redirectSelfProfile returns false;
                // the found activity is preferred as context, and without one NEW_TASK is added
                // because Android needs it to start an activity from a non-activity context.
                if (!redirectSelfProfile(FeedbackActivity::class.java, null)) {
                    val activity = findActivity()
                    val context: Context = activity ?: this
                    val intent = Intent(context, FeedbackActivity::class.java)
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            R.id.checkVersion -> {
                // Reuses the cached result instead of requesting again.
                latestVersion?.let { handleVersionResult(it) }
            }
        }
    }
}
