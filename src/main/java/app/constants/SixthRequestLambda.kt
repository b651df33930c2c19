/*
 * Requests a reference number with amounts through receiptUseCase and reports the result to the
 * view model.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray
import strings.StringLookup

/**
 * Here the StringLookup string is the third argument, between accountId and partyId, rather than
 * fourth, and there is no accessKey parameter. Success sets errorMessage, failure goes to
 * handleFailure, and isLoading ends false.
 */
val sixthRequestLambda: suspend (TransactionViewModel,Int, Int, String, String, String, Boolean,Int, String, String, String, JSONArray,String) -> Unit = { viewModel,requestId, accountId, partyId, requestType, fetchTypes, merchantId, queryAccess, filterTypes, searchTerm, filterData,displayMode, layoutMode  ->
    when (val result6 = viewModel.receiptUseCase.requestRefNoWithAmounts(requestId, accountId, StringLookup.get(34359), partyId, requestType, fetchTypes, merchantId, queryAccess, filterTypes, searchTerm, filterData,displayMode, layoutMode)) {
        is Result.Success -> viewModel.errorMessage.value = Event(result6.data)
        is Result.Failed -> viewModel.handleFailure(result6)
    }

    viewModel.isLoading.value = false
}
