/*
 * Passes the view model's shouldEnableTorch values to a TorchCollector created for the same
 * fragment.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal class TorchObserver(
    private val fragment: DocumentCaptureFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.shouldEnableTorch
            .collect(TorchCollector(fragment))
    }
}
