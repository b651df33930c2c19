/*
 * Posts a one-entry parameter map to the given URL through the ApiRepository held by the service
 * holder, and re-wraps the outcome as a Result<String>.
 */
package app.repository2

import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import java.util.HashMap

class MapRequester(val service: ValueHolder) {

    suspend fun requestWithParam(url: String, value: String): Result<String> {
        val request = HashMap<String, String?>()
        // The single key comes from the string table, and value is stored exactly as passed.
        request[StringTable.lookup(11789)] = value

        // A holder value that is not an ApiRepository throws ClassCastException before anything is
        // sent.
        val result = (service.value as ApiRepository).sendMessageWithData(url, request)
        return when(result) {

            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
