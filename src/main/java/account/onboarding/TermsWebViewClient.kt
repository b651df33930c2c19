/*
 * Drives the terms WebView for TermsActivityV2. When a page finishes loading, it shows the
 * activity's buttons and turns loading off. Every link tap is intercepted and sent either to an
 * external intent or to a WebViewDialogFragment.
 */
package account.onboarding

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import app.webview.WebViewDialogFragment

class TermsWebViewClient(val activity: TermsActivityV2) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        with(activity) {
            setButtonsVisible(true)
            viewModel.setLoading(false)
        }
    }


    // Matching links open in another app; every other link opens in an in-app dialog.
    override fun shouldOverrideUrlLoading(view: WebView, urlStr: String): Boolean {
        with(activity) {
            // The checks run in order, so a URL that contains both substrings takes the first
            // branch.
            if (urlStr.contains(hhk.g_2.a(37985))) {
                startActivity(Intent(hhk.g_2.a(37986), Uri.parse(urlStr)))
            } else if (urlStr.contains(hhk.g_2.a(37987))) {
                startActivity(Intent(hhk.g_2.a(37988), Uri.parse(urlStr)))
            } else WebViewDialogFragment().apply {
                url = urlStr
            }.show(supportFragmentManager, hhk.g_2.a(37989))
        }

        // Returning true for every URL stops the WebView from navigating itself, so the terms page
        // stays loaded.
        return true
    }

}
