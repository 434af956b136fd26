/*
 * Shows either a web address or an HTML fragment in a WebView under a dark title bar, with an
 * optional action button underneath. Every input is an intent extra read lazily, so the launching
 * intent must carry them. initView sets up the bar, the button and the WebView clients, then loads
 * the content, and links tapped inside the page go to JumpHelper. button_type picks what the
 * button does. Types 2 and 3 can fall back to the community-pact screen or to another copy of this
 * activity.
 */
package com.ixtezo.huiying.ui.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import app.richtext.buildHtmlDocument
import app.richtext.configureWebView
import app.richtext.createWebViewClient
import app.richtext.findActivity
import app.richtext.getColorCompat
import app.richtext.redirectSelfProfile
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityRichTextBinding
import com.ixtezo.huiying.ui.mine.activity.NorriTroCenterActivity
import com.ixtezo.huiying.utils.JumpHelper
import org.json.JSONObject

class RichTextActivity : BaseActivity<ActivityRichTextBinding>() {

    companion object;

    /**
     * Each extra is read on first access. A missing string becomes empty, so later code checks
     * only for blankness, never for null.
     */
    val pageTitle by lazy { intent.getStringExtra("title") ?: "" }
    val url by lazy { intent.getStringExtra("url") ?: "" }
    val richContent by lazy { intent.getStringExtra("rich_content") ?: "" }
    val showActionButton by lazy { intent.getBooleanExtra("show_action_button", false) }
    val buttonName by lazy { intent.getStringExtra("button_name") ?: "" }
    val buttonType by lazy { intent.getIntExtra("button_type", 0) }
    val buttonUrl by lazy { intent.getStringExtra("button_url") ?: "" }
    val buttonRoute by lazy { intent.getStringExtra("button_route") ?: "" }
    val buttonRouteName by lazy { intent.getStringExtra("button_route_name") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(
            mBinding.titleBar,
            title = pageTitle,
            leftIcon = R.drawable.rich_text_back_dark,
            backgroundColor = R.color.c_1e2023,
            titleColor = R.color.c_fafafa
        )
        immersionBar(mBinding.titleBar.root) {
            statusBarDarkFont(true)
        }
        // Clearing the tint list lets the back icon draw in the drawable's own colors.
        mBinding.titleBar.ivBack.imageTintList = null

        // Both conditions must hold: if the flag is true but the name is "  ", the button stays
        // gone.
        mBinding.btnAction.visibility =
            if (showActionButton && buttonName.isNotBlank()) View.VISIBLE else View.GONE
        mBinding.btnAction.text = buttonName
        mBinding.btnAction.setOnClickListener {
            performButtonAction()
        }

        mBinding.webView.setBackgroundColor(getColorCompat(R.color.c_fafafa))
        mBinding.webView.configureWebView()
        mBinding.webView.webChromeClient = RichTextChromeClient()
        // URLs and routes triggered inside the page are passed to JumpHelper with this activity as
        // the context.
        mBinding.webView.webViewClient = mBinding.webView.createWebViewClient(
            onOpenUrl = { url ->
                JumpHelper.openUrl(this, url)
                true
            },
            onHandleRoute = { route ->
                JumpHelper.handleJumpRoute(this, route)
            }
        )
        // Content loads only after both clients are set, so the first load already goes through
        // them.
        loadContent(mBinding.webView)
    }

    override fun initData() {
        /* no-op */
    }

    // 1: open the button url, 2: follow the configured route, 3: route or another rich text page
    fun performButtonAction() {
        // Any other value, including the default 0, makes the button do nothing.
        when (buttonType) {
            1 -> JumpHelper.openUrl(this, buttonUrl)
            2 -> {
                // The route extra is parsed first, and buttonUrl is parsed as a route only when
                // that gives null.
                val jumpRoute = JumpHelper.parseJumpRoute(buttonRoute)
                    ?: JumpHelper.parseJumpRoute(buttonUrl)
                // Because of short-circuiting, the community-pact check runs only when the route
                // is not handled, and the toast appears only when both fail.
                if (!JumpHelper.handleJumpRoute(this, jumpRoute) && !tryOpenCommunityPact()) {
                    showToast("按钮跳转配置无效")
                }
            }
            3 -> {
                val routeBean = JumpHelper.parseJumpRoute(buttonRoute)
                if (routeBean != null) {
                    // Unlike type 2, the result of handling the route is ignored here.
                    JumpHelper.handleJumpRoute(this, routeBean)
                } else {
                    // If the button name is blank, the new page reuses this page's title.
                    val destTitle = buttonName.ifBlank { pageTitle }
                    val bundle = bundleOf(
                        "title" to destTitle,
                        "url" to buttonUrl,
                        "show_action_button" to false
                    )
                    // A manual launch happens only when redirectSelfProfile returns false.
                    if (!redirectSelfProfile(RichTextActivity::class.java, bundle)) {
                        val activityContext = findActivity()
                        val launchContext: Context = activityContext ?: this
                        val launchIntent = Intent(launchContext, RichTextActivity::class.java)
                        launchIntent.putExtras(bundle)
                        // Starting outside an activity context needs a new task
                        if (activityContext == null) {
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        launchContext.startActivity(launchIntent)
                    }
                }
            }
        }
    }

    fun loadContent(webView: WebView) {
        val targetUrl = url.ifBlank { richContent }
        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
            webView.loadUrl(targetUrl)
        } else {
            // The fragment is wrapped by buildHtmlDocument and loaded with a null base URL.
            webView.loadDataWithBaseURL(
                null,
                buildHtmlDocument(targetUrl),
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    fun tryOpenCommunityPact(): Boolean {
        // Text in buttonUrl that is not valid JSON throws, so page becomes empty and only the
        // route-name check can match.
        val page = runCatching { JSONObject(buttonUrl).optString("page") }.getOrNull().orEmpty()
        if (page == "HtCommunityPactVC" || buttonRouteName.contains("社区公约")) {
            val bundle = bundleOf("position" to 1)
            if (!redirectSelfProfile(NorriTroCenterActivity::class.java, bundle)) {
                val activityContext = findActivity()
                val launchContext: Context = activityContext ?: this
                val launchIntent = Intent(launchContext, NorriTroCenterActivity::class.java)
                launchIntent.putExtras(bundle)
                // Starting outside an activity context needs a new task
                if (activityContext == null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                launchContext.startActivity(launchIntent)
            }
            // The result is true whenever either condition matched, whichever launch path was
            // taken.
            return true
        }
        return false
    }

    /**
     * Adds nothing to the default WebChromeClient behavior.
     */
    class RichTextChromeClient : WebChromeClient()
}
