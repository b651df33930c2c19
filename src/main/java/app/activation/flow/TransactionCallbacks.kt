/*
 * Bridges biometric prompt outcomes to the dialog: success submits biometric auth, cancellation
 * dismisses it, lockouts show the system message as a toast, and every other error code is
 * ignored.
 */
package app.activation.flow

import app.auth.BiometricAuthenticator
import app.ui4.ToastFactory
import app.context.AppContextProvider as ContextProvider
import app.activation.flow.BillPayMfaDialogFragment as MFATransactionalDialogFragmentV2

// Error codes passed to onError
private const val ERROR_LOCKOUT = 7
private const val ERROR_LOCKOUT_PERMANENT = 9
private const val ERROR_USER_CANCELED = 10
private const val ERROR_NEGATIVE_BUTTON = 13

class TransactionCallbacks(private val fragment: MFATransactionalDialogFragmentV2) : BiometricAuthenticator.BiometricCallback {
    override fun onError(errorCode: Int, errorMessage: String) {
        when(errorCode) {
            ERROR_USER_CANCELED, ERROR_NEGATIVE_BUTTON -> fragment.dismiss()

            ERROR_LOCKOUT, ERROR_LOCKOUT_PERMANENT ->
                ToastFactory.makeToast(fragment.context ?: ContextProvider.applicationContext(), errorMessage).show()
        }
    }

    override fun onSuccess(result: androidx.biometric.BiometricPrompt.AuthenticationResult?) {
        // The authentication result is not read; a null result still submits.
        fragment.submitBiometricAuth()
    }
}
