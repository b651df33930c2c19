/*
 * Fetches the SendingModeData list, choosing one of two single-entry option maps from the flag,
 * and relays the repository's success or failure through the shared result helpers.
 */
package app.network

import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult
import app.databinding.ValueHolder
import app.coroutines3.ApiRepository

class FourthCallRequest(@JvmField val gateway: ValueHolder) {
    suspend fun requestBalanceFlagged(useFilter: Boolean): Result<List<SendingModeData>> {
        // When useFilter is true, one table key is paired with another table string. When it is
        // false, a different key is paired with the boolean true, so the two branches send
        // different keys.
        val extraOptions: Map<String, Any?> = if (useFilter) {
            maps.MapBuilder3.fromPair(Pair(StringLookup.StringTable.get(1976), StringLookup.StringTable.get(1977)))
        } else {
            maps.MapBuilder3.fromPair(Pair(StringLookup.StringTable.get(1978), true))
        }
        // This cast needs the gateway to hold an ApiRepository; otherwise it throws before any
        // request is made.
        val response = (gateway.value as ApiRepository).getSendingModes(extraOptions)
        return when (response) {
            is Result.Success -> response.successResult
            is Result.Failed -> response.failedResult
        }
    }
}
