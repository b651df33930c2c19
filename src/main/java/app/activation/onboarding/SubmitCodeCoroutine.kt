package app.activation.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

// Suspending block that submits code, pin and serial and posts the outcome to the view model.
internal class SubmitCodeCoroutine(
    private val vm: ActivationCodeViewModel,
    private val code: String,
    private val pin: String,
    private val serial: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Success posts to successEvent, while LoadStatusCoroutine posts to otpEvent, so the
        // activity can tell the two requests apart.
        when (val res = vm.repository.share(code, pin, serial)) {
            is Result.Success -> {
                vm.successEvent.setValue(Event(res.data))
            }
            is Result.Failed -> {
                ActivationCodeViewModel.handleFailure(vm, res)
            }
        }
        // Runs after either branch, so loading is cleared on success and failure alike; an
        // exception thrown by share skips it.
        vm.loading.setValue(false)
    }
}
