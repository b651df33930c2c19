/*
 * Routes biometric prompt results for AccountFragment: success submits the biometric
 * authorization, and errors either show their message as a toast or dismiss the fragment.
 */
package app.auth.mfa

import app.auth.BiometricAuthenticator
import app.context.AppContextProvider
import app.ui4.ToastFactory

class ErrorCallback(
    val fragment: AccountFragment,
) : BiometricAuthenticator.BiometricCallback {

    override fun onSuccess(result: androidx.biometric.BiometricPrompt.AuthenticationResult?) {
        fragment.submitBiometricAuth()
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        // Codes 7 and 9 toast the message, using the app context when the fragment is detached; 10
        // and 13 dismiss; any other code is ignored.
        if (errorCode == 7) {
            ToastFactory.makeToast(
                fragment.context ?: AppContextProvider.get(),
                errorMessage,
            ).show()
        } else {
            if (errorCode == 9) {
                ToastFactory.makeToast(
                    fragment.context ?: AppContextProvider.get(),
                    errorMessage,
                ).show()
            } else if (errorCode != 10) {
                if (errorCode == 13) {
                    fragment.dismiss()
                }
            } else {
                fragment.dismiss()
            }
        }
    }
}
