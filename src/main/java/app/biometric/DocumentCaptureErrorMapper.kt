/*
 * Maps a document capture error result to whatever the presenter's toWorkflowError makes of the
 * exception it carries.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import app.functions.ThrowingFunction

internal class DocumentCaptureErrorMapper(
    private val presenter: CaptureFlowController
) : ThrowingFunction<DocumentCaptureScreen.DocumentCaptureResult.Error, Any> {
    override fun apply(model: DocumentCaptureScreen.DocumentCaptureResult.Error): Any =
        with(presenter) { model.exception.toWorkflowError() }
}
