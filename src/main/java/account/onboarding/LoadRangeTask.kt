/*
 * Fetches one page through pagedFetcher, passing start, count and query in that order, and
 * publishes the MAAFileResponse to uploadedFile as an Event.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.models.Result

class LoadRangeTask(
    private val repository: OnboardingViewModel,
    private val query: String,
    private val start: Int,
    private val count: Int
) {
    suspend fun load() {
        when (val result = repository.pagedFetcher.fetchPaged(
            start, count, query
        )) {
            is Result.Success -> repository.uploadedFile.value = Event(result.data as MAAFileResponse);
            is Result.Failed -> repository.handleFailure(result)

        }
        // Reached after either branch, so a failed fetch also ends loading.
        repository.isLoading.value = false

    }

}
