package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun ActivationCodeViewModel.runActivationLogout(param: String) {
    when (val result = tracker.execute(param)) {
        is Result.Success -> contactSaved.k(Event(result.data))
        is Result.Failed -> handleFailure(result)
    }
    // Cleared after both outcomes, ending the loading state once execute returns.
    loadingState.k(false)
}
