package app.loading

import app.capture.flow.NavState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Carries the capture flow's navigation state from the flow controller to the waiting screen
 * shown between tasks; a late subscriber gets the latest state.
 */
class LoadingInteractor {
    internal val events: Subject<NavState> = BehaviorSubject.create()
}
