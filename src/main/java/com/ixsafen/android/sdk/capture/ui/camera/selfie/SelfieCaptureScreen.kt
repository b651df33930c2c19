/* Stand-in: the capture SDK's selfie capture screen (outside code, not rebuilt); only its result type. */
package com.ixsafen.android.sdk.capture.ui.camera.selfie

class SelfieCaptureScreen {

    sealed class SelfieCaptureResult {
        class Error(val exception: Throwable) : SelfieCaptureResult()
    }
}
