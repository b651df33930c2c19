/*
 * Holds the waiting-screen state and drives it from the loading interactor's events.
 * startWaitingScreen drops consecutive duplicate events and switches to the stream mapped from the
 * latest one. It subscribes on the io scheduler and delivers on the ui scheduler. The subscription
 * is kept in a CompositeDisposable that dispose and onCleared clear. The state starts idle.
 */
package app.biometric

import androidx.lifecycle.ViewModel
import app.loading.LoadingInteractor
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LoadingViewModel(
  private val interactor: LoadingInteractor,
  val remoteConfig: IxsafenRemoteConfig,
  internal val schedulers: SchedulersProvider,
  val tracker: WaitingScreenTracker
) : ViewModel() {

  private val disposables = CompositeDisposable()

  sealed class ViewState {
    object IdleState : ViewState()
    // When timeoutMillis is null, DelayedRetryMapper re-emits the state with no delay.
    data class CountdownState(val seconds: Int, val attempts: Int, val timeoutMillis: Long?) : ViewState()
  }
  /**
   * Internal and mutable, so other classes in the module can publish states to the fragment.
   */
  internal val _state = MutableStateFlow<ViewState>(ViewState.IdleState)
  val state: StateFlow<ViewState> = _state

  var defaultTitle: String = hhk.g_2.a(17165)
  /**
   * Sent with the end-of-screen tracking event; it starts equal to defaultTitle.
   */
  var currentTitle = defaultTitle

  fun startWaitingScreen() {
    disposables += interactor.events
      .distinctUntilChanged()
      .switchMap(WaitingScreenMapper(this))
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.ui)
      .subscribe(ActionForwarder(this), ErrorLogger3)
  }

  fun endWaitingScreen() {
    tracker.trackWaitingScreenEnded("IN_BETWEEN_STUDIO_TASKS", currentTitle)
  }

  fun dispose() {
    disposables.clear()
  }

  override fun onCleared() {
    super.onCleared()
    dispose()
  }
}
