/*
 * Checks a card's GUID, card end value, expiration date and CVV in that order. The first missing
 * one returns a Failed result with its own looked-up text. Otherwise all four are sent as query
 * parameters to getGenericResponseData, and its outcome is mapped back to a success or a failure.
 */
package auth.usecase

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.holder.SettingsHolder
import strings.StringLookup

class CardVerificationUseCase(private val api: SettingsHolder) {

    suspend fun verifyCard(cardGuid: String?, cardEnd: String?, expDate: String?, cvv: String?): Result<*> {
        if (StringUtils.isNullOrBlank(cardGuid)) {
            return Result.Failed(StringLookup.fetch(16194))
        }
        if (StringUtils.isNullOrBlank(cardEnd)) {
            return Result.Failed(StringLookup.fetch(16195))
        }
        if (StringUtils.isNullOrBlank(expDate)) {
            return Result.Failed(StringLookup.fetch(16196))
        }
        if (StringUtils.isNullOrBlank(cvv)) {
            return Result.Failed(StringLookup.fetch(16197))
        }

        val data = QueryParams.ofPairs(
            StringLookup.fetch(16198), cardGuid,
            StringLookup.fetch(16199), cardEnd
        )
        // ofPairs takes the first two pairs, and the other two are appended onto the same
        // QueryParams object with addParam.
        data.addParam(StringLookup.fetch(16200), expDate)
        data.addParam(StringLookup.fetch(16201), cvv)

        return when (val result = api.settings.getGenericResponseData(data)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
