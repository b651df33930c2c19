/*
 * Submits a statement request with the same sixteen-argument shape as the first request, but
 * through statementUseCase and with a different target for success.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray
import strings.StringLookup

/**
 * Arguments go to statementUseCase.submit in order, with a fixed StringLookup string after
 * partyId. isLoading is cleared after the when, whichever branch ran.
 */
val fourthRequestLambda: suspend (TransactionViewModel, Int, String, String, String, String, String, String, Boolean, String, Int, String,String, String, JSONArray, String) -> Unit = { viewModel,requestId, accountId, partyId, requestType, fetchTypes, merchantId, currency,  queryAccess, searchTerm, filterTypes, filterData, displayMode, layoutMode, channelDetails, accessKey ->
    when (val result4 = viewModel.statementUseCase.submit(
      requestId,
      accountId,
      partyId,
        StringLookup.get(34345),
        requestType,
        fetchTypes,
        merchantId,
        currency,
        queryAccess,
        searchTerm,
        filterTypes,
        filterData,
        displayMode,
        layoutMode,
        channelDetails,
        accessKey
    )) {
        is Result.Success -> {
            // Success data is wrapped in an Event and assigned to errorMessage.
            viewModel.errorMessage.value = Event(result4.data)
        }
        is Result.Failed -> {
            // The Failed result is passed as is, and handleFailure decides how it is reported.
            viewModel.handleFailure(result4)
        }
    }

    viewModel.isLoading.value = false
}
