/*
 * Loads validation data through loadAccount on the view model's own scope. It stores the data in
 * validationData on success or sends the failure to handleFailure, then clears isLoading.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.loadSessionCoroutine2(){
    launch {
        val x = loadAccount.loadAccount() as Result<*>

        when (x){
            is Result.Success -> {
                // Only validationData is set here; validationListResult and lookupValidationData
                // stay untouched.
                validationData.setValue(Event((x.data as ListOfValidationData)))
            }
            is Result.Failed -> {
                this@loadSessionCoroutine2.handleFailure(x)
            }
        }

        // isLoading.setValue(false) runs after either branch, whatever loadAccount returned.
        isLoading.setValue(false)

    }
}
