/*
 * Turns biometric prompt outcomes into dialog actions: success submits the biometric
 * authentication, and errors are handled by their code.
 */
package app.location

import androidx.biometric.BiometricPrompt
import app.context.AppContextProvider
import app.auth.BiometricAuthenticator
import app.ui4.ToastFactory

/** Routes biometric prompt results to the transaction dialog. */
class AuthCallbackAdapter(val fragment: MfaTransactionalDialogFragment) : BiometricAuthenticator.BiometricCallback {

override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
    fragment.submitBiometricAuth()
}

override fun onError(errorCode: Int, error: String) {
    when (errorCode) {
        // Codes 7 and 9 show the error text as a toast, 10 and 13 dismiss the dialog, and any
        // other code is ignored.
        7, 9 -> {
            ToastFactory.create(fragment.context ?: AppContextProvider.appContext(), error).show()
        }
        10, 13 -> fragment.dismiss()
    }
}
}
