/*
 * Posts a history query through historyRepository and publishes the outcome to profileDataEvents.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray
import strings.StringLookup

/**
 * Uses the same argument layout as the sixth request, with the StringLookup string placed between
 * accountId and partyId; the seventh slot is named encryption here. Failure goes to handleFailure,
 * and isLoading is cleared after either branch.
 */
val thirdRequestLambda: suspend (TransactionViewModel,Int, Int, String, String, String, Boolean, Int, String, String, String, JSONArray, String) -> Unit = { viewModel,requestId, accountId, partyId, requestType, fetchTypes, encryption, queryAccess, filterTypes, searchTerm, filterData, displayMode, layoutMode ->
    when (val result3 = viewModel.historyRepository.postQuery(requestId, accountId, StringLookup.get(34333), partyId, requestType, fetchTypes, encryption, queryAccess, filterTypes, searchTerm, filterData, displayMode, layoutMode)) {
        is Result.Success -> viewModel.profileDataEvents.value = Event(result3.data)
        is Result.Failed -> viewModel.handleFailure(result3)
    }

    viewModel.isLoading.value = false
}
