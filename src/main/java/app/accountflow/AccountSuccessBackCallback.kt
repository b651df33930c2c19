/*
 * Handles back presses on AccountApplicationSuccessFragment. When the fragment's status equals the
 * value hhk.g_2.a returns for 25137 or for 25139, it opens AccountApplicationSuccessfulActivity
 * and passes the submitted data, plus that same value as saved text, through SubmissionStore. The
 * two branches differ only in that value.
 */
package app.accountflow

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.garvanix.android.ui.mobile_account_application.result.AccountApplicationSuccessfulActivity

class AccountSuccessBackCallback(private val owner: AccountApplicationSuccessFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        println(hhk.g_2.a(25136) + owner.status)

        // The callback is created enabled, so with any other status it still consumes the press
        // and only the println runs.
        if (owner.status == hhk.g_2.a(25137)) {
            val newIntent = Intent(owner.activity, AccountApplicationSuccessfulActivity::class.java)
            with(AccountApplicationSuccessfulActivity.SubmissionStore) {
                // An Intent built from a context and a class has no extras, so this starts from a
                // new Bundle.
                val bundle = newIntent.extras ?: Bundle()
                try {
                    currentBundle = bundle
                    setSubmittedData(owner.maaSubmitData)
                    setSavedText(hhk.g_2.a(25137))
                } finally {
                    // Reset in finally so the store does not keep this bundle, even if a setter
                    // throws; the filled bundle is then attached with replaceExtras.
                    currentBundle = null
                }
                newIntent.replaceExtras(bundle)
                owner.startActivity(newIntent)
            }
        } else if (owner.status == hhk.g_2.a(25139)) {
            val newIntent = Intent(owner.activity, AccountApplicationSuccessfulActivity::class.java)
            with(AccountApplicationSuccessfulActivity.SubmissionStore) {
                val bundle = newIntent.extras ?: Bundle()
                try {
                    currentBundle = bundle
                    setSubmittedData(owner.maaSubmitData)
                    setSavedText(hhk.g_2.a(25139))
                } finally {
                    currentBundle = null
                }
                newIntent.replaceExtras(bundle)
                owner.startActivity(newIntent)
            }
        }


    }
}
