/* Stand-in: the identity-capture SDK's exit reasons (the SDK isn't served by a registry). */
package com.ixsafen.android.sdk.capture

/** Why the user left the capture flow early; sent back in the result intent. */
enum class ExitCode {
    USER_LEFT_ACTIVITY,
}
