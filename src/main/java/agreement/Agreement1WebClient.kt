/*
 * Handles the first agreement screen's WebView: it clears the activity's loading flag when a page
 * finishes, sends URLs matching either of two string-table prefixes to other apps through Intents,
 * and opens every other URL in a WebViewDialogFragment.
 */
package agreement

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.WebViewDialogFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import StringLookup.StringTable

class Agreement1WebClient(val activity: UITFAgreement1Activity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        this.activity.viewModel.setLoading(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when {
            // Prefix checks are case-sensitive, since ignoreCase is false, and the first matching
            // branch wins.
            url.startsWith(StringTable.get(8030), false) -> {
                this.activity.startActivity(Intent(StringTable.get(8031), Uri.parse(url)))
            }
            url.startsWith(StringTable.get(8032), false) -> {
                this.activity.startActivity(Intent(StringTable.get(8033), Uri.parse(url)))
            }
            else -> {
                WebViewDialogFragment().also {
                    it.url = url
                    it.show(this.activity.getSupportFragmentManager(), StringTable.get(8034))
                }
            }
        }
        // Returning true on every branch means the WebView never loads a tapped URL itself.
        return true
    }
}
