/*
 * Turns each Boolean it receives into the capture button's visibility: true shows the button,
 * false hides it with toGone.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.utils.toGone
import com.ixsafen.android.sdk.capture.utils.toVisible
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureButtonVisibilityCollector(
    private val fragment: DocumentCaptureFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The binding is read again on each emit rather than kept from construction.
        fragment.captureButtonBinding.captureButton.run {
            if (value) toVisible() else toGone()
        }
    }
}
