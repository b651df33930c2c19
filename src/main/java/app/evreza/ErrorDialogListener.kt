/*
 * Routes biometric results to RedeemChallengeDialogFragment: success leads to
 * verifyBiometricToken, and the error code decides between closing the dialog and showing a toast.
 */
package app.evreza

import androidx.biometric.BiometricPrompt
import app.auth.BiometricAuthenticator
import app.context.AppContextProvider
import app.ui4.ToastFactory

class ErrorDialogListener(val fragment: RedeemChallengeDialogFragment) :
    BiometricAuthenticator.BiometricCallback {
    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
        fragment.verifyBiometricToken()
    }

    override fun onError(i: Int, errString: String) {
        // Codes 13 and 10 dismiss, and 7 and 9 toast errString, using the app context if the
        // fragment is detached; any other code leaves the dialog open.
        when (i) {
            13 -> {
                fragment.dismiss()
            }

            7, 9 -> {
                ToastFactory.makeToast(
                    fragment.context ?: AppContextProvider.appContext(),
                    errString
                ).show()
            }

            10 -> {
                fragment.dismiss()
            }
        }
    }
}
