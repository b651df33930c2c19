package app.remote6

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.strings.StringLookup
import account.requests.QueryParams
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Submits the one-time PIN of a new-to-bank account opening (dvc/mao/otp/{refNo}). The form has
 * the fields of RequestLogin's submission to ste/mao/otp, under the same keys.
 */
class SubmitRequester(private val api: ApiServiceHolder) {

    suspend fun requestSubmit(refNo: String, otp: String, reference: String): Result<MAADrataRoResponse> {
        val body = QueryParams.ofPairs(StringLookup.get(8946), otp, StringLookup.get(8947), reference)
        // The repository hands the reply's body on untyped; dvc/mao/otp replies with MAADrataRoResponse.
        @Suppress("UNCHECKED_CAST")
        val result = (api.repository as ApiRepository).fetchPayloadByKey(refNo, body) as Result<MAADrataRoResponse>
        return when (result) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
