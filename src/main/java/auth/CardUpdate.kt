package auth

import StringLookup.StringTable
import account.requests.QueryParams
import app.data.DataHolder
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Validates the entered onboarding activation code. The entered code and its reference are sent
 * under the keys that the unregistered-device code submit (app.auth5.VerifyService) uses for the
 * same pair.
 */
class CardUpdate(private val repository: DataHolder) {
    suspend fun share(onboardingCode: String, code: String, reference: String) : Result<BraleFenCodeData> {
        val params = QueryParams.ofPairs(StringTable.get(9876), code, StringTable.get(9877), reference)
        return when(val result = repository.model.activateWithCodeAndRequest(onboardingCode, params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
