/*
 * Maps a document or selfie step to navigation driven by NavigationMapper, with the presenter's
 * captureStepHandler as its actions.
 */
package app.biometric

import app.functions.ThrowingFunction
import app.workflow2.CaptureStep
import app.factory.CaptureStepHandler
import app.factory.NavigationMapper

internal class ExitResultMapper(private val presenter: CaptureFlowController) : ThrowingFunction<CaptureStep, Any> {
    override fun apply(model: CaptureStep): Any = with(presenter) {
        // Any other step type fails fast with IllegalArgumentException.
        require(model is CaptureStep.DocumentStep || model is CaptureStep.SelfieStep) {
            CaptureStepHandler::class.java.simpleName + hhk.g_2.a(29901)
        }
        lg.N_2(captureRx, NavigationMapper(model = model, actions = captureStepHandler))
    }
}
