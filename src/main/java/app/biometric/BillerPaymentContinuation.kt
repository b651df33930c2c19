/*
 * Holds one object that it treats either as a Recorder receiving camera surface updates or as a
 * controller whose started steps gate the incoming stream. As a transformer, it picks OnStart
 * items from the controller's flow events. For each one, ResultStreamMapper replays the upstream
 * until the next OnStop.
 */
package app.biometric

import androidx.camera.video.Recorder
import camera.SurfaceHandle
import camera.SurfaceInfo
import app.capture.flow.FlowEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import rxext.ObservableExtensions

// Serves two roles: as a surface info listener it holds a Recorder, as a transformer a CaptureFlowController.
class BillerPaymentContinuation(
    @JvmField val presenter: Any
) : ObservableTransformer<Any, Any>, SurfaceHandle.InfoListener {

    /**
     * Only valid when presenter is a Recorder; each update replaces its surfaceInfo.
     */
    override fun onInfoUpdate(r: SurfaceInfo) {

        (presenter as Recorder).surfaceInfo = r
    }

    override fun apply(flowEvent: Observable<Any>): ObservableSource<Any> {

        val controller = presenter as CaptureFlowController
        // With switchMap, a new OnStart disposes the previous run, so only the latest start drives
        // the upstream.
        return ObservableExtensions.ofType(
            FlowEvent.OnStart::class.java,
            controller.flowEvents.filter(FlowRequestFilter)
        ).switchMap(ResultStreamMapper(flowEvent, controller))
    }
}
