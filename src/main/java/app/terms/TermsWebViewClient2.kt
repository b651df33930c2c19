/*
 * Web view client for the terms update dialog. It clears the fragment's loading flag when a page
 * finishes and sends links matching either of two URL prefixes to an activity with the intent
 * action paired with that prefix.
 */
package app.terms

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvanix.android.ui.terms.TermsUpdateDialogFragment
import strings.StringTable

internal class TermsWebViewClient2(
    private val fragment: TermsUpdateDialogFragment,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after the superclass hook, telling the fragment's view model that loading is over.
        fragment.viewModel.setLoading(false)
    }

    // Matching links are handed to other apps; the web view itself never navigates.
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The full URL becomes the intent data, and a URL matching neither prefix is dropped with
        // no action.
        when {
            url.startsWith(StringTable.get(34786)) -> {
                fragment.startActivity(Intent(StringTable.get(34787), Uri.parse(url)))
            }
            url.startsWith(StringTable.get(34788)) -> {
                fragment.startActivity(Intent(StringTable.get(34789), Uri.parse(url)))
            }
        }
        return true
    }
}
