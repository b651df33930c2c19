package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun ActivationCodeViewModel.runActivationProfile(param: String) {
    when (val result = service.execute(param)) {
        is Result.Success -> contactDetails.k(Event(result.data))
        is Result.Failed -> handleFailure(result)
    }
    // Reached on success and on failure, so loading is switched off either way.
    loadingState.k(false)
}
