/*
 * Loads the overseas-branch list for one id, publishes its OverseasBranchesData items as an Event,
 * prints each outcome to standard output and clears isLoading at the end.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadSessionCoroutine(value: String) {
    // The logged-in overseas-branch list (ste/maf/overseas-branches/{id}); the id is the only input.
    when (val result = summaryFetcher.service.repository.getOverseasBranches(value)) {
        is Result.Success -> {
            // filterIsInstance silently drops elements of any other type, while data that is null
            // or not a List makes the cast throw.
            overseasBranches.value = Event((result.data as List<*>).filterIsInstance<OverseasBranchesData>())
            println("${hhk.g_2.a(33927)}${result.data}")
        }

        is Result.Failed -> {
            handleFailure(result)
            println("${hhk.g_2.a(33928)}$result")
        }
    }
    isLoading.value = false
}
