/*
 * Handles the third agreement screen's WebView: it turns the activity's loading flag off when a
 * page finishes, sends URLs matching either of two string-table prefixes to other apps through
 * Intents, and opens all other URLs in a WebViewDialogFragment.
 */
package agreement

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.WebViewDialogFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity
import StringLookup.StringTable

class Agreement3WebClient(val activity: UITFAgreement3Activity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        this.activity.viewModel.setLoading(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when {
            // Matching is case-sensitive, because ignoreCase is false, and the earlier branch
            // takes priority.
            url.startsWith(StringTable.get(7894), false) -> {
                this.activity.startActivity(Intent(StringTable.get(7895), Uri.parse(url)))
            }
            url.startsWith(StringTable.get(7896), false) -> {
                this.activity.startActivity(Intent(StringTable.get(7897), Uri.parse(url)))
            }
            else -> {
                WebViewDialogFragment().also {
                    it.url = url
                    it.show(this.activity.getSupportFragmentManager(), StringTable.get(7898))
                }
            }
        }
        // Returning true on every path keeps the WebView from loading any tapped URL itself.
        return true
    }
}
