/*
 * Handles each ValidCaptureEvent by its isValid flag. A valid capture calls
 * setConfirmationButtons(false) on the fragment, and an invalid one is discarded through
 * onCaptureDiscarded.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class ValidCaptureCollector(
    private val fragment: DocumentCaptureFragment,
) : FlowCollector<DocumentCaptureViewModel.ValidCaptureEvent> {

    override suspend fun emit(value: DocumentCaptureViewModel.ValidCaptureEvent) {
        if (value.isValid) {
            fragment.setConfirmationButtons(false)
        } else {
            fragment.onCaptureDiscarded()
        }
    }
}
