/*
 * Used by BillerPaymentContinuation's switchMap, so each OnStart gets a fresh stream built from
 * the same upstream with its own stop watcher.
 */
package app.biometric

import app.capture.flow.FlowEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeUntil as TakeUntilObservable
import rxext.ObservableExtensions

// Runs the upstream for a started step until the controller reports a stop event.
internal class ResultStreamMapper<T : Any>(
    @JvmField val upstream: Observable<T>,
    @JvmField val presenter: CaptureFlowController
) : Function<FlowEvent.OnStart, ObservableSource<T>> {

    override fun apply(t: FlowEvent.OnStart): ObservableSource<T> {

        // The start event itself is ignored; only later OnStop items from the controller matter.
        val stopEvents = ObservableExtensions.ofType(
            FlowEvent.OnStop::class.java,
            presenter.flowEvents.filter(ResultEventFilter)
        )
        // Upstream items pass through until the first stop event, then upstream is disposed and
        // the stream completes.
        return TakeUntilObservable(upstream, stopEvents)
    }
}
