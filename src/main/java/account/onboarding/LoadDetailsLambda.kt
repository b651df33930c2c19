/*
 * Submits payment details through submitPaymentDetails using a leading 1, twenty-eight strings and
 * a count. It publishes the success data on maoBoaRegister or hands a failure to handleFailure,
 * prints a decoded prefix with the outcome, and then clears loading. SubmitRequestLambda takes the
 * same arguments but sends them to submitBulkPayment.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import decoder.StringDecoder

/**
 * Fields are forwarded by position, so count must stay between value07 and value08 or every later
 * argument shifts.
 */
class LoadDetailsLambda(
    private val viewModel: OnboardingViewModel,
    private val value01: String,
    private val value02: String,
    private val value03: String,
    private val value04: String,
    private val value05: String,
    private val value06: String,
    private val value07: String,
    private val count: Int,
    private val value08: String,
    private val value09: String,
    private val value10: String,
    private val value11: String,
    private val value12: String,
    private val value13: String,
    private val value14: String,
    private val value15: String,
    private val value16: String,
    private val value17: String,
    private val value18: String,
    private val value19: String,
    private val value20: String,
    private val value21: String,
    private val value22: String,
    private val value23: String,
    private val value24: String,
    private val value25: String,
    private val value26: String,
    private val value27: String,
    private val value28: String
) {
    suspend operator fun invoke() {
        val enableText = viewModel.submitPaymentDetails.submitPaymentDetails(
            1,
            value01,
            value02,
            value03,
            value04,
            value05,
            value06,
            value07,
            count,
            value08,
            value09,
            value10,
            value11,
            value12,
            value13,
            value14,
            value15,
            value16,
            value17,
            value18,
            value19,
            value20,
            value21,
            value22,
            value23,
            value24,
            value25,
            value26,
            value27,
            value28
        )

        // The success data is published as it is, with no cast. A result that is neither Success
        // nor Failed skips both branches.
        if (enableText is Result.Success) {
            viewModel.maoBoaRegister.setValue(Event(enableText.data))
            // The print happens after the LiveData update, so the log line follows the published
            // value.
            println("${StringDecoder.decode(34317)}${enableText.data}")
        } else if (enableText is Result.Failed) {
            viewModel.handleFailure(enableText)
            println("${StringDecoder.decode(34318)}$enableText")
        }

        // Reached in every case that returns normally, including a result that matched neither
        // branch.
        viewModel.isLoading.setValue(false)
    }
}
