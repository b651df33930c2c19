package app.remote6

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.strings.StringLookup
import account.requests.QueryParams
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Submits the online activation code of an account-opening form (ste/maf/oac/{refNo}). The form
 * has the fields of RequestPasswordReset's submission to ste/mao/oac, under the same keys.
 */
class ValidateRequester(private val api: ApiServiceHolder) {

    suspend fun requestValidated(refNo: String, code: String, reference: String): Result<MAABraleFenCodeData> {
        val params = QueryParams.ofPairs(StringLookup.get(7952), code, StringLookup.get(7953), reference)
        return when (val result = (api.repository as ApiRepository).submitActivationData(refNo, params)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
