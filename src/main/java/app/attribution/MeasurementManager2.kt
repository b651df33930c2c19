/*
 * Exposes a PlatformMeasurement delegate through ListenableFuture results for callers that do not
 * use coroutines. The abstract class declares two operations. The nested implementation forwards
 * delegate calls the same way each time: it starts an async coroutine on Dispatchers.Default in a
 * new scope, then converts the Deferred with asListenableFuture. The delegate call therefore runs
 * off the caller's thread, and its result or thrown exception completes the returned future.
 */
package app.attribution

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurement.DeletionRequest
import measurement.Measurement.PlatformMeasurement
import measurement.WebSourceRegistrationRequest
import measurement.WebTriggerRegistrationRequest

public abstract class MeasurementManager2 {
    public abstract fun getMeasurementCount(): ListenableFuture<Int>

    public abstract fun registerTrigger(trigger: Uri): ListenableFuture<Unit>

    internal class MeasurementManagerImpl(
        private val delegate: PlatformMeasurement
    ) : MeasurementManager2() {
        // Resolves to whatever the delegate's getApiStatus returns, computed on a
        // Default-dispatcher thread.
        override fun getMeasurementCount(): ListenableFuture<Int> {
            // The scope is created per call and has no parent job, so the coroutine is not tied to
            // any lifecycle here.
            return CoroutineScope(Dispatchers.Default).async {
                delegate.getApiStatus()
            }.asListenableFuture()
        }

        override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                delegate.registerTrigger(trigger)
            }.asListenableFuture()
        }

        fun deleteRegistrations(
            deletionRequest: DeletionRequest
        ): ListenableFuture<Unit> {
            throw NullPointerException()
        }

        // inputEvent may be null and is handed to the delegate unchanged.
        fun registerSource(
            attributionSource: Uri,
            inputEvent: InputEvent?
        ): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                delegate.registerSource(attributionSource, inputEvent)
            }.asListenableFuture()
        }

        fun registerWebSource(
            request: WebSourceRegistrationRequest
        ): ListenableFuture<Unit> {
            throw NullPointerException()
        }

        fun registerWebTrigger(
            request: WebTriggerRegistrationRequest
        ): ListenableFuture<Unit> {
            throw NullPointerException()
        }
    }
}
