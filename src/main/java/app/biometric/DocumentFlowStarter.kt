/*
 * Builds the reactive pipeline for one document capture step. If NFC is required but the device
 * does not support it, it shows the not-supported screen and waits only for the NFC-cancelled
 * result. Otherwise it starts the step and resolves which document to capture, directly when
 * exactly one is offered or else through a selection screen. It then handles that selection, joins
 * it with front-side capture results, and retries on any error the retry predicate accepts.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Observable
import app.functions.ThrowingFunction
import app.capture.flow.FlowEvent
import app.workflow2.CaptureStep
import app.rx.select
import app.factory.DocumentCaptureCompletionMapper
import app.factory.DocumentCaptureHandler
import app.factory.DocumentCaptureResultHandler
import app.factory.DocumentFlowRetryPredicate
import app.factory.DocumentFlowStartAction
import app.factory.DocumentSelectionAction
import app.factory.DocumentSelectionResultFilter
import app.factory.DocumentSelectionResultHandler
import app.factory.NfcRequiredResultFilter
import app.factory.NfcRequiredResultMapper

internal class DocumentFlowStarter(
    private val presenter: CaptureFlowController
) : ThrowingFunction<CaptureStep.DocumentCaptureEvent, Any> {
    override fun apply(model: CaptureStep.DocumentCaptureEvent): Any = with(presenter) {
        val context = captureContext
        val capture = lg.C_2(captureRx)
        // Any other NFC option, or a device that does support NFC, falls through to normal
        // capture.
        if (model.nfcOptions == NFCOptions.Enabled.Required && !context.deviceSupport.isNfcSupported()) {
            context.navigator.navigateTo(NfcNotSupportedScreen)
            return@with select(FlowEvent.FragmentResult.OnNfcCancelled::class.java, capture.n(NfcRequiredResultFilter))
                .t(NfcRequiredResultMapper)
        }
        val startAction = hg.g_2(DocumentFlowStartAction(context, model))
        val documents = model.availableDocuments
        val selection: Observable<*> = if (documents.size == 1 && documents.values.first().size == 1) {
            // A single country with a single document needs no selection screen
            Observable.just(
                FlowEvent.FragmentResult.DocumentSelectionFragmentResult(
                    documentType = documents.values.first().single(),
                    countryCode = documents.keys.first(),
                )
            )
        } else {
            // One country with several documents passes that country on to the selection screen,
            // while several countries pass null.
            val country = when (documents.keys.size) {
                1 -> documents.keys.first()
                else -> null
            }

            kg.a_2(
                hg.g_2(DocumentSelectionAction(context, country, model)),
                select(
                    FlowEvent.FragmentResult.DocumentSelectionFragmentResult::class.java,
                    capture.n(DocumentSelectionResultFilter)
                )
            )
        }
        val documentResults = kg.a_2(startAction, selection)
            .C(DocumentSelectionResultHandler(context, capture, model))
        val captureHandler = context.documentCaptureHandler
        // Capture results are requested for DocSide.FRONT.
        val captureResults = DocumentCaptureHandler.captureResults(capture, DocSide.FRONT)
            .C(DocumentCaptureResultHandler(model, captureHandler, capture))
        // Passing Long.MAX_VALUE as the count leaves no practical retry limit, so each error the
        // predicate accepts resubscribes to the combined stream built above, including the start
        // action.
        Observable.u(documentResults, lg.K_2(captureResults, DocumentCaptureCompletionMapper))
            .retry(Long.MAX_VALUE, DocumentFlowRetryPredicate)
    }
}
