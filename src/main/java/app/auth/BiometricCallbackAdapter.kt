package app.auth

import biometric.AuthenticationResult

/**
 * Forwards prompt results to a BiometricCallback, turning the error text into a String.
 */
internal class BiometricCallbackAdapter(private val callback: BiometricAuthenticator.BiometricCallback) :
    AuthenticationResult.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        callback.onError(errorCode, errString.toString())
    }

    override fun onAuthenticationSucceeded(result: AuthenticationResult.AuthResult) {
        callback.onSuccess(result)
    }

    /**
     * A rejected attempt is not forwarded; only errors and success reach the callback.
     */
    override fun onAuthenticationFailed() {
        // Optional: handle authentication failure
    }
}
