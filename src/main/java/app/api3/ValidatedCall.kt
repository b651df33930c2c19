package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import account.requests.QueryParams
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Submits the online activation code of a new-to-bank account opening (dvc/mao/oac/{refNo}). The
 * form has the fields of ValidatedSubmitAlt's submission to dvc/maf/oac, under the same keys.
 */
class ValidatedCall(private val api: ApiServiceHolder) {

    suspend fun execute(refNo: String, code: String, reference: String): Result<MAABraleFenCodeData> {
        val queryParams = QueryParams.ofPairs(StringLookup.StringTable.lookup(17958), code, StringLookup.StringTable.lookup(17959), reference)
        return when (val raw = (api.repository as ApiRepository).submitActivationCode(refNo, queryParams)) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
