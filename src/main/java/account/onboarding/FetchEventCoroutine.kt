/*
 * Loads validation data through loadAccount in viewModelScope and publishes it to
 * lookupValidationData, then sets validationListResult to true and clears isLoading. A failure is
 * only passed to handleFailure.
 */
package account.onboarding

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.fetchEventCoroutine() {

    viewModelScope.launch {
        val x = loadAccount.loadAccount() as Result<*>
        // Only the success branch calls isLoading.setValue(false), after validationListResult is set;
        // failure goes straight to handleFailure.
        when (x) {
            is Result.Success -> {
                // Set before validationListResult because setValue notifies observers at once, so
                // an observer of the flag already finds the new data here.
                lookupValidationData.setValue(Event(x.data as ListOfValidationData))
                validationListResult.setValue(Event(true))
                isLoading.setValue(false)
            }
            is Result.Failed -> {
                this@fetchEventCoroutine.handleFailure(x)
            }
        }
    }

}
