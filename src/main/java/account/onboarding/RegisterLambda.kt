/*
 * Registers a contact with the OTP code through contactRegisterUseCase. It posts the data on
 * maoSubmitApplication or routes the failure to handleFailure, then clears isLoading after either
 * outcome.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class RegisterLambda(
    private val viewModel: OnboardingViewModel,
    private val otpCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The second argument is a fixed lookup that is identical on every call; only otpCode
        // varies between instances.
        when (val result =
            viewModel.contactRegisterUseCase.register(otpCode, hhk.g_2.a(34440))) {
            is Result.Success -> {
                // Success publishes on maoSubmitApplication, then prints the data.
                viewModel.maoSubmitApplication.value = Event(result.data)
                println("${hhk.g_2.a(34441)}${result.data}")
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
                // The whole Result is printed here, not only its message.
                println("${hhk.g_2.a(34442)}$result")
            }
        }
        viewModel.isLoading.value = false
    }
}
