/*
 * Fetches the ScheduledTransferData list by sending one table key paired with 0, then relays the
 * repository's success or failure through the shared result helpers.
 */
package app.network

import com.garvanix.android.models.Result
import com.garvanix.android.models.ScheduledTransferData
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult
import app.databinding.ValueHolder
import app.coroutines3.ApiRepository

class ThirdCallRequest(@JvmField val gateway: ValueHolder) {
    suspend fun requestBalance(): Result<List<ScheduledTransferData>> {
        // The options are fixed, so the result depends only on the repository behind the gateway.
        val extraOptions = maps.MapBuilder3.fromPair(Pair(StringLookup.StringTable.get(5409), 0))
        // The cast throws unless the gateway holds an ApiRepository at call time.
        val response = (gateway.value as ApiRepository).getScheduledTransfers(extraOptions)
        return when (response) {
            is Result.Success -> response.successResult
            is Result.Failed -> response.failedResult
        }
    }
}
