/*
 * Passes androidx BiometricPrompt outcomes to a BiometricCallback: errors with their text as a
 * String, and successes with the result. Rejected attempts, after which the prompt stays open, are
 * dropped.
 */
package app.auth

import androidx.biometric.BiometricPrompt

internal class BiometricCallbackAdapter(private val callback: BiometricAuthenticator.BiometricCallback) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        callback.onError(errorCode, errString.toString())
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        callback.onSuccess(result)
    }

    override fun onAuthenticationFailed() {
        // Optional: handle authentication failure
    }
}
