package account.onboarding

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.fetchEventCoroutine() {

    viewModelScope.launch {
        val x = ocrFileUseCase.execute()
        // Only the success branch calls isLoading.k(false), after validationListResult is set;
        // failure goes straight to handleFailure.
        when (x) {
            is Result.Success -> {
                validationListResult.k(Event(x.data))
                isLoading.k(false)
            }
            is Result.Failed -> {
                this@fetchEventCoroutine.handleFailure(x)
            }
        }
    }

}
