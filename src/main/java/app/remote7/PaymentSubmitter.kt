/*
 * Fetches MPS details for card data, sending level and threeDSResp as query parameters once all
 * three inputs are non-blank.
 */
package app.remote7

import app.di.component.MpsHolder
import account.requests.QueryParams
import strings.StringTable
import com.garvanix.android.models.MPSDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class PaymentSubmitter(val api: MpsHolder) {
    suspend fun submitPayment(cardData: String, level: String, threeDSResp: String): Result<MPSDetailsData?> {
        // Checks run card, then level, then 3DS response, so if level and threeDSResp are both
        // blank only the level message comes back.
        if (cardData.isBlank()) {
            return Result.Failed(StringTable.get(34518))
        }
        if (level.isBlank()) {
            return Result.Failed(StringTable.get(34519))
        }
        if (threeDSResp.isBlank()) {
            return Result.Failed(StringTable.get(34520))
        }
        // Keys come from StringTable; cardData is passed separately, not as a pair.
        val queryParams = QueryParams.ofPairs(
            StringTable.get(34521), level,
            StringTable.get(34522), threeDSResp
        )
        return when (val result = api.repository.fetchMpsDetails(cardData, queryParams)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
