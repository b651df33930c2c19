package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.requestWithLogCoroutine(msisdn: String, mondoNumber: String, pinId: String, pin: String) {
    coroutineScope.launch {
        val x = listIdSearchUseCase.execute(requestId = 1, msisdn, mondoNumber, pinId, pin)
        when (x) {
            is Result.Success -> {
                mafBoaEditEvent.setValue(Event((x.data)))
            }
            is Result.Failed -> {
                // handleFailure runs first; the println after it writes the failed result,
                // prefixed by the text from hhk.g_2.a(34088).
                this@requestWithLogCoroutine.handleFailure(x)

                println(hhk.g_2.a(34088) + x)
            }
        }

        // Reached on both outcomes.
        isLoading.setValue(false)

    }
}
