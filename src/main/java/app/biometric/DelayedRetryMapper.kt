/*
 * Delays each countdown state by its own timeout on the view model's single scheduler, then emits
 * it again.
 */
package app.biometric

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

internal class DelayedRetryMapper(
  private val viewModel: LoadingViewModel
) : Function<LoadingViewModel.ViewState.CountdownState, Observable<LoadingViewModel.ViewState.CountdownState>> {

  /**
   * A null timeoutMillis counts as zero, so that state is emitted without waiting.
   */
  override fun apply(it: LoadingViewModel.ViewState.CountdownState) = Observable.just(it)
    .delay(it.timeoutMillis ?: 0L, TimeUnit.MILLISECONDS, viewModel.schedulers.single)
}
