/*
 * Submits three strings through statementRepository2, publishes redemption details on
 * redemptionEvent or hands failures to handleFailure, then clears loading.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.Result

class LoadPagesLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String
) {
    suspend operator fun invoke() {
        // The success data is cast to RedemptionDetailsData, so data of any other type throws
        // ClassCastException here.
        when (val r = viewModel.statementRepository2.submitTriple(argOne, argTwo, argThree)) {
            is Result.Success -> viewModel.redemptionEvent.value = Event(r.data as RedemptionDetailsData)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        viewModel.loading.value = false
    }
}
