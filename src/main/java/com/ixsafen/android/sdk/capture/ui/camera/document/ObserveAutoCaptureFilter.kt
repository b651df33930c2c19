package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.internal.usecase.validation.DocumentValidationResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each validation result and keeps the flow going until the result is a success.
 */
private suspend fun FlowCollector<DocumentValidationResult>.observeAutoCaptureFilter(result: DocumentValidationResult): Boolean {
    // Success is emitted before false is returned, so collectors always receive it.
    emit(result)
    return result != DocumentValidationResult.Success
}
