/*
 * Checks three strings for blanks. It then sends the second and third as a two-pair query to the
 * repository's submitForResult, with the first as a separate argument, and returns a
 * MAADrataRoResponse result.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.strings.StringLookup
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class RequestLogin(private val api: ApiServiceHolder) {

    suspend fun requestLogin(p1: String, p2: String, p3: String): Result<MAADrataRoResponse> {
        // The checks run in order and the first blank one wins. With p1 = "" and p2 = "", the
        // result carries the message looked up at 8943, and no request is sent.
        if (StringUtils.isNullOrBlank(p1)) {
            return Result.Failed(StringLookup.get(8943))
        }
        if (StringUtils.isNullOrBlank(p2)) {
            return Result.Failed(StringLookup.get(8944))
        }
        if (StringUtils.isNullOrBlank(p3)) {
            return Result.Failed(StringLookup.get(8945))
        }
        val body = QueryParams.ofPairs(StringLookup.get(8946), p2, StringLookup.get(8947), p3)
        return when (val result = (api.repository as ApiRepository).submitForResult(p1, body)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
