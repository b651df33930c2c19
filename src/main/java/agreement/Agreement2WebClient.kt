/*
 * Handles the second agreement screen's WebView: it clears the activity's loading flag once a page
 * finishes, passes URLs matching either of two string-table prefixes to other apps through
 * Intents, and shows every other URL in a WebViewDialogFragment.
 */
package agreement

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.WebViewDialogFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity
import StringLookup.StringTable

class Agreement2WebClient(val activity: UITFAgreement2Activity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        this.activity.viewModel.setLoading(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when {
            // The prefixes are compared case-sensitively, because ignoreCase is false, and the
            // first match wins.
            url.startsWith(StringTable.get(7906), false) -> {
                this.activity.startActivity(Intent(StringTable.get(7907), Uri.parse(url)))
            }
            url.startsWith(StringTable.get(7908), false) -> {
                this.activity.startActivity(Intent(StringTable.get(7909), Uri.parse(url)))
            }
            else -> {
                WebViewDialogFragment().also {
                    it.url = url
                    it.show(this.activity.getSupportFragmentManager(), StringTable.get(7910))
                }
            }
        }
        // Returning true for every URL means this WebView never navigates away on its own.
        return true
    }
}
