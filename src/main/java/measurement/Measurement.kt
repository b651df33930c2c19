/*
 * Wraps the platform MeasurementManager's callback-based calls as suspend functions. Each method
 * suspends inside suspendCancellableCoroutine and hands the manager an inline executor plus the
 * callback built by throwOrResume on the continuation. The coroutine resumes when the platform
 * reports back. Request objects are first passed through convertToAdServices.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Base type with no members of its own; PlatformMeasurement is its nested subclass.
 */
abstract class Measurement {

    /**
     * Measurement facade backed by the platform [MeasurementManager].
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class PlatformMeasurement(context: Context) : Measurement() {
        /**
         * Looked up once per instance from the context given at construction; JvmField exposes it
         * to Java as a plain field.
         */
        @JvmField
        val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

        /**
         * Resumes with the status integer the platform delivers; only this method returns a value.
         */
        suspend fun getApiStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    // Platform callbacks are run inline on the invoking thread.
                    Executor { it.run() },
                    continuation.throwOrResume()
                )
            }

        /**
         * The deletion request is converted before it reaches the platform call.
         */
        suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
            // The Any result is discarded, so callers only learn that the call finished.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.deleteRegistrations(
                    deletionRequest.convertToAdServices(),
                    Executor { it.run() },
                    continuation.throwOrResume()
                )
            }
        }

        /**
         * A null inputEvent is forwarded to the platform call unchanged.
         */
        suspend fun registerSource(sourceRegistrationUri: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    sourceRegistrationUri,
                    inputEvent,
                    Executor { it.run() },
                    continuation.throwOrResume()
                )
            }
        }

        /**
         * Forwards the trigger URI as is and suspends until the platform callback fires.
         */
        suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    trigger,
                    Executor { it.run() },
                    continuation.throwOrResume()
                )
            }
        }

        /**
         * Converts the request via convertToAdServices and forwards it to the platform's singular
         * registerWebSource.
         */
        suspend fun registerWebSources(request: WebSourceRegistrationRequest) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerWebSource(
                    request.convertToAdServices(),
                    Executor { it.run() },
                    continuation.throwOrResume()
                )
            }
        }

        /**
         * Same flow as registerWebSources, with the request converted before registerWebTrigger.
         */
        suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerWebTrigger(
                    request.convertToAdServices(),
                    Executor { it.run() },
                    continuation.throwOrResume()
                )
            }
        }
    }

}
