package webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.WebViewDialogFragment
import com.garvanix.android.ui.maf.agreement.MAFDepositAgreementActivity

/** The overseas form's deposit agreement: links leave the page, and a finished page ends the loading. */
class AgreementWebViewClient(private val activity: MAFDepositAgreementActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when {
            url.startsWith(StringLookup.StringTable.lookup(2997)) -> activity.startActivity(Intent(StringLookup.StringTable.lookup(2998), Uri.parse(url)))
            url.startsWith(StringLookup.StringTable.lookup(2999)) -> activity.startActivity(Intent(StringLookup.StringTable.lookup(3000), Uri.parse(url)))
            else -> WebViewDialogFragment().apply { this.url = url }.show(activity.supportFragmentManager, StringLookup.StringTable.lookup(3001))
        }
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.viewModel.isLoading.value = false
    }
}
