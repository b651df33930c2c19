/*
 * Relays a biometric prompt's outcome to the card-unlock sheet: success sends the unlock request,
 * and selected error codes either close the sheet or show a toast.
 */
package mfa.evreza

import androidx.biometric.BiometricPrompt
import app.session.AccountPrefs
import app.auth.BiometricAuthenticator
import app.ui4.ToastFactory
import app.util.getAppContext

class BiometricAuthCallback(private val fragment: CardControlMFADialogFragment) : BiometricAuthenticator.BiometricCallback {

    /**
     * Needs accountData already set on the sheet; a missing stored token is sent as an empty
     * string, and refNo is whatever handleUnlockData last stored.
     */
    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
        fragment.viewModel.mfaUnlockCard(
            fragment.accountData!!.cardNumber,
            AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: "",
            fragment.refNo
        )
    }

    override fun onError(errorCode: Int, error: String) {
        // Codes 13 and 10 close the sheet, 7 and 9 show the error text, and any other code is
        // ignored.
        when(errorCode) {
            13 -> {
                fragment.dismiss()
            }
            10 -> {
                fragment.dismiss()
            }
            7,
            9 ->
                ToastFactory.makeToast(fragment.context ?: getAppContext(), error).show()
        }
    }
}
