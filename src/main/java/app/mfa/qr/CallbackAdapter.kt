/*
 * Forwards biometric results to the payment confirmation fragment: success goes on to fetch the
 * MFA user token, codes 7 and 9 show the error message as a toast, codes 13 and 10 dismiss the
 * dialog, and any other code is ignored.
 */
package app.mfa.qr

import app.auth.BiometricAuthenticator
import androidx.biometric.BiometricPrompt
import app.context.AppContextProvider
import app.ui4.ToastFactory

class CallbackAdapter(
    private val dialog: MfaPaymentConfirmFragment
) : BiometricAuthenticator.BiometricCallback {

    override fun onError(errorCode: Int, errorMessage: String) {
        when (errorCode) {
            7, 9 -> {
                ToastFactory.makeToast(
                    dialog.context ?: AppContextProvider.appContext(),
                    errorMessage
                ).show()
            }

            13, 10 -> {
                dialog.dismiss()
            }
        }
    }

    override fun onSuccess(authResponse: BiometricPrompt.AuthenticationResult?) {
        dialog.getMfaUserToken()
    }
}
