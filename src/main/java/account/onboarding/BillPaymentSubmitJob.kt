package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Submits one bill payment through maaSubmitUseCase, passing every field unchanged and in
 * constructor order, then reports the outcome on the view model.
 */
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
        when (val result = viewModel.maaSubmitUseCase.execute(
                billerId, accountNumber, amount, currency, reference,
                payerName, payerEmail, payerPhone, note,
                scheduleDate, sourceAccount, otpCode
        )) {
            is Result.Success -> viewModel.contactDetailsEvent2.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Runs after either branch, so loading ends on success and failure alike.
        viewModel.isLoading.value = false
    }
}
