package app.activation.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

// Suspending block that checks the request for the code and posts the outcome to the view model.
internal class LoadStatusCoroutine(
    private val vm: ActivationCodeViewModel,
    private val code: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Success and failure each post exactly one event, so the activity gets a single outcome
        // per check.
        when (val res = vm.dataSource.checkRequest(code)) {
            is Result.Success -> {
                vm.otpEvent.setValue(Event(res.data))
            }
            is Result.Failed -> {
                ActivationCodeViewModel.handleFailure(vm, res)
            }
        }
        // Runs after either branch, so loading is cleared on success and failure alike; an
        // exception thrown by checkRequest skips it.
        vm.loading.setValue(false)
    }
}
