/*
 * Fetches a session for one string value, publishes success as a contactSavedEvent2 Event, passes
 * failure to handleFailure, then clears isLoading.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadByIdCoroutine(value: String) {
    when (val result = sessionRequest.fetchSession(value) as Result<*>) {
        is Result.Success -> {
            // Null data is replaced by Unit, so the Event always carries a non-null value.
            contactSavedEvent2.value = Event(result.data ?: Unit)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
