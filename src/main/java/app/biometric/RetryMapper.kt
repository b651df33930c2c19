package app.biometric

import app.capture.flow.NavState
import app.ixsafen.di.IxsafenComponent
import app.serialization.JsonConverter
import app.workflow2.CaptureStep
import app.workflow2.ErrorLogConsumer
import app.workflow2.HttpErrorFilter
import app.workflow2.RetryDelayer
import app.workflow2.WorkflowResultMapper
import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json

/**
 * Polls the workflow every two seconds while the navigation state is finished, cancelled or idle,
 * retrying with exponential back-off on matching errors; any other state emits nothing.
 */
internal class RetryMapper(
  // The capture flow controller when used as a mapper, the JSON provider when used as a provider
  private val target: Any
) : Function<NavState, Observable<CaptureStep>>, z8.b_2<JsonConverter> {

  /**
   * As a mapper, target must be a CaptureFlowController, or this cast throws ClassCastException.
   */
  override fun apply(navState: NavState) = (target as CaptureFlowController).workflowContext.run {
    when (navState) {
      // The first tick comes after 2000 ms and then every 2000 ms; concatMapSingle handles ticks
      // one at a time, in order. doOnError sees only errors the back-off retry did not absorb, and
      // repeated equal steps are emitted once.
      NavState.Finished,
      NavState.Cancelled,
      NavState.Idle -> Observable.interval(
        2000,
        2000,
        TimeUnit.MILLISECONDS,
        schedulers.timer
      ).concatMapSingle(
          RetryDelayer(this)
        )
        .map(WorkflowResultMapper(this))
        .retryWithExponentialBackOff(
          2,
          5,
          schedulers.timer,
          HttpErrorFilter
        )
        .doOnError(ErrorLogConsumer)
        .distinctUntilChanged()
      else -> Observable.empty()
    }
  }

  /**
   * Creates the converter from the provided [Json] instance.
   */
  override fun get() = JsonConverter((target as IxsafenComponent.JsonProvider).get() as Json)
}
