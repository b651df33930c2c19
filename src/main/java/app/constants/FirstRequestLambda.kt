/*
 * Submits one record through the view model's limitRepository, routes the outcome to its
 * observables and finishes by clearing isLoading. Because it is a suspend lambda, it must be
 * invoked from a coroutine.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray
import strings.StringLookup

/**
 * Takes the view model plus fifteen values, including currency and layoutMode. It forwards them to
 * submitRecord unchanged, with a fixed StringLookup string inserted fourth. Success data is
 * wrapped in an Event and assigned to profileDataEvents.
 */
val firstRequestLambda: suspend (
    TransactionViewModel,
    Int,
    String,
    String,
    String,
    String,
    String,
    String,
    Boolean,
    String,
    Int,
    String,
    String,
    String,
    JSONArray,
    String
) -> Unit = { viewModel, requestId, accountId, partyId, requestType, fetchTypes, merchantId, currency, queryAccess, searchTerm, filterTypes, filterData, displayMode, layoutMode, channelDetails, accessKey ->
    when (val result = viewModel.limitRepository.submitRecord(
        requestId,
        accountId,
        partyId,
        StringLookup.get(34311),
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
        is Result.Success -> viewModel.profileDataEvents.value = Event(result.data)
        is Result.Failed -> viewModel.handleFailure(result)
    }
    viewModel.isLoading.value = false
}
