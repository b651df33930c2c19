/* Stand-in: the identity-capture SDK's screen themes (the SDK isn't served by a registry). */
package com.ixsafen.android.sdk.capture

/** AUTOMATIC follows the device's light or dark setting. */
enum class IxsafenTheme {
    AUTOMATIC,
    LIGHT,
    DARK,
}
