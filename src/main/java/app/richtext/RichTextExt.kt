/*
 * Kotlin forms of the RichTextKt web view helpers, with the defaults of their $default bridges and
 * the parameter names their callers use.
 */
package app.richtext

import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixtezo.huiying.bean.JumpRouteBean

/**
 * Both forms hand the same WebView to RichTextKt.configureWebView.
 */
fun configureWebView(webView: WebView) = RichTextKt.configureWebView(webView)
@JvmName("configureWebViewExt") fun WebView.configureWebView() = RichTextKt.configureWebView(this)

/**
 * The colours default to #FAFAFA background and #333333 foreground with darkMode off, and null
 * callbacks pass through as null; the same three defaults appear in all three functions here, so a
 * change to one belongs in each.
 */
fun createWebViewClient(
    webView: WebView,
    onOpenUrl: ((String) -> Boolean)? = null,
    onHandleRoute: ((JumpRouteBean) -> Boolean)? = null,
    backgroundColor: Int = Color.parseColor("#FAFAFA"),
    foregroundColor: Int = Color.parseColor("#333333"),
    darkMode: Boolean = false,
): WebViewClient = RichTextKt.createWebViewClient(webView, onOpenUrl, onHandleRoute, backgroundColor, foregroundColor, darkMode)

@JvmName("createWebViewClientExt")
fun WebView.createWebViewClient(
    onOpenUrl: ((String) -> Boolean)? = null,
    onHandleRoute: ((JumpRouteBean) -> Boolean)? = null,
    backgroundColor: Int = Color.parseColor("#FAFAFA"),
    foregroundColor: Int = Color.parseColor("#333333"),
    darkMode: Boolean = false,
): WebViewClient = RichTextKt.createWebViewClient(this, onOpenUrl, onHandleRoute, backgroundColor, foregroundColor, darkMode)

/**
 * Returns the String that RichTextKt.buildHtmlDocument builds from the content and the given
 * colours.
 */
fun buildHtmlDocument(
    htmlContent: String,
    backgroundColor: Int = Color.parseColor("#FAFAFA"),
    foregroundColor: Int = Color.parseColor("#333333"),
    darkMode: Boolean = false,
): String = RichTextKt.buildHtmlDocument(htmlContent, backgroundColor, foregroundColor, darkMode)
