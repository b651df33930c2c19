/*
 * Sends a bulk payment through submitBulkPayment using a leading 1, twenty-eight strings and a
 * count. It publishes the untyped success data as an Event on maoBoaConfirm or passes a failure to
 * handleFailure, then clears loading. It takes the same arguments as LoadDetailsLambda but targets
 * a different call and LiveData, and prints nothing.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Fields are forwarded by position, so count must sit between value07 and value08. Swapping two
 * strings still compiles but sends them in the wrong slots.
 */
class SubmitRequestLambda(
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
        // The constant 1 is the same leading value given to requestOtp, confirmCard,
        // submitPaymentDetails and fetchPagedList.
        when (val result = viewModel.submitBulkPayment.submitBulkPayment(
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
        )) {
            is Result.Success -> { viewModel.maoBoaConfirm.setValue(Event(result.data)) }
            is Result.Failed -> { viewModel.handleFailure(result) }
        }
        // This sits after the when, so a result matching neither branch still ends loading.
        viewModel.isLoading.setValue(false)
    }
}
