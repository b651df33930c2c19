/*
 * Requests a list of BankData from ApiRepository.getBankBranches using a fixed one-entry map keyed
 * by hhk.g_2.a(3936) with value 0. It returns the result after getSuccessResult or
 * getFailedResult.
 */
package app.network

import app.collections.MapUtils
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import com.garvanix.android.models.BankData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class TotalCountFetcher(
    val repositoryHolder: ValueHolder
) {

    suspend fun fetchTotalCount(): Result<List<BankData>> {
        val identifier = 0
        val request = MapUtils.mapOfPair(
            Pair(hhk.g_2.a(3936), identifier)
        )
        // The cast throws if repositoryHolder.value holds anything other than an ApiRepository,
        // null included, so the holder must be set before this runs.
        val apiRepository = repositoryHolder.value as ApiRepository
        val responseString = apiRepository.getBankBranches(request)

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
