package everify

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps every page the eVerify flow opens inside [webView], where the JavaScript bridge is. */
class EVerifyWebViewClient(private val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        webView.loadUrl(request.url.toString())
        return true
    }
}
