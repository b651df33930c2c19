package webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.WebViewDialogFragment
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2

/** The overseas form's terms page: links leave the page, and a finished page ends the loading. */
class TermsWebViewClient(private val activity: MAFTermsActivityV2) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when {
            url.startsWith(hhk.g_2.a(35009)) -> activity.startActivity(Intent(hhk.g_2.a(35010), Uri.parse(url)))
            url.startsWith(hhk.g_2.a(35011)) -> activity.startActivity(Intent(hhk.g_2.a(35012), Uri.parse(url)))
            else -> {
                val webViewDialogFragment = WebViewDialogFragment()
                webViewDialogFragment.url = url
                webViewDialogFragment.show(activity.supportFragmentManager, hhk.g_2.a(35013))
            }
        }
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.viewModel.setLoading(false)
    }
}
