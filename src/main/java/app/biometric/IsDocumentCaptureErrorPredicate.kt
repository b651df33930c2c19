/*
 * Accepts only the error variant of a document capture result, and every other value fails the
 * test.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import app.functions.ThrowingPredicate

internal object IsDocumentCaptureErrorPredicate : ThrowingPredicate<Any> {
    override fun test(model: Any): Boolean = model is DocumentCaptureScreen.DocumentCaptureResult.Error
}
