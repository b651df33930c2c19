package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.loadSessionCoroutine2(){
    coroutineScope.launch {
        val x = boaEditUseCase.loadAccount()

        when (x){
            is Result.Success -> {
                validationEvent.k(Event((x.data)))
            }
            is Result.Failed -> {
                this@loadSessionCoroutine2.handleFailure(x)
            }
        }

        // isLoading.k(false) runs after either branch, whatever loadAccount returned.
        isLoading.k(false)

    }
}
