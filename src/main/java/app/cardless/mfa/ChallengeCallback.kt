/*
 * Routes biometric prompt outcomes back to CardlessMfaDialogFragment: success continues the
 * fragment's biometric flow, and each error either dismisses the dialog, shows a toast or is
 * ignored, depending on its code.
 */
package app.cardless.mfa

import android.content.Context
import app.auth.BiometricAuthenticator
import app.context.AppContextProvider
import app.ui4.ToastFactory

class ChallengeCallback(
    private val fragment: CardlessMfaDialogFragment,
) : BiometricAuthenticator.BiometricCallback {

    override fun onSuccess(result: androidx.biometric.BiometricPrompt.AuthenticationResult?) {
        fragment.authenticateWithBiometrics()
    }

    override fun onError(errorCode: Int, errorString: String) {
        // Codes 13 and 10 dismiss without a toast, 7 and 9 fall through to the toast below, and
        // any other code, e.g. 5, returns silently.
        if (errorCode != 13) {
            when (errorCode) {
                7, 9 -> {}
                10 -> {
                    fragment.dismiss()
                    return
                }
                else -> return
            }
        } else {
            fragment.dismiss()
            return
        }

        // Falls back to the application context when the fragment is detached.
        val ctx: Context = fragment.context ?: AppContextProvider.applicationContext()
        ToastFactory.makeToast(ctx, errorString).show()
    }
}
