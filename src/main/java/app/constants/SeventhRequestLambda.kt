/*
 * Requests a flagged reference through reviewUseCase and publishes the result as a success
 * message.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray
import strings.StringLookup

/**
 * This is the shortest signature, with no filter types, display modes or channel details. Values
 * go to requestFlaggedRef in order with the StringLookup string after partyId. Success data
 * becomes an Event on successMessage, and isLoading is cleared on both paths.
 */
val seventhRequestLambda: suspend (TransactionViewModel,Int, String, String, String, String, String, String, Boolean, String, JSONArray, String) -> Unit = { viewModel,requestId, accountId, partyId, requestType, fetchTypes,merchantId, currency, queryAccess, searchTerm, filterData,accessKey ->
    when (val result7 = viewModel.reviewUseCase.requestFlaggedRef(requestId,accountId, partyId, StringLookup.get(34378),requestType, fetchTypes,merchantId, currency, queryAccess, searchTerm, filterData, accessKey)) {
        is Result.Success -> viewModel.successMessage.value = Event(result7.data)
        is Result.Failed -> viewModel.handleFailure(result7)
    }
    viewModel.isLoading.value = false
}
