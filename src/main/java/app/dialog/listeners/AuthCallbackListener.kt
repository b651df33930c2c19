/*
 * Routes biometric prompt results to the owning dialog: success moves it to its authenticated
 * step, error codes 10 and 13 dismiss it, codes 7 and 9 show the error message as a toast, and any
 * other code is ignored.
 */
package app.dialog.listeners

import androidx.biometric.BiometricPrompt
import app.auth.BiometricAuthenticator
import app.context.AppContextProvider

class AuthCallbackListener(val owner: InvestmentChallengeDialogFragment) :
    BiometricAuthenticator.BiometricCallback {

    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
        owner.onAuthenticated()
    }

    override fun onError(code: Int, errorMessage: String) {
        when (code) {
            in listOf(10, 13) -> {
                owner.dismiss()
            }

            in listOf(7, 9) -> {
                app.ui4.ToastFactory.makeToast(owner.context ?: AppContextProvider.get(), errorMessage).show()
            }
        }
    }

}
