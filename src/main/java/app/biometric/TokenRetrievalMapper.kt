/*
 * For a RetrieveTokenRequest, records a retrieval analytics event with the current session id and
 * builds the retrieval stream from the config source's status for the retriever's key.
 */
package app.biometric

import app.functions.ThrowingFunction
import app.workflow2.CaptureStep
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.BiometricTokenEvents

class TokenRetrievalMapper(val owner: CaptureFlowController) : ThrowingFunction<Any, Any> {

    override fun apply(type: Any): Any {

        type as CaptureStep.RetrieveTokenRequest

        val retriever = owner.biometricTokenRetriever

        val session = retriever.configSource.session()
        val sessionId = session.sessionId()

        // Tracked when apply runs, before the returned stream is subscribed.
        retriever.tracker.track(BiometricTokenEvents.BiometricTokenRetrieval(sessionId))

        val observable0 = retriever.configSource.observeStatus(retriever.key)
        // The session id read above is passed to both FetchTokenMapper and FetchTokenCallback.
        val observable1 = observable0.o(FetchTokenMapper(retriever, sessionId, type))
        val observable2 = FetchTokenCallback(retriever, sessionId)

        return lg.K_2(observable1, observable2)
    }
}
