/*
 * Passes each accessible document capture use case result unchanged to
 * processAccessibleDocumentCaptureResult on the view model.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.internal.usecase.AccessibleDocumentCaptureUseCaseResult

private suspend fun DocumentCaptureViewModel.handleAccessibleCaptureResult(result: AccessibleDocumentCaptureUseCaseResult) {
    processAccessibleDocumentCaptureResult(result)
}
