package account.onboarding

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.fetchEventCoroutine() {

    viewModelScope.launch {
        val x = ocrFileUseCase.execute()
        // Only the success branch calls isLoading.setValue(false), after validationListResult is set;
        // failure goes straight to handleFailure.
        when (x) {
            is Result.Success -> {
                validationListResult.setValue(Event(x.data))
                isLoading.setValue(false)
            }
            is Result.Failed -> {
                this@fetchEventCoroutine.handleFailure(x)
            }
        }
    }

}
