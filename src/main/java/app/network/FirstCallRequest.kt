/*
 * Fetches the BankData list by sending the repository a one-entry options map whose value is the
 * integer 0, then relays success or failure through the shared result helpers.
 */
package app.network

import com.garvanix.android.models.BankData
import com.garvanix.android.models.Result
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult
import app.databinding.ValueHolder
import app.coroutines3.ApiRepository

class FirstCallRequest(@JvmField val gateway: ValueHolder) {
    suspend fun requestStatus(): Result<List<BankData>> {
        // The key comes from the shared string table and the value is always 0, so every call
        // sends the same options.
        val extraOptions = maps.MapBuilder3.fromPair(Pair(StringLookup.StringTable.get(5356), 0))
        // The cast throws if the holder's value is not an ApiRepository, so the gateway must hold
        // one before this suspend call runs.
        val response = (gateway.value as ApiRepository).getBankOptions(extraOptions)
        // Both outcomes are handed on through the shared result helpers.
        return when (response) {
            is Result.Success -> response.successResult
            is Result.Failed -> response.failedResult
        }
    }
}
