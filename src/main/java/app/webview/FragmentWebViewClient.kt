/*
 * Handles page events for the fragment's web view: hides the progress bar once a page finishes,
 * opens mail and phone links in other apps, and keeps every other link inside the same web view.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.setGone

class FragmentWebViewClient(private val host: WebViewDialogFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        host.binding.progressBar.setGone()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        // Prefix checks are case-sensitive, so "MAILTO:x" falls through to the else branch.
        when {
            url.startsWith("mailto:", false) -> {
                host.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            }

            url.startsWith("tel:", false) -> {
                host.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            }

            else -> {
                view.loadUrl(url)
            }
        }
        return true
    }
}
