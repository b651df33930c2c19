/*
 * Submits a short form through shortFormRequests: account number, BVN, OTP code, gender and
 * country. It posts the ContactDetailsData result on contactDetails or hands the failure to
 * handleFailure, and clears isLoading afterwards.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class SubmitRequestLambda2(
    private val viewModel: OnboardingViewModel,
    private val accountNumber: String,
    private val bvn: String,
    private val otpCode: String,
    private val gender: String,
    private val country: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.shortFormRequests.submitShortForm(
            accountNumber,
            bvn,
            otpCode,
            gender,
            country
        ) as Result<*>) {
            is Result.Success -> {
                // If the data is not ContactDetailsData, this cast throws, and the print and the
                // isLoading reset below are both skipped.
                viewModel.contactDetails.value = Event(result.data as ContactDetailsData)
                println("${hhk.g_2.a(34371)}${result.data}")
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
                println("${hhk.g_2.a(34372)}$result")
            }
        }
        viewModel.isLoading.value = false
    }
}
