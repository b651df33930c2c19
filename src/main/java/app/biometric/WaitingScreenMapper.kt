/*
 * Turns each navigation state into loading-screen view states and records waiting-screen
 * analytics. An Idle state starts a waiting period: it resets the title, tracks the start and
 * emits a fixed sequence of six countdown screens through DelayedRetryMapper. Active and Cancelled
 * states close the tracked period and set the title that the next Idle will use. Every non-Idle
 * state yields a single IdleState. The view model's currentTitle and defaultTitle carry over
 * between calls, so the order in which states arrive decides which title each event reports.
 */
package app.biometric

import app.capture.CaptureTypeBase
import com.ixsafen.android.sdk.capture.R
import app.capture.flow.NavState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable as IterableObservable
import strings.StringLookup

internal class WaitingScreenMapper(
    @JvmField val viewModel: LoadingViewModel
) : Function<NavState, ObservableSource<LoadingViewModel.ViewState>> {

    override fun apply(navState: NavState): ObservableSource<LoadingViewModel.ViewState> {
        val isStartWaiting = navState is NavState.Idle
        val remoteConfig = viewModel.remoteConfig
        val screenKey = StringLookup.stringFromId(16848)
        when (navState) {
            is NavState.Idle -> {
                // Takes the title left by the last Active or Cancelled state, so the start event
                // and its later completion event report the same title.
                viewModel.currentTitle = viewModel.defaultTitle
                // The threshold sum is the total planned wait; for example, thresholds 5, 10 and
                // 15 give 30, and an empty map gives 0.
                viewModel.tracker.trackWaitingScreenStart(
                    screenKey,
                    viewModel.currentTitle,
                    remoteConfig.studioWaitingScreensTimeThresholds.values.sum()
                )
            }
            is NavState.Active -> {
                // Uses currentTitle as set at the last Idle, pairing this completion with that
                // start event.
                viewModel.tracker.trackWaitingScreenCompletion(screenKey, viewModel.currentTitle)
                // Saved only for the next Idle, which copies it into currentTitle.
                viewModel.defaultTitle = navState.state.id
            }
            is NavState.Cancelled -> {
                viewModel.tracker.trackWaitingScreenCompletion(screenKey, viewModel.currentTitle)
                // A cancelled state stores a fixed looked-up title for the next Idle instead of a
                // state id.
                viewModel.defaultTitle = StringLookup.stringFromId(16849)
            }
            // Other states are not tracked.
            else -> Unit
        }
        if (isStartWaiting) {
            // The first screen has a null threshold. Each later screen reads its threshold by
            // capture type, so a type missing from the map also yields null. concatMap with
            // DelayedRetryMapper handles the screens strictly in list order, starting each only
            // after the previous inner stream completes.
            return IterableObservable(
                arrayListOf(
                    LoadingViewModel.ViewState.CountdownState(
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_title_1,
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_1,
                        null
                    ),
                    LoadingViewModel.ViewState.CountdownState(
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_title_2,
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_2,
                        remoteConfig.studioWaitingScreensTimeThresholds[CaptureTypeBase.ProofOfAddressCapture.INSTANCE]
                    ),
                    LoadingViewModel.ViewState.CountdownState(
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_title_2,
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_3,
                        remoteConfig.studioWaitingScreensTimeThresholds[CaptureTypeBase.UnknownCapture.INSTANCE]
                    ),
                    LoadingViewModel.ViewState.CountdownState(
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_title_3,
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_4,
                        remoteConfig.studioWaitingScreensTimeThresholds[CaptureTypeBase.SelfieCapture.INSTANCE]
                    ),
                    LoadingViewModel.ViewState.CountdownState(
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_title_4,
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_5,
                        remoteConfig.studioWaitingScreensTimeThresholds[CaptureTypeBase.FaceVideoCapture.INSTANCE]
                    ),
                    LoadingViewModel.ViewState.CountdownState(
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_title_3,
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_4,
                        remoteConfig.studioWaitingScreensTimeThresholds[CaptureTypeBase.FrontDocumentCapture.INSTANCE]
                    ),
                    LoadingViewModel.ViewState.CountdownState(
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_title_4,
                        R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_5,
                        remoteConfig.studioWaitingScreensTimeThresholds[CaptureTypeBase.BackDocumentCapture.INSTANCE]
                    )
                )
            ).concatMap(DelayedRetryMapper(viewModel))
        } else {
            // Active, Cancelled and any untracked state all replace the screen with a single
            // IdleState.
            return Observable.just(LoadingViewModel.ViewState.IdleState)
        }
    }
}
