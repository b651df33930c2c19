/*
 * Exposes two methods to page JavaScript, which calls them off the main thread. Each method
 * therefore posts its work to the activity's UI thread.
 */
package app.everify.callbacks

import android.webkit.JavascriptInterface
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity

class EVerifyJsBridge(private val activity: EVerifyActivity) {

    @JavascriptInterface
    fun closeWebView() {
        activity.runOnUiThread {
            activity.finish()
        }
    }

    @JavascriptInterface
    fun onResult(resultJson: String) {
        // Only the parser is built here; the parsing itself happens later, on the UI thread.
        val handler = VerifyResultParser(resultJson, activity)
        activity.runOnUiThread(handler)
    }
}
