package app.biometric

import androidx.lifecycle.ViewModel
import app.capture.flow.FlowEffect
import app.capture.flow.FlowEvent
import app.capture.flow.NavState
import app.factory.CaptureContext
import app.factory.ConfigNavigator
import app.factory.NavigatorHelper
import app.factory.NavigatorPair
import app.factory.NfcCapture
import app.factory.Serializer
import app.factory.SupportedDocs
import app.flags.BooleanFlagSource
import app.loading.LoadingInteractor
import app.workflow2.WorkflowContext
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.workflow.IxsafenWorkflow
import com.ixsafen.workflow.WorkflowConfig
import flow.Screen
import flow.ScreenLite
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The capture flow's view model: holds the navigation state the workflow polling follows, takes
 * the screen's flow events and publishes the effects the screen acts on. SessionComponentFactory
 * builds it with its arguments in this order.
 */
class CaptureFlowController(
    val workflowContext: WorkflowContext,
    val schedulers: SchedulersProvider,
    val navigator: Navigator,
    val configNavigator: ConfigNavigator,
    val captureContext: CaptureContext,
    val navigatorPair: NavigatorPair,
    val screen: Screen,
    val screenLite: ScreenLite,
    val nfcCapture: NfcCapture,
    val supportedDocs: SupportedDocs,
    val navigatorHelper: NavigatorHelper,
    val serializer: Serializer,
    val flowTracker: FlowTracker,
    val flagSource: BooleanFlagSource,
    val loadingInteractor: LoadingInteractor,
    val workflowConfig: WorkflowConfig,
) : ViewModel() {

    /** Navigation state; starts idle, so the workflow is polled for its first task. */
    @Suppress("PropertyName")
    internal val _flowState: BehaviorSubject<NavState> = BehaviorSubject.createDefault(NavState.Idle)

    /** Lifecycle and result events the screen sends in. */
    internal val flowEvents: PublishSubject<FlowEvent> = PublishSubject.create()

    /** Effects for the screen: an outcome, an exit, or the end of a step. */
    val effects: PublishSubject<FlowEffect> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    init {
        // The waiting screen between tasks follows the same navigation state.
        disposables.add(_flowState.subscribe(StateForwarder(this)))
    }

    /** Where the navigation state is republished for the waiting screen. */
    internal fun stateSubject(): Subject<NavState> = loadingInteractor.events

    fun onWorkflowError(error: IxsafenWorkflow.WorkflowException) {
        effects.onNext(FlowEffect.Outcome.ErrorEvent(error))
    }

    /** A workflow error stays as it is; any other failure counts as an unknown one. */
    fun Throwable.toWorkflowError(): IxsafenWorkflow.WorkflowException =
        this as? IxsafenWorkflow.WorkflowException
            ?: IxsafenWorkflow.WorkflowException.WorkflowUnknownException(message)

    fun reportError(exception: Throwable): Observable<FlowEffect> =
        Observable.just(FlowEffect.Outcome.ErrorEvent(exception.toWorkflowError()))

    override fun onCleared() {
        disposables.dispose()
    }

    companion object {
        /** Goes back to idle, so the workflow is polled again for the next task. */
        @JvmStatic
        fun resumeFlow(controller: CaptureFlowController) {
            controller._flowState.navigateTo(NavState.Idle)
        }
    }
}

internal fun Subject<NavState>.navigateTo(state: NavState) = onNext(state)
