package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadSessionCoroutine(value: String) {
    // The second argument is fixed here, so callers choose only the first.
    when (val result = overseasBranchesUseCase.execute(value, hhk.g_2.a(33926))) {
        is Result.Success -> {
            overseasBranchesEvent.value = Event(result.data)
            // Prints the whole result to standard output, on both paths.
            println("${hhk.g_2.a(33927)}${result.data}")
        }

        is Result.Failed -> {
            handleFailure(result)
            println("${hhk.g_2.a(33928)}$result")
        }
    }
    isLoading.value = false
}
