/* Stand-in: the capture SDK's options for a motion (face video) capture (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.ui.options

data class MotionCaptureVariantOptions(
    val maxAttempts: Int,
    val timeout: Long,
    val encryptedBiometricToken: String? = null,
) {
    companion object {
        @JvmField
        val DEFAULT = MotionCaptureVariantOptions(3, 30_000L)
    }
}
