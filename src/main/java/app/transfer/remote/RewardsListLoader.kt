/*
 * Requests a card's reward entries. The card number goes into an ApiRequest under a single
 * string-table key. On success, only the reward list nested in the response's data is returned;
 * failures go through getFailedResult.
 */
package app.transfer.remote

import request.ApiRequest
import app.repository4.BankRepository
import app.services.ServiceContainer
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.response.RewardsListResponse

class RewardsListLoader(private val client: ServiceContainer) {
    suspend fun loadRewards(cardNumber: String): Result<List<RewardsListResponse.Data.Reward>> {
        val params = ApiRequest()
        params.put(StringLookup.StringTable.get(30048), cardNumber)
        return when (val result = (client.repository as BankRepository).fetchCardResponse(params)) {
            is Result.Success -> Result.Success(result.data.data.rewardList)
            is Result.Failed -> result.getFailedResult()
        }
    }
}
