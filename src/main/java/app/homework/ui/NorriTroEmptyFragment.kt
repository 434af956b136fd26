/*
 * Shows one piece of content from the view model's discipline state, either as a page loaded from
 * a URL or as HTML wrapped in a stylesheet that follows the theme. loadData starts the request and
 * the disciplineState observer consumes the result. The observer switches between the placeholder
 * text and the WebView, so only one of them is visible at a time. Tapping the placeholder puts it
 * back into its loading state and asks again. onDestroyView clears and destroys the WebView before
 * calling the base class.
 */
package app.homework.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import base.BaseVmFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.FragmentNorriTroEmptyBinding
import com.ixtezo.huiying.ui.mine.viewmodel.NorriTroViewModel
import com.ixtezo.huiying.utils.ThemeManager
import app.richtext.configureWebView

class NorriTroEmptyFragment :
    BaseVmFragment<FragmentNorriTroEmptyBinding, NorriTroViewModel>() {

    companion object {
        @JvmName("create")
        operator fun invoke(): NorriTroEmptyFragment = NorriTroEmptyFragment()
    }

    override fun loadData() {
        viewModel.requestSelfDiscipline()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.tvEmpty.text = "加载中..."
        // Retry path: the request result comes back through the disciplineState observer, which
        // replaces this loading text.
        binding.tvEmpty.setOnClickListener {
            showWebLoading()
            viewModel.requestSelfDiscipline()
        }
        // A transparent WebView lets the fragment's background show through, matching the
        // transparent html/body rule in buildHtml.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.configureWebView()
        binding.webView.webChromeClient = ChromeClient()
        // With a plain WebViewClient set, link navigation stays inside this WebView instead of
        // being handed to another app.
        binding.webView.webViewClient = WebViewClient()
    }

    override fun onDestroyView() {
        // Teardown runs only when the binding can be touched. Loading stops, the page is blanked
        // and the chrome client is detached before destroy(), and all of this happens before
        // super.onDestroyView().
        if (isViewReady()) {
            binding.webView.stopLoading()
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
            binding.webView.webChromeClient = null
            binding.webView.webViewClient = WebViewClient()
            binding.webView.destroy()
        }
        super.onDestroyView()
    }

    override fun observeViewModel() {
        viewModel.disciplineState.observe(viewLifecycleOwner) { item ->
            val content = item?.content.orEmpty()
            if (content.isBlank()) {
                binding.webView.visibility = View.GONE
                binding.tvEmpty.text = "暂无内容"
                binding.tvEmpty.visibility = View.VISIBLE
                return@observe
            }
            binding.tvEmpty.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            loadContent(binding.webView, content)
        }
    }

    // Absolute URLs are loaded directly; anything else is rendered as HTML
    private fun loadContent(webView: WebView, content: String) {
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content)
        } else {
            webView.loadDataWithBaseURL(null, buildHtml(content), "text/html", "UTF-8", null)
        }
    }

    private fun showWebLoading() {
        binding.webView.visibility = View.GONE
        binding.tvEmpty.text = "加载中..."
        binding.tvEmpty.visibility = View.VISIBLE
    }

    private fun buildHtml(content: String): String {
        val isDark = ThemeManager.isDarkMode(requireContext())
        // Dark mode uses fixed colours, while light mode reads the theme resources through
        // getColorHex, which drops their alpha.
        val textColor = if (isDark) "#FFFFFFFF" else getColorHex(R.color.theme_text_primary)
        val headingColor = if (isDark) "#666666" else getColorHex(R.color.theme_text_desc)
        // Links take the body text colour and lose their underline below, so they read like
        // ordinary text.
        val linkColor = textColor
        val colorScheme = if (isDark) "dark" else "light"

        // Every rule is !important so it wins over the content's own non-important styles. The
        // content is inserted into body unescaped.
        return """
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no"/>
                <style>
                    html, body {
                        margin: 0 !important;
                        padding: 0 !important;
                        background: transparent !important;
                        color: $textColor !important;
                        color-scheme: $colorScheme !important;
                    }
                    * { box-sizing: border-box; }
                    body {
                        font-size: 18px !important;
                        line-height: 1.78 !important;
                        word-break: break-word !important;
                        overflow-wrap: break-word !important;
                    }
                    p {
                        margin: 0 0 12px !important;
                    }
                    h1, h2, h3, h4, h5, h6, strong, b {
                        color: $headingColor !important;
                    }
                    img, video {
                        display: block;
                        max-width: 100% !important;
                        height: auto !important;
                        border: 0;
                    }
                    table {
                        width: 100% !important;
                        max-width: 100% !important;
                        border-collapse: collapse !important;
                    }
                    iframe { max-width: 100% !important; }
                    a {
                        color: $linkColor !important;
                        text-decoration: none !important;
                    }
                </style>
            </head>
            <body>$content</body>
            </html>
        """.trimIndent()
    }

    private fun getColorHex(colorRes: Int): String {
        val color = ContextCompat.getColor(requireContext(), colorRes)
        // Masking with 0xFFFFFF drops the alpha byte and %06X zero-pads, for example 0x80003A7F →
        // 0x003A7F → "#003A7F".
        return "#%06X".format(0xFFFFFF and color)
    }

    /**
     * Adds no overrides, so it keeps WebChromeClient's default behaviour.
     */
    private class ChromeClient : WebChromeClient()
}
