/* Stand-in: the capture SDK's document capture screen (outside code, not rebuilt); only its result type. */
package com.ixsafen.android.sdk.capture.ui.camera.document

class DocumentCaptureScreen {

    sealed class DocumentCaptureResult {
        class Error(val exception: Throwable) : DocumentCaptureResult()
    }
}
