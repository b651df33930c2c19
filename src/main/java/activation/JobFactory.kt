package activation

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** The job a view model's own scope runs under; cancelling it ends every coroutine of the scope. */
typealias ViewModelJob = CompletableJob

object JobFactory {
    @JvmStatic fun create(): ViewModelJob = Job()
}
