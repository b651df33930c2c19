/*
 * Submits twelve string form values through the view model's twelveFieldRequests and feeds the
 * outcome back into the view model's observable state. On success, the data is cast to
 * ContactDetailsData and posted as an Event on contactDetailsUpdate. On failure, the result is
 * passed to handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.Result

class BillPaymentSubmitJob(
        private val viewModel: OnboardingViewModel,
        private val billerId: String,
        private val accountNumber: String,
        private val amount: String,
        private val currency: String,
        private val reference: String,
        private val payerName: String,
        private val payerEmail: String,
        private val payerPhone: String,
        private val note: String,
        private val scheduleDate: String,
        private val sourceAccount: String,
        private val otpCode: String,
) {
    suspend fun run() {
        when (val result = viewModel.twelveFieldRequests.submitTwelveFieldForm(
                billerId, accountNumber, amount, currency, reference,
                payerName, payerEmail, payerPhone, note,
                scheduleDate, sourceAccount, otpCode
        ) as Result<*>) {
            is Result.Success -> viewModel.contactDetailsUpdate.value = Event(result.data as ContactDetailsData)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // This runs after either branch, so the loading flag is cleared on success and failure
        // alike.
        viewModel.isLoading.value = false
    }
}
