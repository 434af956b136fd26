package app.homework.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import app.richtext.buildHtmlDocument
import app.richtext.configureWebView
import app.richtext.createWebViewClient
import app.richtext.getColorFromView
import com.ixtezo.huiying.R
import base.BaseVmFragment
import com.ixtezo.huiying.databinding.FragmentProtocolBinding
import com.ixtezo.huiying.ui.common.viewmodel.ProtocolViewModel
import bundle.BundleBuilder

/**
 * 协议页面
 */
class ProtocolFragment : BaseVmFragment<FragmentProtocolBinding, ProtocolViewModel>() {

    companion object {
        fun newInstance(id: Int): ProtocolFragment {
            val fragment = ProtocolFragment()
            fragment.arguments = BundleBuilder.bundleOf("id" to id)
            return fragment
        }
    }

    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    private val protocolId by lazy { arguments?.getInt("id") ?: 0 }

    override fun loadInitialData() {
        viewModel.requestProtocol(protocolId)
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
        binding.webView.apply {
            // The background color is set before any content loads, so the view shows c_fafafa
            // until the page draws.
            setBackgroundColor(this.getColorFromView(R.color.c_fafafa))
            // 配置 WebView 设置
            configureWebView(this)
            // 设置 WebChromeClient
            webChromeClient = ProtocolWebChromeClient()
            // 设置 WebViewClient
            webViewClient = createWebViewClient(this)
        }
    }

    override fun observeViewModel() {
        viewModel.protocolResult.observe(this) {
            if (it.startsWith("http://") || it.startsWith("https://")) {
                binding.webView.loadUrl(it)
            } else {
                // HTML 内容
                val html = buildHtmlDocument(it)
                // With a null base URL the WebView uses about:blank as the base, so relative links
                // in the HTML do not resolve to any site.
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }

    class ProtocolWebChromeClient : WebChromeClient() {
    }
}
