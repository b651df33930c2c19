/*
 * Turns the outcome of a biometric prompt into the challenge dialog's next step. A success submits
 * the user id, the stored biometric token and the PIN's refno through the dialog's view model. A
 * cancel closes the dialog, and a lockout shows the system's message as a toast.
 */
package app.handlers

import androidx.biometric.BiometricPrompt
import app.auth.BiometricAuthenticator
import app.session.AccountPrefs
import app.context.AppContextProvider
import app.ui4.ToastFactory

class ChallengeResultListener(private val fragment: MfaChallengeDialogFragment) : BiometricAuthenticator.BiometricCallback {
    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
        // A missing token is sent as an empty string, and a null authViewPin sends the text "null"
        // as refno.
        fragment.viewModel.submitTypedRequest(fragment.userId.toString(), AccountPrefs.prefs.getString("AccountManager.KEY_BIOMETRIC_TOKEN","") ?: "", fragment.authViewPin?.refno.toString())
    }
    override fun onError(errorCode: Int, errorMessage: String) {
        when (errorCode) {
            BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_USER_CANCELED -> {
                fragment.dismiss()
            }
            // A lockout leaves the dialog open, and every other error code falls into the empty
            // branch.
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT,BiometricPrompt.ERROR_LOCKOUT-> {
                ToastFactory.makeToast(
                    fragment.context ?: AppContextProvider.appContext(),
                    errorMessage
                ).show()
            }else ->{

            }
        }

    }


}
