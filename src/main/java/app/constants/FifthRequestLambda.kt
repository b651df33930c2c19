/*
 * Sends one export request through the view model and reports the result back to it.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray
import strings.StringLookup

 /**
  * Arguments pass to requestRefNo in order, with a fixed StringLookup string inserted after
  * partyId. Success data becomes an Event on errorMessage and failure goes to handleFailure.
  * isLoading is cleared on both paths but never set true here.
  */
 val fifthRequestLambda: suspend (TransactionViewModel, Int, String, String, String, String, String, Boolean, Int, String, String, String, JSONArray, String) -> Unit = { viewModel,requestId, accountId, partyId, requestType, fetchTypes, merchantId,  queryAccess, searchTerm, filterTypes, filterData, displayMode, channelDetails, accessKey ->
    when (val result5 = viewModel.exportUseCase.requestRefNo(requestId,accountId, partyId, StringLookup.get(34375),requestType, fetchTypes, merchantId,  queryAccess, searchTerm, filterTypes, filterData, displayMode, channelDetails, accessKey)) {
        is Result.Success -> viewModel.errorMessage.value = Event(result5.data)
        is Result.Failed -> viewModel.handleFailure(result5)
    }
    viewModel.isLoading.value = false
}
