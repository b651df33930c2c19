/*
 * Routes biometric prompt results for the settlement dialog. A success starts the biometric
 * transaction, and an error either shows its message or closes the dialog, depending on the code.
 */
package app.mfa.settlement

import app.auth.BiometricAuthenticator
import androidx.biometric.BiometricPrompt
import app.context.AppContextProvider
import app.ui4.ToastFactory

internal class ErrorResultListener(private val dialog: SettlementChallengeDialog) : BiometricAuthenticator.BiometricCallback {
    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
        dialog.startBiometricTransaction()
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        // Codes 9 and 7 only show a toast and keep the dialog open; any code not listed here is
        // ignored.
        when (errorCode) {
            9, 7 -> {
                val context = dialog.context
                ToastFactory.makeToast(context
                    ?: AppContextProvider.getAppContext(), errorMessage).show()
            }

            0xa -> {
                dialog.dismiss()
            }

            0xd -> {
                dialog.dismiss()
            }
        }
    }
}
