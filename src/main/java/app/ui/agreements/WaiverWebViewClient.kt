/*
 * Handles page events for the waiver result screen's WebView. A finished page sets the activity's
 * isLoading back to false. Each navigation is intercepted: a URL matching one of two string-table
 * patterns starts an Intent with that pattern's action, and any other URL is shown in a
 * WebViewDialogFragment.
 */
package app.ui.agreements

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.text.StringReplacer
import app.webview.WebViewDialogFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity

class WaiverWebViewClient(val activity: UITFWaiverSuitabilityResultActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.viewModel.isLoading.setValue(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (StringReplacer.matches(url, StringLookup.StringTable.get(37885), false)) {
            val intent = Intent(StringLookup.StringTable.get(37886), Uri.parse(url))
            activity.startActivity(intent)
        } else if (StringReplacer.matches(url, StringLookup.StringTable.get(37887), false)) {
            val intent = Intent(StringLookup.StringTable.get(37888), Uri.parse(url))
            activity.startActivity(intent)
        } else {
            val dialog = WebViewDialogFragment()
            dialog.url = url
            dialog.show(activity.supportFragmentManager,StringLookup.StringTable.get(37889))
        }

        // true is returned on every path, so the WebView never navigates to the URL on its own.
        return true
    }
}
