/*
 * Handles page events for the disclosure screen's WebView. When a page finishes, it clears the
 * activity's loading flag. It keeps every navigation request away from the WebView itself: URLs
 * matching either of two string-table patterns go out as Intents, and all others open in a
 * WebViewDialogFragment.
 */
package app.ui.agreements

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.text.StringReplacer
import app.webview.WebViewDialogFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity

class DisclosureWebViewClient(val activity: SpecificRiskDisclosureStatementActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.viewModel.isLoading.setValue(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (StringReplacer.matches(url, StringLookup.StringTable.get(37581), false)) {
            val intent = Intent(StringLookup.StringTable.get(37582), Uri.parse(url))
            activity.startActivity(intent)
        } else if (StringReplacer.matches(url, StringLookup.StringTable.get(37583), false)) {
            val intent = Intent(StringLookup.StringTable.get(37584), Uri.parse(url))
            activity.startActivity(intent)
        } else {
            val dialog = WebViewDialogFragment()
            dialog.url = url
            dialog.show(activity.supportFragmentManager,StringLookup.StringTable.get(37585))
        }

        // Returning true in every branch stops the WebView from loading the URL itself.
        return true
    }
}
