/*
 * Passes the given value straight to fetchBoaBranches2 with no blank check and returns whichever
 * helper matches the result; callers get Any and must cast it themselves.
 */
package app.remote6

import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class NamedRequester(private val service: ApiServiceHolder) {
    suspend fun requestNamed(value: String): Any {
        return when (val result = service.repository.fetchBoaBranches2(value)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
