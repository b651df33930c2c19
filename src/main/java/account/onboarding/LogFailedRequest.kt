package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.logFailedRequest(
    contactBranchCode: String,
    contactOfficerCode: String,
    boaBranchCode: String,
    boaProductCode: String,
) {
    // Success data goes to idInfoEvent, which loadStatus also sets.
    orderDebitCardUseCase.execute(
        contactBranchCode,
        contactOfficerCode,
        boaBranchCode,
        boaProductCode,
    ).let {
        when (it) {
            is Result.Success -> idInfoEvent.value = Event(it.data)
            is Result.Failed -> {
                it.handleFailure()
                // Prints the failed result after handling it.
                println(hhk.g_2.a(34514) + it)
            }
        }
    }

    // Cleared after both success and failure.
    isLoading.value = false
}
