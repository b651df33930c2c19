/*
 * Submits the query through submitOneString and publishes the returned list to overseasBranches,
 * keeping only its OverseasBranchesData elements.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.models.Result

class LoadStatusTask(
    private val repository: OnboardingViewModel,
    private val query: String
) {
    suspend fun load() {
        // filterIsInstance drops elements of other types, so a three-element list holding one
        // element of another type publishes two; isLoading is cleared after either outcome.
        when (val result = repository.submitOneString.submitOneString(
           query
        ) as Result<*>) {
            is Result.Success -> repository.overseasBranches.value = Event((result.data as List<*>).filterIsInstance<OverseasBranchesData>());
            is Result.Failed -> repository.handleFailure(result)

        }
        repository.isLoading.value = false

    }

}
