/*
 * Bridges an RxJava rectangle detection stream into a flow, forwarding each result to
 * onAccessibleRectDetection and any error to onAccessibleRectDetectionError.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

private suspend fun DocumentCaptureViewModel.enableAccessibilityCapture(rectDetectionObservable: Observable<RectDetectionResult>) {
    val rectDetectionFlow = rectDetectionObservable.asFlow()
    // Suspends the caller until the observable ends; after a caught error, nothing more is
    // forwarded.
    rectDetectionFlow.onEach { onAccessibleRectDetection(it) }
        .catch { onAccessibleRectDetectionError() }
        .collect()
}
