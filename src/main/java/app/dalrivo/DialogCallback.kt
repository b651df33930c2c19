/*
 * Forwards biometric prompt results to the transfer confirmation fragment: success triggers its
 * biometric verification, and some error codes show a toast or dismiss it.
 */
package app.dalrivo

import androidx.biometric.BiometricPrompt
import app.auth.BiometricAuthenticator
import app.context.AppContextProvider
import app.ui4.ToastFactory

internal class DialogCallback(private val fragment: TransferConfirmFragment) :
    BiometricAuthenticator.BiometricCallback {

    override fun onError(code: Int, message: String) {
        // Codes 7 and 9 toast the message and use the app context once the fragment is detached;
        // unlisted codes do nothing.
        when (code) {
            7,
            9,
            -> ToastFactory.makeToast(fragment.context ?: AppContextProvider.appContext(), message).show()
            13 -> fragment.dismiss()
            10 -> fragment.dismiss()
        }
    }

    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
        fragment.verifyBiometric()
    }
}
