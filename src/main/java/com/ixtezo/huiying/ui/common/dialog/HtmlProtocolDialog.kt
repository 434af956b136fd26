package com.ixtezo.huiying.ui.common.dialog

import android.content.res.Configuration
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.os.bundleOf
import app.dialog.BaseDialogFragment
import app.richtext.buildHtmlDocument
import app.richtext.configureWebView
import app.richtext.createWebViewClient
import app.richtext.getColorFromFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogHtmlProtocolBinding

class HtmlProtocolDialog : BaseDialogFragment<DialogHtmlProtocolBinding>() {

    companion object {
        fun create(
            title: String,
            url: String,
            cancel: String?,
            confirm: String?
        ): HtmlProtocolDialog {
            val dialog = HtmlProtocolDialog()
            dialog.arguments = bundleOf(
                "title" to title,
                "url" to url,
                "cancel" to cancel,
                "confirm" to confirm
            )
            return dialog
        }
    }

    /**
     * Falls back to an empty string when the arguments or the key are missing. The url property
     * below does the same.
     */
    private val title = lazy {
        arguments?.getString("title") ?: ""
    }

    private val url = lazy {
        arguments?.getString("url") ?: ""
    }

    /**
     * Nullable. A null or empty label hides the matching button.
     */
    private val cancelText = lazy {
        arguments?.getString("cancel")
    }

    private val confirmText = lazy {
        arguments?.getString("confirm")
    }

    override fun setupView(view: View) {
        mBinding.setHtmlProtocolDialog(this)
        mBinding.apply {
            contentText.text = getTitle()
            cancelButton.visibility =
                if (getCancelText().isNullOrEmpty()) View.GONE else View.VISIBLE
            cancelButton.text = getCancelText()
            confirmButton.visibility =
                if (getConfirmText().isNullOrEmpty()) View.GONE else View.VISIBLE
            confirmButton.text = getConfirmText()
        }
        // Web addresses are loaded directly, anything else is treated as HTML content
        if (getUrl().startsWith("http://") || getUrl().startsWith("https://")) {
            showWebPage()
        } else {
            showHtml()
        }
    }

    /**
     * Any click just dismisses and reports no result, so cancel and confirm act the same here.
     */
    @SingleClick
    fun onClickView(v: View) {
        dismiss()
    }

    private fun getTitle(): String = title.value
    private fun getUrl(): String = url.value
    private fun getCancelText(): String? = cancelText.value
    private fun getConfirmText(): String? = confirmText.value

    private fun loadContent(loadAsWeb: Boolean) {
        // Colours are resolved each time content loads, so they follow the theme active at that
        // moment.
        val background = getColorFromFragment(this,R.color.theme_secondary_background)
        val foreground = getColorFromFragment(this,R.color.theme_text_primary)
        val darkMode = isDarkMode()

        mBinding.webView.apply {
            setBackgroundColor(background)
            configureWebView(this)

            webChromeClient = HtmlWebChromeClient()
            // The client gets the same colours and night-mode flag as the inline document, so
            // pages load with matching styling.
            webViewClient = createWebViewClient(
                backgroundColor = background,
                foregroundColor = foreground,
                darkMode = darkMode
            )

            if (loadAsWeb) {
                loadUrl(getUrl())
            } else {
                // The base URL and history URL are both null. The url argument itself is the HTML
                // body given to buildHtmlDocument, so a value such as "<p>Hi</p>" ends up here.
                loadDataWithBaseURL(
                    null,
                    buildHtmlDocument(
                        htmlContent = getUrl(),
                        backgroundColor = background,
                        foregroundColor = foreground,
                        darkMode = darkMode
                    ),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    private fun isDarkMode(): Boolean {
        // Masks uiMode down to its night bits. Only UI_MODE_NIGHT_YES gives true; NO or UNDEFINED
        // give false.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * showHtml and showWebPage both hide the scroll view and show the WebView. They differ only in
     * the loadAsWeb flag they pass.
     */
    private fun showHtml() {
        mBinding.scrollView.visibility = View.GONE
        mBinding.webView.visibility = View.VISIBLE
        loadContent(false)
    }

    private fun showWebPage() {
        mBinding.scrollView.visibility = View.GONE
        mBinding.webView.visibility = View.VISIBLE
        loadContent(true)
    }

    /**
     * Declares no overrides, so it keeps WebChromeClient's default behaviour.
     */
    class HtmlWebChromeClient : WebChromeClient()
}
