/*
 * Requests a token from four required values and, on success, stores the token in the account
 * preferences before returning the data. The values are checked in order, so the first blank one
 * decides which failure message is returned.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.session.AccountPrefs
import storage.PreferenceStore
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.GenerateTokenData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams

class TokenService(private val service: ApiServiceHolder) {
    suspend fun requestToken(value0: String, value1: String, value2: String, value3: String): Any {
        if (StringUtils.isNullOrBlank(value0)) return Result.Failed(StringTable.get(31258))
        if (StringUtils.isNullOrBlank(value1)) return Result.Failed(StringTable.get(31259))
        if (StringUtils.isNullOrBlank(value2)) return Result.Failed(StringTable.get(31260))
        if (StringUtils.isNullOrBlank(value3)) return Result.Failed(StringTable.get(31261))

        // The first two key-value pairs go in through ofPairs and the last two through put.
        val req = QueryParams.ofPairs(StringTable.get(31262), value0, StringTable.get(31263), value1)
        req.put(StringTable.get(31264), value2)
        req.put(StringTable.get(31265), value3)

        return when (val result = service.repository.generateToken(req)) {
            is Result.Success -> {
                val token = (result.data as GenerateTokenData).token
                // Persist the received token before handing the data back
                val store = AccountPrefs.prefs
                val editor = store.preferences.edit()
                // The token is passed through encodeValue with the store and then written under a
                // key built by prefKey.
                editor.putString(PreferenceStore.prefKey(StringTable.get(31267)), PreferenceStore.encodeValue(store, token))
                editor.apply()
                // Callers get the full response data in a new Success, not just the saved token.
                Result.Success(result.data)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
