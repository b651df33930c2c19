/*
 * Controls navigation for the deposit-agreement web view. When a page finishes, it tells its
 * DepositAgreementActivity the page is loaded and clears the view model's loading flag. Links the
 * page follows never load in place.
 */
package app.deposit.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvanix.android.ui.mobile_account_application.deposit_agreement.DepositAgreementActivity
import app.webview.WebViewDialogFragment

class DepositAgreementWebClient(private val activity: DepositAgreementActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.setPageLoaded(true)
        activity.viewModel.isLoading.setValue(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The first two looked-up prefixes are matched case-sensitively, since ignoreCase is
        // false. A match starts an external Intent with a looked-up action and the URL as data;
        // anything else opens in a WebViewDialogFragment.
        if (url.startsWith(StringLookup.StringTable.lookup(2997), false)) activity.startActivity(Intent(StringLookup.StringTable.lookup(2998), Uri.parse(url)))
        else if (url.startsWith(StringLookup.StringTable.lookup(2999), false)) activity.startActivity(Intent(StringLookup.StringTable.lookup(3000), Uri.parse(url)))
        else WebViewDialogFragment().apply { this.url = url }.show(activity.supportFragmentManager, StringLookup.StringTable.lookup(3001))
        // Returning true for every URL means the WebView itself never navigates.
        return true
    }
}
