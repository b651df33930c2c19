/*
 * Sends a card GUID, expiration text and service transaction id to the settings API's getRawData
 * call. On success it reduces the MFAAuthResponse payload to its reference number and type. Each
 * input must be non-blank, and the first one that is not ends the call early with a Failed result.
 */
package auth.usecase

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.MFAAuthResponse
import com.garvanix.android.models.MFACreditCardUnlockData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import settings.holder.SettingsHolder
import strings.StringLookup

class CreditCardUnlockUseCase(private val api: SettingsHolder) {

    suspend fun unlockCreditCard(cardGuid: String?, expirationText: String?, svcTransId: String?): Result<*> {
        if (StringUtils.isNullOrBlank(cardGuid)) {
            return Result.Failed(StringLookup.fetch(16285))
        }
        if (StringUtils.isNullOrBlank(expirationText)) {
            return Result.Failed(StringLookup.fetch(16286))
        }
        if (StringUtils.isNullOrBlank(svcTransId)) {
            return Result.Failed(StringLookup.fetch(16287))
        }

        val data = QueryParams.ofPairs(
            StringLookup.fetch(16288), cardGuid,
            StringLookup.fetch(16289), expirationText
        )
        data.addParam(StringLookup.fetch(16290), svcTransId)

        return when (val result = api.settings.getRawData(data)) {
            is Result.Success -> {
                val empty = StringLookup.fetch(16291)
                // A missing refNo or type falls back to the looked-up fallback string instead of
                // null, so MFACreditCardUnlockData always receives two non-null values.
                val refNo = (result.data as MFAAuthResponse).refNo ?: empty
                val type = (result.data as MFAAuthResponse).type ?: empty
                Result.Success(MFACreditCardUnlockData(refNo, type))
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
