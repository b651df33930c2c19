/* Stand-in: the identity-capture SDK's token-expiry hook (the SDK isn't served by a registry). */
package com.ixsafen.android.sdk.capture.token

/** Asked for a fresh SDK token when the current one expires; hands it to injectNewToken. */
fun interface TokenExpirationHandler {
    fun refreshToken(injectNewToken: (String?) -> Unit)
}

/** Holds the integrator's handler for the capture flow; null while none is set. */
object TokenExpirationHandlerService {
    @JvmStatic
    var tokenExpirationHandler: TokenExpirationHandler? = null
}
