/*
 * Handles links for WebActivity in the same way as the fragment's client: a finished page clears
 * the view model's loading flag, two URL prefixes start other activities, and all other links load
 * in place.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvanix.android.ui.web.WebActivity

class WebActivityClient(private val activity : WebActivity) : WebViewClient() {


    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.viewModel.loading.value = false
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        when {
            url.startsWith(hhk.g_2.a(26776), false) -> {
                activity.startActivity(Intent(hhk.g_2.a(26777), Uri.parse(url)))
            }

            url.startsWith(hhk.g_2.a(26778), false) -> {
                activity.startActivity(Intent(hhk.g_2.a(26779), Uri.parse(url)))
            }

            else -> {
                view.loadUrl(url)
            }
        }
        // True tells the web view not to load the URL itself, since each branch has already
        // handled it.
        return true
    }
}
