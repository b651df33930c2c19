/*
 * Routes biometric prompt outcomes to MfaConfirmDialogFragment: a success calls
 * onBiometricAuthenticated, and onError maps each error code to an action.
 */
package app.callbacks

import app.auth.BiometricAuthenticator
import androidx.biometric.BiometricPrompt
import app.context.AppContextProvider as ContextProvider
import app.ui4.ToastFactory

class DialogCallback(
    val owner: MfaConfirmDialogFragment,
) : BiometricAuthenticator.BiometricCallback {

    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
        owner.onBiometricAuthenticated()
    }

    override fun onError(code: Int, message: String) {
        val context = owner.context
        // Codes 13 and 10 dismiss the dialog, 7 and 9 show the message as a toast, and any other
        // code is ignored.
        when (code) {
            13 -> {
                owner.dismiss()
            }
            7, 9 -> {
                // owner.context is null once the fragment is detached, so the toast falls back to
                // the application context.
                ToastFactory.create(
                    context ?: ContextProvider.applicationContext(),
                    message
                )
                    .show()
            }
            10 -> {
                owner.dismiss()
            }
        }
    }
}
