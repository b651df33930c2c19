/* Stand-in: the capture SDK's camera failure (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.ui.camera.exception

class UnknownCameraException(message: String?, cause: Throwable? = null) : Exception(message, cause)
