/*
 * Fetches the PayeeData list with an options map that carries the same 0-valued entry in both
 * branches and, only when the flag is set, a second entry.
 */
package app.network

import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult
import app.databinding.ValueHolder
import app.coroutines3.ApiRepository

class SecondCallRequest(@JvmField val gateway: ValueHolder) {
    suspend fun requestStatusFlagged(useFilter: Boolean): Result<List<PayeeData>> {
        // If useFilter is true, the map has two entries and the second stores useFilter itself,
        // which can only be true here. If it is false, only the 0 entry goes out, so false is
        // never sent as a value.
        val extraOptions: Map<String, Any?> = if (useFilter) {
            collections.MapBuilder2.fromPairs(arrayOf(
                Pair(StringLookup.StringTable.get(5381), 0),
                Pair(StringLookup.StringTable.get(5382), useFilter)
            ))
        } else {
            maps.MapBuilder3.fromPair(Pair(StringLookup.StringTable.get(5381), 0))
        }
        // The gateway must hold an ApiRepository or this cast throws; both result branches pass
        // through the shared helpers.
        val response = (gateway.value as ApiRepository).getPayees(extraOptions)
        return when (response) {
            is Result.Success -> response.successResult
            is Result.Failed -> response.failedResult
        }
    }
}
