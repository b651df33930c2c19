/*
 * Requests a list of BankData from ApiRepository.getBankList using a fixed one-entry map keyed by
 * hhk.g_2.a(3890). It returns the result after getSuccessResult or getFailedResult.
 */
package app.network

import app.collections.MapUtils
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import com.garvanix.android.models.BankData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class PendingCountFetcher(
    val repositoryHolder: ValueHolder
) {

    suspend fun fetchPendingCount(): Result<List<BankData>> {
        // Always 0, and the function takes no arguments, so every call sends an identical request
        // map.
        val identifier = 0
        val request = MapUtils.mapOfPair(
            Pair(hhk.g_2.a(3890), identifier)
        )
        val apiRepository = repositoryHolder.value as ApiRepository
        val responseString = apiRepository.getBankList(request)

        return when (responseString) {
            is Result.Success -> {
                responseString.getSuccessResult()
            }
            is Result.Failed -> {
                responseString.getFailedResult()
            }
        }
    }
}
