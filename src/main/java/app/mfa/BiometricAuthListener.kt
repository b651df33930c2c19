/*
 * Handles the biometric prompt's outcome for a TransactionConfirmationDialog. On success it reads
 * the stored biometric token and sends the non-transactional MFA request for the dialog's payee or
 * biller form. On error it either shows the message as a toast or closes the dialog.
 */
package app.mfa

import app.auth.BiometricAuthenticator
import app.context.AppContextProvider
import app.session.AccountPrefs
import app.ui4.ToastFactory
import androidx.biometric.BiometricPrompt

class BiometricAuthListener(private val dialog: TransactionConfirmationDialog) : BiometricAuthenticator.BiometricCallback {
    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
        // The branch follows the dialog's source; any other source, null included, sends nothing.
        if (dialog.source == "FROM_ADD_PAYEE") {
            // A missing form ends in handleFailure, and no request is sent.
            val form = dialog.addPayeeForm ?: run {
                dialog.handleFailure("We are unable to process your request, Please try again later.")
                return
            }
            dialog.viewModel.sendNonTransactionalMfaBiometrics(
                activationCode = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: "",
                messages = form.refNo
            )
        } else if (dialog.source == "FROM_ADD_BILLER") {
            val form = dialog.addBillerForm ?: run {
                dialog.handleFailure("We are unable to process your request, Please try again later.")
                return
            }
            dialog.viewModel.sendNonTransactionalMfa(
                activationCode = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: "",
                messages = form.refNo
            )
        }
    }

    override fun onError(errorCode: Int, message: String) {
        // Codes 7 and 9 show the prompt's message, and codes 10 and 13 close the dialog; all other
        // codes are ignored.
        when (errorCode) {
            7, 9 -> {
                val ctx = dialog.context ?: AppContextProvider.getApplicationContext()
                ToastFactory.makeToast(ctx, message).show()
            }
            10, 13 -> dialog.dismiss()
        }
    }
}
