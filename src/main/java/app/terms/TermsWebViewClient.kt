/*
 * Intercepts every link followed inside the terms WebView. URLs with either of two prefixes go to
 * an external Intent, and all others open in a WebViewDialogFragment. When a page finishes
 * loading, the activity's loading state is turned off.
 */
package app.terms

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvanix.android.ui.terms.TermsActivity
import app.webview.WebViewDialogFragment

class TermsWebViewClient(private val activity: TermsActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        when {
            url.startsWith(hhk.g_2.a(35009)) -> {
                val intent = Intent(hhk.g_2.a(35010), Uri.parse(url))
                activity.startActivity(intent)
            }
            url.startsWith(hhk.g_2.a(35011)) -> {
                val intent = Intent(hhk.g_2.a(35012), Uri.parse(url))
                activity.startActivity(intent)
            }
            else -> {

                val webViewDialogFragment = WebViewDialogFragment()
                webViewDialogFragment.url = url
                webViewDialogFragment.show(activity.supportFragmentManager, hhk.g_2.a(35013))
            }
        }
        // Returning true for every URL means the terms WebView itself never navigates away from
        // its page.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs for each finished page load, including the initial terms page.
        activity.viewModel.setLoading(false)
    }
}
