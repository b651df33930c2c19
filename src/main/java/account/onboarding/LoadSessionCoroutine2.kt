package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.loadSessionCoroutine2(){
    coroutineScope.launch {
        val x = boaEditUseCase.loadAccount()

        when (x){
            is Result.Success -> {
                validationEvent.setValue(Event((x.data)))
            }
            is Result.Failed -> {
                this@loadSessionCoroutine2.handleFailure(x)
            }
        }

        // isLoading.setValue(false) runs after either branch, whatever loadAccount returned.
        isLoading.setValue(false)

    }
}
