/*
 * Updates a record through the view model's profileRepository and publishes the outcome.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray
import strings.StringLookup

/**
 * Unlike the first request, there is no currency or layoutMode, and searchTerm comes after
 * filterTypes. All values keep this order into updateRecord, with the StringLookup string after
 * partyId. Success goes to profileDataEvents, and isLoading is cleared either way.
 */
val secondRequestLambda: suspend (TransactionViewModel, Int, String, String, String, String, String, Boolean, Int, String, String, String, JSONArray ,String) -> Unit = { viewModel,requestId, accountId, partyId, requestType, fetchTypes, merchantId, queryAccess, filterTypes, searchTerm, filterData, displayMode, channelDetails, accessKey ->
    when (val result2 = viewModel.profileRepository.updateRecord(requestId,accountId, partyId, StringLookup.get(34326),requestType, fetchTypes, merchantId, queryAccess, filterTypes, searchTerm, filterData, displayMode, channelDetails, accessKey)) {
        is Result.Success ->  viewModel.profileDataEvents.value = Event(result2.data)
        is Result.Failed -> viewModel.handleFailure(result2)
    }

    viewModel.isLoading.value = false
}
