/*
 * Fetches product types from the repository in viewModelScope and posts them to productTypes. On
 * either outcome isLoading is cleared first, and a failure is handed to handleFailure.
 */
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
        val x = summaryFetcher.service.repository.getProductTypes2()
        when (x) {
            is Result.Success -> {
                isLoading.setValue(false)
                // A null list becomes empty and null entries are dropped, so observers always get
                // a non-null list; for example [A, null, B] posts [A, B].
                productTypes.setValue(Event((x.data.orEmpty().filterNotNull())))
            }
            is Result.Failed -> {
                isLoading.setValue(false)
                this@loadAndPostCoroutine.handleFailure(x)
            }
        }
    }

}
