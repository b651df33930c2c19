/*
 * Requests one named lookup and publishes the returned list as a boaBranches Event; failures go to
 * handleFailure, and isLoading is cleared after either outcome.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadDetailCoroutine(value: String) {
    when (val result = namedRequester.requestNamed(value) as Result<*>) {
        is Result.Success -> {
            boaBranches.value = Event(result.data as List<BOABranchesData>)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
