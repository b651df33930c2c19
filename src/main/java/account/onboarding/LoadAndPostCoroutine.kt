package account.onboarding

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

/**
 * Runs confirmInitialInfoUseCase once in viewModelScope; on both outcomes isLoading.setValue(false) comes
 * before the event or handleFailure.
 */
fun OnboardingViewModel.loadAndPostCoroutine() {
    viewModelScope.launch {
        val x = confirmInitialInfoUseCase.execute()
        when (x) {
            is Result.Success -> {
                isLoading.setValue(false)
                productTypeEvent.setValue(Event((x.data)))
            }
            is Result.Failed -> {
                isLoading.setValue(false)
                this@loadAndPostCoroutine.handleFailure(x)
            }
        }
    }

}
